// Stand-in for the app's server: whether the signed-in user may refer friends.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

/** {@code GET referral/state[?userId=]}: the state of the signed-in user's referral program; a userId must be theirs. */
final class ReferralRoutes {

    private ReferralRoutes() {
    }

    static final class ReferState {
        final boolean isEnabled;

        ReferState(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.routeSignedIn("GET", "referral/state", (request, user) -> {
            String userId = request.query("userId");
            if (userId != null && !userId.equals(user.id)) return fail(403, "error_something_went_wrong");
            return ok(new ReferState(state.referralProgramEnabled));
        });
    }
}
