// Stand-in for the app's server: whether the signed-in user may refer friends.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

/**
 * {@code GET referral/state[?userId=]}: the state of the signed-in user's referral program; a userId must be theirs.
 * {@code GET referral/code}: the code the signed-in user gives friends, while the program runs.
 */
final class ReferralRoutes {

    private ReferralRoutes() {
    }

    static final class ReferState {
        final boolean isEnabled;

        ReferState(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }
    }

    static final class ReferralCode {
        final String referralCode;

        ReferralCode(String referralCode) {
            this.referralCode = referralCode;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.routeSignedIn("GET", "referral/state", (request, user) -> {
            String userId = request.query("userId");
            if (userId != null && !userId.equals(user.id)) return fail(403, "error_something_went_wrong");
            return ok(new ReferState(state.referralProgramEnabled));
        });
        server.routeSignedIn("GET", "referral/code", (request, user) -> state.referralProgramEnabled
                ? ok(new ReferralCode(state.referralCode(user.id))) : fail(403, "error_something_went_wrong"));
    }
}
