// Stand-in for the card gateways' web pages: the card forms the app shows in a web view, served by the app's server.
package com.p97.stubs.server;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The web-hosted card page ({@code systempay/add}) and the 3DS card pages of the gateways
 * ({@code threeds/{gateway}/add}, gateway mastercard_gateway or adyen_checkout). The app opens them with the
 * user's access token in {@code token}; the server's translations point {@code systempay_url},
 * {@code mastercard_gateway_url} and {@code adyen_url} here. A posted card is checked as the card calls check
 * it; the 3DS pages then ask for the code sent to the user's phone ({@link BackendState#sentCodes}; a user without
 * a phone number gets the failure {@link WalletCardsRoutes#NO_PHONE}). The pages
 * end on {@code {gateway}/result?status=success&userPaymentSourceId=…&isPreferred=…} or
 * {@code status=failure&errorKey=…}, the address the app's screen waits for. The first card of a user becomes
 * the preferred one.
 */
final class WalletPagesRoutes {

    private WalletPagesRoutes() {
    }

    /** A 3DS card waiting for its challenge code. */
    private static final class Challenge {
        final String userId;
        final String gateway;
        final WalletCardsRoutes.Card card;
        final String code;

        Challenge(String userId, String gateway, WalletCardsRoutes.Card card, String code) {
            this.userId = userId;
            this.gateway = gateway;
            this.card = card;
            this.code = code;
        }
    }

    private static final List<String> THREE_DS_GATEWAYS = List.of("mastercard_gateway", "adyen_checkout");
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer server) {
        BackendState state = server.state();
        String base = server.baseUrl();
        for (BackendState.Language language : state.languages) {
            language.strings.put("systempay_url", base + "systempay/add");
            language.strings.put("mastercard_gateway_url", base + "threeds/mastercard_gateway/add");
            language.strings.put("adyen_url", base + "threeds/adyen_checkout/add");
        }
        Map<String, Challenge> challenges = new ConcurrentHashMap<>();

        server.route("GET", "systempay/add", request -> cardForm("systempay/add", request.query("token"), null));
        server.route("POST", "systempay/add", request -> {
            Map<String, String> form = form(request);
            BackendState.User user = state.userForToken(form.get("token"));
            if (user == null) return result(base, "systempay", "failure", "error_label_session_expired_title");
            WalletCardsRoutes.Card card = card(form);
            String error = card.creditCardError();
            if (error != null) return cardForm("systempay/add", form.get("token"), state.languages.get(0).strings.getOrDefault(error, error));
            return registered(state, base, "systempay", user, "system_pay", card);
        });
        server.route("GET", "threeds/{gateway}/add", request -> THREE_DS_GATEWAYS.contains(request.param("gateway"))
                ? cardForm("threeds/" + request.param("gateway") + "/add", request.query("token"), null)
                : Reply.page(page("Unknown gateway", "")));
        server.route("POST", "threeds/{gateway}/add", request -> {
            String gateway = request.param("gateway");
            Map<String, String> form = form(request);
            BackendState.User user = state.userForToken(form.get("token"));
            if (user == null || !THREE_DS_GATEWAYS.contains(gateway)) {
                return result(base, "threeds", "failure", "error_label_session_expired_title");
            }
            WalletCardsRoutes.Card card = card(form);
            String error = card.creditCardError();
            if (error != null) return cardForm("threeds/" + gateway + "/add", form.get("token"), state.languages.get(0).strings.getOrDefault(error, error));
            if (user.phoneNumber == null) return result(base, "threeds", "failure", WalletCardsRoutes.NO_PHONE);
            // The six-digit challenge code is made here and only put in state.sentCodes under the
            // user's phone number, with no message sent. In 3-D Secure, the card issuer runs the
            // challenge, not the gateway's card page.
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            String challengeId = UUID.randomUUID().toString();
            challenges.put(challengeId, new Challenge(user.id, gateway, card, code));
            state.sentCodes.put(user.phoneNumber, code);
            return Reply.page(page("Verify your card",
                    "<p>Enter the code sent to your phone.</p>"
                            + "<form method=\"post\" action=\"/threeds/" + gateway + "/challenge\">"
                            + "<input type=\"hidden\" name=\"challengeId\" value=\"" + challengeId + "\">"
                            + "<input name=\"code\" inputmode=\"numeric\" autocomplete=\"one-time-code\">"
                            + "<button type=\"submit\">Verify</button></form>"));
        });
        server.route("POST", "threeds/{gateway}/challenge", request -> {
            Map<String, String> form = form(request);
            Challenge challenge = challenges.remove(String.valueOf(form.get("challengeId")));
            if (challenge == null || !challenge.code.equals(form.get("code"))) {
                return result(base, "threeds", "failure", "p66_custom_3ds_authentication_failed");
            }
            return registered(state, base, "threeds", state.user(challenge.userId), challenge.gateway, challenge.card);
        });
        for (String page : List.of("systempay", "threeds")) {
            server.route("GET", page + "/result", request -> Reply.page(page("success".equals(request.query("status"))
                    ? "Card added" : "The card was not added", "")));
        }
    }

    private static Reply registered(BackendState state, String base, String page, BackendState.User user,
                                    String fundingProviderName, WalletCardsRoutes.Card card) {
        boolean first = state.wallets.preference(user.id) == null;
        WalletsState.Wallet wallet = state.wallets.addWallet(user.id, fundingProviderName,
                WalletCardsRoutes.brandOf(card.pan), card.lastFour(), card.shortExpDate());
        if (first) state.wallets.setPreference(wallet);
        return Reply.redirect(base + page + "/result?status=success&userPaymentSourceId=" + wallet.userPaymentSourceId
                + "&isPreferred=" + first);
    }

    private static Reply result(String base, String page, String status, String errorKey) {
        return Reply.redirect(base + page + "/result?status=" + status + "&errorKey=" + errorKey);
    }

    private static WalletCardsRoutes.Card card(Map<String, String> form) {
        return new WalletCardsRoutes.Card(form.get("pan"), form.get("expDate"), form.getOrDefault("cvv", ""));
    }

    private static Reply cardForm(String action, String token, String error) {
        return Reply.page(page("Add a card",
                (error == null ? "" : "<p class=\"error\">" + escape(error) + "</p>")
                        + "<form method=\"post\" action=\"/" + action + "\">"
                        + "<input type=\"hidden\" name=\"token\" value=\"" + escape(String.valueOf(token)) + "\">"
                        + "<label>Card number <input name=\"pan\" inputmode=\"numeric\" autocomplete=\"cc-number\"></label>"
                        + "<label>Expiry (MMYY) <input name=\"expDate\" inputmode=\"numeric\" autocomplete=\"cc-exp\"></label>"
                        + "<label>Security code <input name=\"cvv\" inputmode=\"numeric\" autocomplete=\"cc-csc\"></label>"
                        + "<label>ZIP code <input name=\"zipCode\" autocomplete=\"postal-code\"></label>"
                        + "<button type=\"submit\">Add card</button></form>"));
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1>" + body + "</body></html>";
    }

    /** The fields of a posted form (application/x-www-form-urlencoded). */
    static Map<String, String> form(Request request) {
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : request.body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
