// Stand-in for the app's server and the bank's buy-direct page: enrolling the signed-in user's bank account.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Buy-direct bank enrollment: {@code GET v5/wallets/bim/buydirect/url} gives the page's address with the user's
 * session token; the page ({@code bim/buydirect}) takes routing and account number (the routing number's ABA
 * checksum is checked), adds the bank account as a pending "bim" wallet and reports
 * {@code {"status":"completed","enrollmentId":…}} through postMessage; {@code POST v5/wallets/bim/buydirect/enroll}
 * confirms it (the account is then enrolled) and {@code GET v5/wallets/bim/buydirect/status} tells none, pending
 * or enrolled.
 */
final class BimRoutes {

    private BimRoutes() {
    }

    static final class EnrollUrlResponse {
        final String url;

        EnrollUrlResponse(String url) {
            this.url = url;
        }
    }

    static final class StatusResponse {
        final String status;

        StatusResponse(String status) {
            this.status = status;
        }
    }

    static final class EnrollmentRequest {
        String enrollmentId;
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        WalletsState wallets = state.wallets;
        Map<String, WalletsState.Wallet> enrollments = new ConcurrentHashMap<>();
        server.routeSignedIn("GET", "v5/wallets/bim/buydirect/url",
                (request, user) -> ok(new EnrollUrlResponse(server.baseUrl() + "bim/buydirect?token=" + request.bearerToken())));
        server.routeSignedIn("GET", "v5/wallets/bim/buydirect/status", (request, user) -> {
            WalletsState.Wallet account = wallets.wallets(user.id, "bim").stream().findFirst().orElse(null);
            return ok(new StatusResponse(account == null ? "none" : account.isBimStatusPending ? "pending" : "enrolled"));
        });
        server.routeSignedIn("POST", "v5/wallets/bim/buydirect/enroll", (request, user) -> {
            EnrollmentRequest body = request.body(EnrollmentRequest.class);
            WalletsState.Wallet account = body == null ? null : enrollments.get(String.valueOf(body.enrollmentId));
            if (account == null || !account.userId.equals(user.id)) return fail("p66_custom_bim_error_check_enrollment");
            enrollments.remove(body.enrollmentId);
            account.isBimStatusPending = false;
            return ok(null);
        });
        server.route("GET", "bim/buydirect", request -> form(request.query("token"), null));
        server.route("POST", "bim/buydirect", request -> {
            Map<String, String> form = WalletPagesRoutes.form(request);
            BackendState.User user = state.userForToken(form.get("token"));
            if (user == null) return Reply.page(WalletPagesRoutes.page("Your session has ended", ""));
            String routing = form.getOrDefault("routingNumber", "");
            String account = form.getOrDefault("accountNumber", "");
            if (!validRouting(routing) || !account.matches("\\d{4,17}")) {
                return form(form.get("token"), state.languages.get(0).strings.getOrDefault("p66_custom_bim_invalid_aba_dda", "Invalid"));
            }
            WalletsState.Wallet wallet = wallets.addWallet(user.id, "bim", "Bank account", account.substring(account.length() - 4), null);
            wallet.isBimStatusPending = true;
            String enrollmentId = UUID.randomUUID().toString();
            enrollments.put(enrollmentId, wallet);
            return Reply.page(WalletPagesRoutes.page("Almost there",
                    "<p>Your account is being processed.</p><script>window.parent.postMessage("
                            + "{\"status\":\"completed\",\"enrollmentId\":\"" + enrollmentId + "\"}, \"*\");</script>"));
        });
    }

    private static Reply form(String token, String error) {
        return Reply.page(WalletPagesRoutes.page("Link your bank account",
                (error == null ? "" : "<p class=\"error\">" + WalletPagesRoutes.escape(error) + "</p>")
                        + "<form method=\"post\" action=\"/bim/buydirect\">"
                        + "<input type=\"hidden\" name=\"token\" value=\"" + WalletPagesRoutes.escape(String.valueOf(token)) + "\">"
                        + "<label>Routing number <input name=\"routingNumber\" inputmode=\"numeric\"></label>"
                        + "<label>Account number <input name=\"accountNumber\" inputmode=\"numeric\"></label>"
                        + "<button type=\"submit\">Link account</button></form>"));
    }

    /** Nine digits with a valid ABA checksum. */
    static boolean validRouting(String routing) {
        if (!routing.matches("\\d{9}")) return false;
        int[] d = routing.chars().map(c -> c - '0').toArray();
        return (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + d[2] + d[5] + d[8]) % 10 == 0;
    }
}
