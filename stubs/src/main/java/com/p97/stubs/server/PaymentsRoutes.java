// Stand-in for the app's server: paying at the pump (by the app or on the system-pay web page) and inside the
// stores.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;
import static com.p97.stubs.server.Reply.page;
import static com.p97.stubs.server.Reply.redirect;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.util.Locale;
import java.util.Map;

/**
 * {@code POST payments/v5/payatpump} (authorizes a pump for a wallet and amount), {@code POST payments/v5/payinside}
 * (issues the code the store scans; both pay with a wallet by id, or with Google Pay by the token the device made),
 * {@code GET payments/v5/transactions/{id}/status} (the payment's status; a fueling moves on with each poll, see
 * {@link PaymentsState}) and, for the store's till,
 * {@code POST payments/v5/stores/{storeId}/payinside/{stac}} with {@code {"amount"}}. The system-pay web page:
 * {@code GET payments/systempay/authorize?token=&storeId=&pumpNumber=&userPaymentSourceId=&preAuthLimit=} shows the
 * payment with a form, its {@code POST} authorizes the pump and follows it on
 * {@code GET payments/systempay/transactions/{id}?token=} (refreshing while fueling), which hands the app its receipt
 * link {@code p97://transaction/{id}?flow=outside} at the end. The server's texts for its refusals and the page's
 * address join the languages it serves.
 */
final class PaymentsRoutes {

    static final String SYSTEM_PAY_PATH = "payments/systempay/authorize";

    private PaymentsRoutes() {
    }

    static final class PayAtPumpResponse {
        final String pumpAuthCode;
        final String transactionId;

        PayAtPumpResponse(PaymentsState.Payment payment) {
            this.pumpAuthCode = payment.pumpAuthCode;
            this.transactionId = payment.transactionId;
        }
    }

    static final class PayInsideResponse {
        final String stac;
        final String transactionId;

        PayInsideResponse(PaymentsState.Payment payment) {
            this.stac = payment.stac;
            this.transactionId = payment.transactionId;
        }
    }

    static final class StatusResponse {
        final String status;

        StatusResponse(String status) {
            this.status = status;
        }
    }

    /** An authorization asked for: by the app's request or the web page's form. */
    private static final class PumpRequest {
        final String storeId;
        final Integer pumpNumber;
        final Double amount;
        final String carWashProductCode;
        final WalletsState.Wallet wallet;

        PumpRequest(String storeId, Integer pumpNumber, Double amount, String carWashProductCode,
                    WalletsState.Wallet wallet) {
            this.storeId = storeId;
            this.pumpNumber = pumpNumber;
            this.amount = amount;
            this.carWashProductCode = carWashProductCode;
            this.wallet = wallet;
        }
    }

    /** Either the authorized payment or the key of the refusal. */
    private static final class Outcome {
        final PaymentsState.Payment payment;
        final String errorKey;

        Outcome(PaymentsState.Payment payment, String errorKey) {
            this.payment = payment;
            this.errorKey = errorKey;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        Map<String, String> english = state.languages.get(0).strings;
        english.put("buy_gas_pump_unavailable", "This pump is not available. Please choose another pump.");
        english.put("buy_gas_pump_in_use", "This pump is in use. Please choose another pump.");
        english.put("buy_gas_amount_over_limit", "The amount is over this payment method's limit.");
        english.put("buy_gas_payment_declined", "Your payment method was declined. Please choose another one.");
        english.put("system_pay_authorize_outside_payment", server.baseUrl() + SYSTEM_PAY_PATH);

        server.routeSignedIn("POST", "payments/v5/payatpump", (request, user) -> {
            JsonObject body = request.json();
            Outcome outcome = authorizePump(state, user, new PumpRequest(string(body, "storeId"),
                    number(body, "pumpNumber") == null ? null : number(body, "pumpNumber").intValue(),
                    number(body, "amount"), string(body, "carWashProductCode"),
                    funding(state, user, object(body, "walletRequest"), "outside")));
            return outcome.payment == null ? fail(outcome.errorKey) : ok(new PayAtPumpResponse(outcome.payment));
        });
        server.routeSignedIn("POST", "payments/v5/payinside", (request, user) -> {
            JsonObject body = request.json();
            BackendState.Station station = state.station(string(body, "storeId"));
            WalletsState.Wallet wallet = funding(state, user, object(body, "walletRequest"), "inside");
            if (station == null || !station.allowInsidePayment) return fail("p66_custom_site_insidepayment_not_allowed");
            if (wallet == null) return fail("error_something_went_wrong");
            return ok(new PayInsideResponse(state.payments.issueCode(user, station, wallet)));
        });
        server.routeSignedIn("GET", "payments/v5/transactions/{transactionId}/status", (request, user) -> {
            PaymentsState.Payment payment = state.payments.payment(request.param("transactionId"));
            if (payment == null || !payment.userId.equals(user.id)) return fail("error_something_went_wrong");
            return ok(new StatusResponse(state.payments.poll(payment, state)));
        });
        server.route("POST", "payments/v5/stores/{storeId}/payinside/{stac}", request -> {
            PaymentsState.Payment payment = state.payments.openCode(request.param("storeId"), request.param("stac"));
            Double amount = number(request.json(), "amount");
            if (payment == null || amount == null || amount <= 0) return fail("error_something_went_wrong");
            WalletsState.Wallet wallet = state.wallets.wallet(payment.userId, payment.userPaymentSourceId);
            if (wallet == null || !state.payments.covers(wallet, amount)) {
                payment.status = "Failed";
                return fail("buy_gas_payment_declined");
            }
            state.payments.scanned(payment, amount, state);
            return ok(new StatusResponse(payment.status));
        });

        server.route("GET", SYSTEM_PAY_PATH, request -> systemPayForm(state, request.query("token"),
                request.query("storeId"), request.query("pumpNumber"), request.query("userPaymentSourceId"),
                request.query("preAuthLimit")));
        server.route("POST", SYSTEM_PAY_PATH, request -> {
            Map<String, String> form = WalletPagesRoutes.form(request);
            BackendState.User user = state.userForToken(form.get("token"));
            if (user == null) return page(html("Payment", "Your session has expired. Please sign in again."));
            Outcome outcome = authorizePump(state, user, new PumpRequest(form.get("storeId"),
                    integer(form.get("pumpNumber")), decimal(form.get("preAuthLimit")), null,
                    walletByUuid(state, user, form.get("userPaymentSourceId"))));
            if (outcome.payment == null) return page(html("Payment failed", english.get(outcome.errorKey)));
            return redirect(server.baseUrl() + "payments/systempay/transactions/" + outcome.payment.transactionId
                    + "?token=" + form.get("token"));
        });
        server.route("GET", "payments/systempay/transactions/{transactionId}", request -> {
            BackendState.User user = state.userForToken(request.query("token"));
            PaymentsState.Payment payment = state.payments.payment(request.param("transactionId"));
            if (user == null || payment == null || !payment.userId.equals(user.id)) {
                return page(html("Payment", "There is no such payment."));
            }
            String status = state.payments.poll(payment, state);
            if (PaymentsState.FINISHED.equals(status)) {
                return redirect("p97://transaction/" + payment.transactionId + "?flow=outside");
            }
            String text = PaymentsState.NEW.equals(status)
                    ? "Pump " + payment.pumpNumber + " is ready. Your code is " + payment.pumpAuthCode + "."
                    : "Fueling at pump " + payment.pumpNumber + "…";
            return page(html("Payment", text).replace("<head>",
                    "<head><meta http-equiv=\"refresh\" content=\"3\">"));
        });
    }

    /**
     * Authorizes the pump when the station takes payments at the pump, the pump works and is free, the amount is
     * within the wallet's limit (a fill up pre-authorizes the limit) and the wallet's funds cover it.
     */
    private static Outcome authorizePump(BackendState state, BackendState.User user, PumpRequest request) {
        BackendState.Station station = request.storeId == null ? null : state.station(request.storeId);
        if (station == null || !station.allowOutsidePayment) {
            return new Outcome(null, "p66_custom_site_outsidepayment_not_allowed");
        }
        if (request.pumpNumber == null || request.pumpNumber < 1 || request.pumpNumber > station.numberOfPumps
                || station.unavailablePumps.contains(request.pumpNumber)) {
            return new Outcome(null, "buy_gas_pump_unavailable");
        }
        if (state.payments.openAtPump(station.storeId, request.pumpNumber) != null) {
            return new Outcome(null, "buy_gas_pump_in_use");
        }
        if (request.wallet == null) return new Outcome(null, "error_something_went_wrong");
        if (request.amount != null && (request.amount <= 0 || request.amount > request.wallet.authLimit)) {
            return new Outcome(null, "buy_gas_amount_over_limit");
        }
        double preAuthorized = request.amount != null ? request.amount : request.wallet.authLimit;
        if (!state.payments.covers(request.wallet, preAuthorized)) return new Outcome(null, "buy_gas_payment_declined");
        return new Outcome(state.payments.authorizePump(user, station, request.pumpNumber, request.wallet,
                preAuthorized, request.amount, request.carWashProductCode), null);
    }

    /** The web page's form: what will be authorized, and the button that does it. */
    private static Reply systemPayForm(BackendState state, String token, String storeId, String pumpNumber,
                                       String walletUuid, String preAuthLimit) {
        BackendState.User user = state.userForToken(token);
        if (user == null) return page(html("Payment", "Your session has expired. Please sign in again."));
        BackendState.Station station = storeId == null ? null : state.station(storeId);
        WalletsState.Wallet wallet = walletByUuid(state, user, walletUuid);
        if (station == null || wallet == null || integer(pumpNumber) == null) {
            return page(html("Payment", "This payment cannot be made here."));
        }
        Double amount = decimal(preAuthLimit);
        String what = amount == null ? "a fill up" : String.format(Locale.US, "$%.2f", amount);
        return page(html("Payment", "Pay " + what + " at pump " + pumpNumber + " of " + station.storeName
                + " with " + wallet.mainDisplayText + ".")
                .replace("</body>", "<form method=\"post\" action=\"authorize\">"
                        + hidden("token", token) + hidden("storeId", storeId) + hidden("pumpNumber", pumpNumber)
                        + hidden("userPaymentSourceId", walletUuid) + hidden("preAuthLimit", preAuthLimit)
                        + "<button type=\"submit\">Pay</button></form></body>"));
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><title>" + escape(title) + "</title></head><body><p>" + escape(text)
                + "</p></body></html>";
    }

    private static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + escape(value == null ? "" : value) + "\">";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /**
     * The wallet a request's funding pays with: the user's wallet by id or, for a Google Pay funding, the user's
     * Google Pay account, when the funding carries a token made on the device and the provider takes payments at
     * this terminal ("inside" or "outside"). Null otherwise.
     */
    private static WalletsState.Wallet funding(BackendState state, BackendState.User user, JsonObject walletRequest,
                                               String terminal) {
        JsonObject funding = object(walletRequest, "fundingPayload");
        if (!"google_pay".equals(string(walletRequest, "fundingProviderName"))) {
            return wallet(state, user, number(funding, "userPaymentSourceId"));
        }
        String token = string(funding, "token");
        boolean takes = state.wallets.providers.stream().anyMatch(provider ->
                provider.fundingProviderName.equals("google_pay") && provider.terminalSupport.contains(terminal));
        return token == null || token.isBlank() || !takes
                ? null : state.wallets.googlePayAccount(user.id, string(tokenObject(token), "cardDetails"));
    }

    /** The token as the device made it (JSON naming the card), or null when it is another form. */
    private static JsonObject tokenObject(String token) {
        try {
            JsonElement element = JsonParser.parseString(token);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static WalletsState.Wallet wallet(BackendState state, BackendState.User user, Double userPaymentSourceId) {
        return userPaymentSourceId == null ? null : state.wallets.wallet(user.id, userPaymentSourceId.intValue());
    }

    private static WalletsState.Wallet walletByUuid(BackendState state, BackendState.User user, String uuid) {
        for (WalletsState.Provider provider : state.wallets.providers) {
            for (WalletsState.Wallet wallet : state.wallets.wallets(user.id, provider.fundingProviderName)) {
                if (wallet.userPaymentSourceUUId.equals(uuid)) return wallet;
            }
        }
        return null;
    }

    private static JsonObject object(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    private static String string(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static Double number(JsonObject parent, String name) {
        JsonElement element = parent == null ? null : parent.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsDouble();
    }

    /** A number of the page's query or form; the app writes a missing one as "null". */
    private static Double decimal(String text) {
        try {
            return text == null ? null : Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Integer integer(String text) {
        Double value = decimal(text);
        return value == null ? null : value.intValue();
    }
}
