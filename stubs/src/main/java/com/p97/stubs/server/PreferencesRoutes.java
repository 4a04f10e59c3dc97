// Stand-in for the app's server: user preferences, the app version check, the push registrations and the user's tags.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@code GET|POST v5/preferences}, {@code GET v5/appversion/{tenantId}?userApplicationVersion=},
 * {@code POST v5/user/channelid/{channelId}}, {@code POST v5/user/pushnotificationstoken} ({@code {"token"}}) and
 * {@code DELETE v5/user/pushnotificationstoken/{token}} and {@code POST v1/mobileApp/tagUser}
 * ({@code {"TagOperation": "Add"|"Remove", "TagName"}}).
 */
final class PreferencesRoutes {

    private PreferencesRoutes() {
    }

    static final class AppInfoResponse {
        final boolean isNeedAppUpdate;
        final String currentVersion;
        final String minimumVersion;

        AppInfoResponse(boolean isNeedAppUpdate, String currentVersion, String minimumVersion) {
            this.isNeedAppUpdate = isNeedAppUpdate;
            this.currentVersion = currentVersion;
            this.minimumVersion = minimumVersion;
        }
    }

    static final class PushNotificationsTokenRequest {
        String token;
    }

    static final class TagRequest {
        String TagOperation;
        String TagName;
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.routeSignedIn("GET", "v5/preferences", (request, user) -> ok(state.preferencesOf(user.id)));
        server.routeSignedIn("POST", "v5/preferences", (request, user) -> {
            JsonObject body = request.json();
            BackendState.Preferences preferences = state.preferencesOf(user.id);
            String language = string(body, "language");
            if (language != null) {
                boolean known = state.languages.stream().anyMatch(it -> it.languageId.equals(language));
                if (!known) return fail("error_something_went_wrong");
            }
            // Only the fields the body carries change.
            synchronized (preferences) {
                if (language != null) preferences.language = language;
                preferences.optInMarketingEmail = flag(body, "optInMarketingEmail", preferences.optInMarketingEmail);
                preferences.optInMarketingSms = flag(body, "optInMarketingSms", preferences.optInMarketingSms);
                preferences.optInMarketingPush = flag(body, "optInMarketingPush", preferences.optInMarketingPush);
                preferences.emailReceipts = flag(body, "emailReceipts", preferences.emailReceipts);
                preferences.paperReceipts = flag(body, "paperReceipts", preferences.paperReceipts);
            }
            return ok(null);
        });
        server.route("GET", "v5/appversion/{tenantId}", request -> {
            int[] version = version(request.query("userApplicationVersion"));
            if (request.param("tenantId").isBlank() || version == null) return fail("error_something_went_wrong");
            if (state.deviceVerificationRequired) return fail("device_verification_failed");
            String minimum = state.minimumAppVersion;
            return ok(new AppInfoResponse(compare(version, version(minimum)) < 0, state.currentAppVersion, minimum));
        });
        server.routeSignedIn("POST", "v5/user/channelid/{channelId}", (request, user) -> {
            state.pushChannelIds.put(user.id, request.param("channelId"));
            return ok(null);
        });
        server.routeSignedIn("POST", "v5/user/pushnotificationstoken", (request, user) -> {
            PushNotificationsTokenRequest body = request.body(PushNotificationsTokenRequest.class);
            if (body == null || body.token == null || body.token.isBlank()) return fail("error_something_went_wrong");
            state.pushTokens.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet()).add(body.token);
            return ok(null);
        });
        server.routeSignedIn("DELETE", "v5/user/pushnotificationstoken/{token}", (request, user) -> {
            Set<String> tokens = state.pushTokens.get(user.id);
            if (tokens == null || !tokens.remove(request.param("token"))) return fail("error_something_went_wrong");
            return ok(null);
        });
        server.routeSignedIn("POST", "v1/mobileApp/tagUser", (request, user) -> {
            TagRequest body = request.body(TagRequest.class);
            if (body == null || body.TagName == null || body.TagName.isBlank()) return fail("error_something_went_wrong");
            Set<String> tags = state.userTags.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
            if ("Add".equals(body.TagOperation)) tags.add(body.TagName);
            else if ("Remove".equals(body.TagOperation)) tags.remove(body.TagName);
            else return fail("error_something_went_wrong");
            return ok(null);
        });
    }

    private static String string(JsonObject body, String name) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static boolean flag(JsonObject body, String name, boolean current) {
        JsonElement element = body.get(name);
        return element == null || element.isJsonNull() ? current : element.getAsBoolean();
    }

    /** "7.9.2" as {7, 9, 2}; null when it is not dot-separated numbers. */
    static int[] version(String text) {
        if (text == null || !text.matches("\\d+(\\.\\d+)*")) return null;
        String[] parts = text.split("\\.");
        int[] numbers = new int[parts.length];
        for (int i = 0; i < parts.length; i++) numbers[i] = Integer.parseInt(parts[i]);
        return numbers;
    }

    /** Compares part by part; a missing part counts as 0 (7.9 == 7.9.0). */
    static int compare(int[] a, int[] b) {
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? a[i] : 0;
            int y = i < b.length ? b[i] : 0;
            if (x != y) return Integer.compare(x, y);
        }
        return 0;
    }
}
