// Stand-in for the app's server: the signed-in user's wallet passcode.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

/**
 * {@code GET v5/passcode/status}: RESET while a reset waits for a new passcode, else SET or UNSET.
 * {@code POST v5/passcode} ({@code {"passcode"}}) sets it when it is UNSET or RESET; {@code POST v5/passcode/verify}
 * ({@code {"passcode"}}) checks it; {@code PUT v5/passcode} ({@code {"oldPasscode", "newPasscode"}}) changes it.
 * A passcode is four digits. A forgotten passcode is set again by the sign-in session WalletPinReset
 * ({@link IdentityRoutes}).
 */
final class PasscodeRoutes {

    static final String PASSCODE_REGEX = "^\\d{4}$";
    static final String ERROR_INVALID_PASSCODE = "p66_custom_passcode_invalid";
    static final String ERROR_WRONG_PASSCODE = "p66_custom_passcode_wrong";
    static final String ERROR_PASSCODE_NOT_SET = "p66_custom_passcode_not_set";
    static final String ERROR_PASSCODE_ALREADY_SET = "p66_custom_passcode_already_set";

    private PasscodeRoutes() {
    }

    static final class PasscodeStatusResponse {
        final String status;

        PasscodeStatusResponse(String status) {
            this.status = status;
        }
    }

    static final class PasscodeRequest {
        String passcode;
    }

    static final class ChangePasscodeRequest {
        String oldPasscode;
        String newPasscode;
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.routeSignedIn("GET", "v5/passcode/status", (request, user) -> {
            String status = state.walletPasscodeResets.contains(user.id) ? "RESET"
                    : state.walletPasscodes.containsKey(user.id) ? "SET" : "UNSET";
            return ok(new PasscodeStatusResponse(status));
        });
        server.routeSignedIn("POST", "v5/passcode", (request, user) -> {
            PasscodeRequest body = request.body(PasscodeRequest.class);
            if (body == null || !valid(body.passcode)) return fail(ERROR_INVALID_PASSCODE);
            if (state.walletPasscodes.containsKey(user.id) && !state.walletPasscodeResets.contains(user.id)) {
                return fail(ERROR_PASSCODE_ALREADY_SET);
            }
            state.walletPasscodes.put(user.id, body.passcode);
            state.walletPasscodeResets.remove(user.id);
            return ok(null);
        });
        server.routeSignedIn("POST", "v5/passcode/verify", (request, user) -> {
            PasscodeRequest body = request.body(PasscodeRequest.class);
            String passcode = state.walletPasscodes.get(user.id);
            if (passcode == null || state.walletPasscodeResets.contains(user.id)) return fail(ERROR_PASSCODE_NOT_SET);
            if (body == null || !passcode.equals(body.passcode)) return fail(ERROR_WRONG_PASSCODE);
            return ok(null);
        });
        server.routeSignedIn("PUT", "v5/passcode", (request, user) -> {
            ChangePasscodeRequest body = request.body(ChangePasscodeRequest.class);
            String passcode = state.walletPasscodes.get(user.id);
            if (passcode == null || state.walletPasscodeResets.contains(user.id)) return fail(ERROR_PASSCODE_NOT_SET);
            if (body == null || !passcode.equals(body.oldPasscode)) return fail(ERROR_WRONG_PASSCODE);
            if (!valid(body.newPasscode)) return fail(ERROR_INVALID_PASSCODE);
            state.walletPasscodes.put(user.id, body.newPasscode);
            return ok(null);
        });
    }

    static boolean valid(String passcode) {
        return passcode != null && passcode.matches(PASSCODE_REGEX);
    }
}
