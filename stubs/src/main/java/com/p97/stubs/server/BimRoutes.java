// Stand-in for the app's server and the bank's buy-direct page: enrolling the signed-in user's bank account.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.Cipher;

/**
 * Buy-direct bank enrollment: {@code GET v5/wallets/bim/buydirect/url} gives the page's address with the user's
 * session token; the page ({@code bim/buydirect}) takes routing and account number (the routing number's ABA
 * checksum is checked), adds the bank account as a pending "bim" wallet and reports
 * {@code {"status":"completed","enrollmentId":…}} through postMessage; {@code POST v5/wallets/bim/buydirect/enroll}
 * confirms it (the account is then enrolled) and {@code GET v5/wallets/bim/buydirect/status} tells none, pending
 * or enrolled.
 *
 * <p>In-app enrollment ({@link BimState}), each answer naming the next step in {@code redirect} (with
 * {@code fallback} and {@code actionCode} on a refusal): {@code POST v5/wallets/bim/auth} tells whether the bank's
 * contract is accepted (else its version to accept) and gives the RSA key for the holder's data;
 * {@code POST v5/wallets/bim/termsandconditions/{version}} accepts it; {@code POST v5/wallets/bim/enroll} checks
 * the holder (the RSA-encrypted date of birth a real past date) → "match"; {@code POST v5/wallets/bim/match}
 * checks routing (ABA checksum) and the RSA-encrypted account number, adds the pending "bim" wallet and makes two
 * small transactions to it → "cdwnotice"; {@code POST v5/wallets/bim/cdwnotice} confirms their amounts (the
 * account is then enrolled → "complete"; two wrong tries put it on hold for support, code 1490);
 * {@code GET v5/wallets/bim/status} names the step the user is at.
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

    static final class ContractPayload {
        final String bimContractVersion = BimState.CONTRACT_VERSION;
    }

    static final class AuthResponse {
        final boolean contractAccepted;
        final String publicKey;
        final String operation;
        final ContractPayload payload;

        AuthResponse(boolean contractAccepted, String publicKey, String operation, ContractPayload payload) {
            this.contractAccepted = contractAccepted;
            this.publicKey = publicKey;
            this.operation = operation;
            this.payload = payload;
        }
    }

    /** Where the enrollment goes next. */
    static final class StepResponse {
        final boolean status;
        final int actionCode;
        final String message;
        final String redirect;
        final String fallback;

        StepResponse(boolean status, int actionCode, String message, String redirect, String fallback) {
            this.status = status;
            this.actionCode = actionCode;
            this.message = message;
            this.redirect = redirect;
            this.fallback = fallback;
        }

        static StepResponse next(String redirect) {
            return new StepResponse(true, 0, null, redirect, null);
        }

        static StepResponse refused(int actionCode, String message, String fallback) {
            return new StepResponse(false, actionCode, message, "error", fallback);
        }
    }

    static final class StartEnrollmentRequest {
        String first_name;
        String last_name;
        String date_of_birth;
        String mailing_address;
        String city;
        String state;
        String zip_code;
        String mobile_phone_number;
    }

    private static final SecureRandom RANDOM = new SecureRandom();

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
        BimState bim = state.bim;
        server.routeSignedIn("POST", "v5/wallets/bim/auth", (request, user) -> {
            BimState.Enrollment enrollment = bim.of(user.id);
            if (!enrollment.contractAccepted) return ok(new AuthResponse(false, null, null, new ContractPayload()));
            return ok(new AuthResponse(true, publicKey(bim.keys), enrollment.identified ? "status" : "register", null));
        });
        server.routeSignedIn("POST", "v5/wallets/bim/termsandconditions/{version}", (request, user) -> {
            if (!BimState.CONTRACT_VERSION.equals(request.param("version"))) return fail("p66_custom_bim_error_check_enrollment");
            bim.of(user.id).contractAccepted = true;
            return ok(null);
        });
        server.routeSignedIn("GET", "v5/wallets/bim/status", (request, user) -> ok(status(bim.of(user.id))));
        server.routeSignedIn("POST", "v5/wallets/bim/enroll", (request, user) -> {
            BimState.Enrollment enrollment = bim.of(user.id);
            if (!enrollment.contractAccepted) return fail("p66_custom_bim_error_check_enrollment");
            StartEnrollmentRequest body = request.body(StartEnrollmentRequest.class);
            if (body == null || blank(body.first_name) || blank(body.last_name) || blank(body.mailing_address)
                    || blank(body.city) || !String.valueOf(body.state).matches("[A-Za-z]{2}")
                    || !String.valueOf(body.zip_code).matches("\\d{5}")
                    || !String.valueOf(body.mobile_phone_number).replaceAll("\\D", "").matches("1?\\d{10}")
                    || !pastDate(decrypt(bim.keys, body.date_of_birth))) {
                return ok(new StepResponse(false, 184, null, "personalinfo", null));
            }
            enrollment.identified = true;
            return ok(StepResponse.next("match"));
        });
        server.routeSignedIn("POST", "v5/wallets/bim/match", (request, user) -> {
            BimState.Enrollment enrollment = bim.of(user.id);
            if (!enrollment.identified || enrollment.account != null) return ok(status(enrollment));
            Map<String, String> body = request.body(Map.class);
            String routing = String.valueOf(body == null ? null : body.get("routing_number"));
            String account = decrypt(bim.keys, body == null ? null : body.get("account_number"));
            if (!validRouting(routing) || account == null || !account.matches("\\d{4,17}")) {
                return ok(StepResponse.refused(0, null, "match"));
            }
            WalletsState.Wallet wallet = wallets.addWallet(user.id, "bim", "Bank account", account.substring(account.length() - 4), null);
            wallet.isBimStatusPending = true;
            enrollment.depositAmount = smallAmount();
            enrollment.withdrawalAmount = smallAmount();
            enrollment.account = wallet;
            return ok(StepResponse.next("cdwnotice"));
        });
        server.routeSignedIn("POST", "v5/wallets/bim/cdwnotice", (request, user) -> {
            BimState.Enrollment enrollment = bim.of(user.id);
            if (enrollment.account == null || !enrollment.account.isBimStatusPending
                    || enrollment.failedCdwAttempts >= BimState.CDW_ATTEMPTS) return ok(status(enrollment));
            Map<String, String> body = request.body(Map.class);
            if (body != null && sameAmount(body.get("deposit_amount"), enrollment.depositAmount)
                    && sameAmount(body.get("withdrawal_amount"), enrollment.withdrawalAmount)) {
                enrollment.account.isBimStatusPending = false;
                return ok(StepResponse.next("complete"));
            }
            enrollment.failedCdwAttempts++;
            return ok(status(enrollment));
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

    /** The next step of the user's enrollment. */
    private static StepResponse status(BimState.Enrollment enrollment) {
        if (!enrollment.contractAccepted) return new StepResponse(false, 0, null, null, null);
        if (!enrollment.identified) return StepResponse.next("personalinfo");
        if (enrollment.account == null) return StepResponse.next("match");
        if (!enrollment.account.isBimStatusPending) return StepResponse.next("complete");
        if (enrollment.failedCdwAttempts >= BimState.CDW_ATTEMPTS) return StepResponse.refused(1490, null, "hold");
        return enrollment.failedCdwAttempts == 0 ? StepResponse.next("cdw") : StepResponse.refused(0, null, "cdw");
    }

    private static boolean blank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** A real calendar date "yyyyMMdd" before today. */
    private static boolean pastDate(String yyyyMMdd) {
        try {
            return yyyyMMdd != null && LocalDate.parse(yyyyMMdd,
                    DateTimeFormatter.ofPattern("uuuuMMdd").withResolverStyle(ResolverStyle.STRICT)).isBefore(LocalDate.now());
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /** Between 0.01 and 0.99, as the bank writes it. */
    private static String smallAmount() {
        return String.format(java.util.Locale.US, "0.%02d", 1 + RANDOM.nextInt(99));
    }

    private static boolean sameAmount(String entered, String made) {
        try {
            return entered != null && new BigDecimal(entered.trim()).compareTo(new BigDecimal(made)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The PEM text of the public key in Base64, as the app takes it. */
    private static String publicKey(KeyPair keys) {
        String pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getEncoder().encodeToString(keys.getPublic().getEncoded())
                + "\n-----END PUBLIC KEY-----";
        return Base64.getEncoder().encodeToString(pem.getBytes(StandardCharsets.UTF_8));
    }

    /** The app's RSA/OAEP-encrypted value in Base64, or null when it does not decrypt. */
    private static String decrypt(KeyPair keys, String base64) {
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPPadding");
            cipher.init(Cipher.DECRYPT_MODE, keys.getPrivate());
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Nine digits with a valid ABA checksum. */
    static boolean validRouting(String routing) {
        if (!routing.matches("\\d{9}")) return false;
        int[] d = routing.chars().map(c -> c - '0').toArray();
        return (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + d[2] + d[5] + d[8]) % 10 == 0;
    }
}
