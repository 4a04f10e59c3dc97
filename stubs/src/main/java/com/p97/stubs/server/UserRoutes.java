// Stand-in for the app's server: the signed-in user's account calls of the app module.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

/**
 * {@code GET migrated-user}, {@code POST v5/user/login} (the device-data session id after sign-in),
 * {@code GET user/data} (a request for a copy of the user's data) and {@code DELETE user/data}.
 */
final class UserRoutes {

    private UserRoutes() {
    }

    static final class MigratedUserResponse {
        final boolean migratedUser;

        MigratedUserResponse(boolean migratedUser) {
            this.migratedUser = migratedUser;
        }
    }

    static final class KountRequest {
        String kountSessionId;
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.routeSignedIn("GET", "migrated-user", (request, user) -> ok(new MigratedUserResponse(user.migrated)));
        server.routeSignedIn("POST", "v5/user/login", (request, user) -> {
            KountRequest body = request.body(KountRequest.class);
            if (body == null || body.kountSessionId == null || body.kountSessionId.isBlank()) {
                return fail("error_something_went_wrong");
            }
            user.kountSessionId = body.kountSessionId;
            return ok(null);
        });
        server.routeSignedIn("GET", "user/data", (request, user) -> {
            state.userDataRequests.add(
                    new BackendState.UserDataRequest(user.id, user.email, System.currentTimeMillis()));
            return ok(null);
        });
        server.routeSignedIn("DELETE", "user/data", (request, user) -> {
            state.deleteUser(user.id);
            return ok(null);
        });
    }
}
