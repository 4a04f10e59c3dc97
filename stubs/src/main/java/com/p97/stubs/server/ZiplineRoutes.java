// Stand-in for the app's server and the saver club's web pages: saver-club accounts connected as "zip_line" wallets.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.List;
import java.util.Map;

/**
 * {@code POST v5/wallets/zipline/register} (e-mail and PIN of a verified account: the account becomes a "zip_line"
 * wallet of the user), {@code POST v5/wallets/zipline/authenticate} (a zip_line wallet's PIN), {@code POST
 * v5/loyalty/pointsbalance} (the user's rewards card number, sent on to the club's pages). The club's pages, whose
 * addresses the translations {@code url_zipline_enroll}, {@code url_zipline_verify} and
 * {@code url_zipline_forgot_password} point here: {@code zipline/enroll} takes the posted profile and asks for a PIN,
 * then opens the account; {@code zipline/verify} takes the posted profile and checks the PIN, then marks the account
 * verified; {@code zipline/forgot} sets a new PIN for an e-mail and last name.
 */
final class ZiplineRoutes {

    static final String ZIPLINE = "zip_line";

    private ZiplineRoutes() {
    }

    static final class AddRequest {
        String email;
        String pin;
    }

    static final class AuthRequest {
        long userPaymentSourceId;
        String pin;
    }

    static final class PointsBalanceResponse {
        final String loyaltyCardId;

        PointsBalanceResponse(String loyaltyCardId) {
            this.loyaltyCardId = loyaltyCardId;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        ZiplineState club = state.zipline;
        String base = server.baseUrl();
        for (BackendState.Language language : state.languages) {
            language.strings.put("url_zipline_enroll", base + "zipline/enroll");
            language.strings.put("url_zipline_verify", base + "zipline/verify");
            language.strings.put("url_zipline_forgot_password", base + "zipline/forgot");
        }
        state.wallets.providers.add(new WalletsState.Provider(ZIPLINE, false, List.of("inside", "outside"),
                new WalletsState.Payload(List.of()), 12));

        server.routeSignedIn("POST", "v5/wallets/zipline/register", (request, user) -> {
            AddRequest body = request.body(AddRequest.class);
            ZiplineState.Account account = body == null ? null : club.account(body.email);
            if (account == null) return fail("zipline_error_no_account");
            if (!account.pin.equals(body.pin)) return fail("zipline_error_wrong_pin");
            if (!account.verified) return fail("zipline_error_not_verified");
            boolean connected = state.wallets.wallets(user.id, ZIPLINE).stream().anyMatch(w -> club.accountOf(w) == account);
            if (!connected) {
                String number = account.accountNumber;
                club.connect(state.wallets.addWallet(user.id, ZIPLINE, "Saver club", number.substring(number.length() - 4), null), account);
            }
            return ok(null);
        });
        server.routeSignedIn("POST", "v5/wallets/zipline/authenticate", (request, user) -> {
            AuthRequest body = request.body(AuthRequest.class);
            WalletsState.Wallet wallet = body == null ? null : state.wallets.wallet(user.id, (int) body.userPaymentSourceId);
            ZiplineState.Account account = wallet == null ? null : club.accountOf(wallet);
            if (account == null) return fail("zipline_error_no_account");
            return account.pin.equals(body.pin) ? ok(null) : fail("zipline_error_wrong_pin");
        });
        server.routeSignedIn("POST", "v5/loyalty/pointsbalance", (request, user) -> ok(new PointsBalanceResponse(
                state.loyaltyCards.stream().filter(card -> user.id.equals(card.ownerUserId))
                        .map(card -> card.loyaltyCardId).findFirst().orElse(null))));

        server.route("POST", "zipline/enroll", request -> {
            Map<String, String> form = WalletPagesRoutes.form(request);
            if (club.account(form.get("Email")) != null) return page("You already have an account", "<p>Verify it or sign in.</p>");
            return pinForm("Choose your PIN", "/zipline/enroll/pin", form, null, true);
        });
        server.route("POST", "zipline/enroll/pin", request -> {
            Map<String, String> form = WalletPagesRoutes.form(request);
            String pin = form.getOrDefault("pin", "");
            if (!pin.matches("\\d{4}") || !pin.equals(form.get("confirmPin"))) {
                return pinForm("Choose your PIN", "/zipline/enroll/pin", form, "Enter the same 4 digits twice.", true);
            }
            ZiplineState.Account account = club.enroll(form.getOrDefault("Email", ""), form.get("CardNumber"),
                    form.getOrDefault("FirstName", ""), form.getOrDefault("LastName", ""), pin);
            if (account == null) return page("You already have an account", "<p>Verify it or sign in.</p>");
            return page("Welcome to the saver club", "<p>Your account number is " + account.accountNumber
                    + ". Verify your account to connect it.</p>");
        });
        server.route("POST", "zipline/verify", request -> {
            Map<String, String> form = WalletPagesRoutes.form(request);
            ZiplineState.Account account = club.account(form.get("Email"));
            if (account == null) return page("No account found", "<p>Enroll first.</p>");
            if (!account.heldBy(form.get("FirstName"), form.get("LastName"))) {
                return page("The details do not match", "<p>Your name is not the account holder's.</p>");
            }
            return pinForm("Enter your PIN", "/zipline/verify/pin", form, null, false);
        });
        server.route("POST", "zipline/verify/pin", request -> {
            Map<String, String> form = WalletPagesRoutes.form(request);
            ZiplineState.Account account = club.account(form.get("Email"));
            if (account == null) return page("No account found", "<p>Enroll first.</p>");
            if (!account.pin.equals(form.get("pin"))) {
                return pinForm("Enter your PIN", "/zipline/verify/pin", form, "The PIN is not correct.", false);
            }
            account.verified = true;
            return page("Account verified", "<p>You can now sign in with your e-mail and PIN.</p>");
        });
        server.route("GET", "zipline/forgot", request -> forgotForm(null));
        server.route("POST", "zipline/forgot", request -> {
            Map<String, String> form = WalletPagesRoutes.form(request);
            ZiplineState.Account account = club.account(form.get("email"));
            if (account == null || !account.lastName.equalsIgnoreCase(form.getOrDefault("lastName", "").trim())) {
                return forgotForm("No account has this e-mail and last name.");
            }
            String pin = form.getOrDefault("pin", "");
            if (!pin.matches("\\d{4}") || !pin.equals(form.get("confirmPin"))) return forgotForm("Enter the same 4 digits twice.");
            account.pin = pin;
            return page("Your PIN was reset", "<p>Sign in with your new PIN.</p>");
        });
    }

    /** A form for the PIN (twice when [confirm]) that carries the posted profile on. */
    private static Reply pinForm(String title, String action, Map<String, String> profile, String error, boolean confirm) {
        StringBuilder hidden = new StringBuilder();
        for (String field : new String[]{"Email", "FirstName", "LastName", "CardNumber"}) {
            hidden.append("<input type=\"hidden\" name=\"").append(field).append("\" value=\"")
                    .append(WalletPagesRoutes.escape(profile.getOrDefault(field, ""))).append("\">");
        }
        return page(title, (error == null ? "" : "<p class=\"error\">" + WalletPagesRoutes.escape(error) + "</p>")
                + "<form method=\"post\" action=\"" + action + "\">" + hidden
                + "<label>PIN <input name=\"pin\" type=\"password\" inputmode=\"numeric\"></label>"
                + (confirm ? "<label>PIN again <input name=\"confirmPin\" type=\"password\" inputmode=\"numeric\"></label>" : "")
                + "<button type=\"submit\">Continue</button></form>");
    }

    private static Reply forgotForm(String error) {
        return page("Reset your PIN", (error == null ? "" : "<p class=\"error\">" + WalletPagesRoutes.escape(error) + "</p>")
                + "<form method=\"post\" action=\"/zipline/forgot\">"
                + "<label>E-mail <input name=\"email\" type=\"email\"></label>"
                + "<label>Last name <input name=\"lastName\"></label>"
                + "<label>New PIN <input name=\"pin\" type=\"password\" inputmode=\"numeric\"></label>"
                + "<label>New PIN again <input name=\"confirmPin\" type=\"password\" inputmode=\"numeric\"></label>"
                + "<button type=\"submit\">Reset PIN</button></form>");
    }

    private static Reply page(String title, String body) {
        return Reply.page(WalletPagesRoutes.page(title, body));
    }
}
