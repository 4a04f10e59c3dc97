/*
 * Stand-in for Google Pay (play-services-wallet): written from the app's calls, not the real
 * library. This device has Google Pay set up with one card: it is ready for requests that allow
 * the card's network, and a payment request is answered with the card's payment data.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentsClient {

    /** The card set up in this device's Google Pay: its network, last four digits and billing postal code. */
    private static final String CARD_NETWORK = "VISA";
    private static final String CARD_DETAILS = "1111";
    private static final String BILLING_POSTAL_CODE = "77002";

    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        try {
            return Tasks.forResult(cardMethod(request.json) != null);
        } catch (JSONException e) {
            return Tasks.forException(failure(CommonStatusCodes.DEVELOPER_ERROR, e.getMessage()));
        }
    }

    /**
     * The user picks the device's card on the payment sheet: the answer is the card's payment data, with a
     * token made for it in the form the request's tokenization asks for.
     */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        try {
            JSONObject method = cardMethod(request.json);
            if (method == null) {
                return Tasks.forException(failure(CommonStatusCodes.DEVELOPER_ERROR,
                        "The card in Google Pay is not one the request allows"));
            }
            JSONObject parameters = method.getJSONObject("parameters");
            JSONObject tokenization = method.getJSONObject("tokenizationSpecification");
            JSONObject info = new JSONObject().put("cardNetwork", CARD_NETWORK).put("cardDetails", CARD_DETAILS);
            if (parameters.optBoolean("billingAddressRequired")) {
                info.put("billingAddress", new JSONObject().put("countryCode", "US")
                        .put("postalCode", BILLING_POSTAL_CODE));
            }
            JSONObject gateway = tokenization.optJSONObject("parameters");
            JSONObject token = new JSONObject().put("gateway", gateway == null ? null : gateway.optString("gateway"))
                    .put("cardNetwork", CARD_NETWORK).put("cardDetails", CARD_DETAILS)
                    .put("nonce", UUID.randomUUID().toString());
            JSONObject paymentData = new JSONObject().put("apiVersion", 2).put("apiVersionMinor", 0)
                    .put("paymentMethodData", new JSONObject()
                            .put("type", "CARD")
                            .put("description", "Visa •••• " + CARD_DETAILS)
                            .put("info", info)
                            .put("tokenizationData", new JSONObject()
                                    .put("type", tokenization.getString("type"))
                                    .put("token", token.toString())));
            return Tasks.forResult(new PaymentData(paymentData.toString()));
        } catch (JSONException e) {
            return Tasks.forException(failure(CommonStatusCodes.DEVELOPER_ERROR, e.getMessage()));
        }
    }

    /** The request's CARD payment method when its networks include the device's card, or null. */
    private static JSONObject cardMethod(String requestJson) throws JSONException {
        JSONArray methods = new JSONObject(requestJson).getJSONArray("allowedPaymentMethods");
        for (int i = 0; i < methods.length(); i++) {
            JSONObject method = methods.getJSONObject(i);
            JSONArray networks = method.getJSONObject("parameters").getJSONArray("allowedCardNetworks");
            for (int j = 0; "CARD".equals(method.getString("type")) && j < networks.length(); j++) {
                if (CARD_NETWORK.equals(networks.getString(j))) return method;
            }
        }
        return null;
    }

    private static ApiException failure(int statusCode, String message) {
        return new ApiException(new Status(statusCode, message));
    }
}
