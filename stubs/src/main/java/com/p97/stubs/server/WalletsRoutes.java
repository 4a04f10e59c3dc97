// Stand-in for the app's server: the wallet calls of the signed-in user.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * {@code GET v5/wallets} (the tenant's providers with the user's wallets), {@code GET|POST|DELETE
 * v5/wallets/preferences}, {@code PUT|DELETE v5/wallets/{id}/nickname}, {@code DELETE v5/wallets/{id}},
 * {@code GET v5/wallets/braintree/clienttoken}, {@code POST v5/wallets/braintree/register} (a PayPal or Venmo
 * account, one of each per user) and {@code POST v5/wallets/visacheckout/register}.
 */
final class WalletsRoutes {

    private WalletsRoutes() {
    }

    static final class SupportedFunding {
        final String fundingProviderName;
        final boolean isSupported;
        final boolean pinRequired;
        final List<String> terminalSupport;
        final WalletsState.Payload payload;
        final int displayOrder;
        final List<WalletsState.Wallet> wallets;

        SupportedFunding(WalletsState.Provider provider, List<WalletsState.Wallet> wallets) {
            this.fundingProviderName = provider.fundingProviderName;
            this.isSupported = provider.isSupported;
            this.pinRequired = provider.pinRequired;
            this.terminalSupport = provider.terminalSupport;
            this.payload = provider.payload;
            this.displayOrder = provider.displayOrder;
            this.wallets = wallets;
        }
    }

    static final class SupportedFundingsResponse {
        final List<SupportedFunding> wallets;
        final List<WalletsState.Group> walletGrouping;

        SupportedFundingsResponse(List<SupportedFunding> wallets, List<WalletsState.Group> walletGrouping) {
            this.wallets = wallets;
            this.walletGrouping = walletGrouping;
        }
    }

    static final class WalletPreferencesRequest {
        Integer userPaymentSourceId;
        String fundingProviderName;
    }

    static final class UpdateNicknameRequest {
        String nickName;
    }

    /** The answer of a removal: an empty result that reports success. */
    static final class Removed {
        final boolean success = true;
    }

    static final class ClientTokenResponse {
        final String clientToken;

        ClientTokenResponse(String clientToken) {
            this.clientToken = clientToken;
        }
    }

    /** A checkout the card network's SDK ended with on the device. */
    static final class VisaCheckoutRegisterRequest {
        String paymentMethodType;
        String callId;
    }

    /** A PayPal or Venmo account to keep: the provider's name, the nonce tokenized on the device and its device data. */
    static final class BraintreeRegisterRequest {
        String fundingProviderName;
        CardData cardData;
        ProviderData providerData;

        static final class CardData {
            String nonce;
        }

        static final class ProviderData {
            String deviceData;
        }
    }

    static void register(BackendServer server) {
        WalletsState state = server.state().wallets;
        server.routeSignedIn("GET", "v5/wallets", (request, user) -> {
            List<SupportedFunding> fundings = new ArrayList<>();
            for (WalletsState.Provider provider : state.providers) {
                fundings.add(new SupportedFunding(provider, state.wallets(user.id, provider.fundingProviderName)));
            }
            return ok(new SupportedFundingsResponse(fundings, List.copyOf(state.groups)));
        });
        server.routeSignedIn("GET", "v5/wallets/preferences", (request, user) -> {
            WalletsState.Preference preference = state.preference(user.id);
            return ok(preference != null ? preference : new WalletsState.Preference(null, null));
        });
        server.routeSignedIn("POST", "v5/wallets/preferences", (request, user) -> {
            WalletPreferencesRequest body = request.body(WalletPreferencesRequest.class);
            WalletsState.Wallet wallet = body == null || body.userPaymentSourceId == null
                    ? null : state.wallet(user.id, body.userPaymentSourceId);
            if (wallet == null) return fail("error_something_went_wrong");
            state.setPreference(wallet);
            return ok(null);
        });
        server.routeSignedIn("DELETE", "v5/wallets/preferences", (request, user) -> {
            state.clearPreference(user.id);
            return ok(null);
        });
        server.routeSignedIn("PUT", "v5/wallets/{id}/nickname", (request, user) -> {
            WalletsState.Wallet wallet = userWallet(state, request, user);
            UpdateNicknameRequest body = request.body(UpdateNicknameRequest.class);
            if (wallet == null || body == null || body.nickName == null || body.nickName.isBlank()) {
                return fail("error_something_went_wrong");
            }
            wallet.nickName = body.nickName.trim();
            return ok(null);
        });
        server.routeSignedIn("DELETE", "v5/wallets/{id}/nickname", (request, user) -> {
            WalletsState.Wallet wallet = userWallet(state, request, user);
            if (wallet == null) return fail("error_something_went_wrong");
            wallet.nickName = null;
            return ok(null);
        });
        server.routeSignedIn("DELETE", "v5/wallets/{id}", (request, user) -> {
            WalletsState.Wallet wallet = userWallet(state, request, user);
            if (wallet == null) return fail("error_something_went_wrong");
            state.removeWallet(wallet);
            return ok(new Removed());
        });
        server.routeSignedIn("GET", "v5/wallets/braintree/clienttoken",
                (request, user) -> ok(new ClientTokenResponse(state.clientToken(user.id))));
        // Card-network checkout: kept as a wallet of its provider, preferred when the user has none yet.
        server.routeSignedIn("POST", "v5/wallets/visacheckout/register", (request, user) -> {
            VisaCheckoutRegisterRequest body = request.body(VisaCheckoutRegisterRequest.class);
            if (body == null || body.callId == null || body.callId.isBlank()) return fail("error_something_went_wrong");
            boolean first = state.preference(user.id) == null;
            WalletsState.Wallet wallet = state.addWallet(user.id, "visa_checkout", body.paymentMethodType, null, null);
            if (first) state.setPreference(wallet);
            return ok(new WalletCardsRoutes.RegisterResponse(wallet.userPaymentSourceId));
        });
        server.routeSignedIn("POST", "v5/wallets/braintree/register", (request, user) -> {
            BraintreeRegisterRequest body = request.body(BraintreeRegisterRequest.class);
            String funding = body == null || body.fundingProviderName == null ? "" : body.fundingProviderName.toLowerCase(Locale.ROOT);
            // The Braintree nonce and device data are only checked to be non-blank and are then
            // dropped. With Braintree, a nonce is a single-use reference that a server must
            // exchange through Braintree's API to store the account, and this stub never does
            // that.
            if (!funding.equals("paypal") && !funding.equals("venmo") || body.cardData == null || blank(body.cardData.nonce)
                    || body.providerData == null || blank(body.providerData.deviceData)
                    || !state.wallets(user.id, funding).isEmpty()) {
                return fail("error_something_went_wrong");
            }
            state.addWallet(user.id, funding, body.fundingProviderName, null, null);
            return ok(null);
        });
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    /** The signed-in user's wallet named by the {@code {id}} path parameter, or null. */
    private static WalletsState.Wallet userWallet(WalletsState state, Request request, BackendState.User user) {
        try {
            return state.wallet(user.id, Integer.parseInt(request.param("id")));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
