// Stand-in for the app's server: the status of the signed-in user's wallet passcode.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.ok;

/** {@code GET v5/passcode/status}: RESET while a reset waits for a new passcode, else SET or UNSET. */
final class PasscodeRoutes {

    private PasscodeRoutes() {
    }

    static final class PasscodeStatusResponse {
        final String status;

        PasscodeStatusResponse(String status) {
            this.status = status;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.routeSignedIn("GET", "v5/passcode/status", (request, user) -> {
            String status = state.walletPasscodeResets.contains(user.id) ? "RESET"
                    : state.walletPasscodes.containsKey(user.id) ? "SET" : "UNSET";
            return ok(new PasscodeStatusResponse(status));
        });
    }
}
