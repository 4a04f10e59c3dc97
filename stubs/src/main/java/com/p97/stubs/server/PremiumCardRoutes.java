// Stand-in for the app's server: the signed-in user's premium cards and their top-ups.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.math.BigDecimal;
import java.util.List;

/**
 * The user's premium cards ({@code GET v5/wallets/premiumcards}: the loyalty program, the user's phone number
 * and the cards), a card's transactions ({@code GET v5/wallets/premiumcards/{cardNo}/transactions}, newest
 * first) and its top-up ({@code POST v5/wallets/premiumcards/{cardNo}/topup} with an amount above zero in at
 * most two decimals and one of the user's wallets; the amount goes onto the balance, a transaction is recorded
 * and the card comes back).
 */
final class PremiumCardRoutes {

    private PremiumCardRoutes() {
    }

    static final class CardsResponse {
        final String loyaltyProgramId = PremiumCardsState.LOYALTY_PROGRAM_ID;
        final String phoneNumber;
        final List<PremiumCardsState.Card> cards;

        CardsResponse(String phoneNumber, List<PremiumCardsState.Card> cards) {
            this.phoneNumber = phoneNumber;
            this.cards = cards;
        }
    }

    static final class TopUpRequest {
        String amount;
        Integer userPaymentSourceId;
    }

    static void register(BackendServer server) {
        PremiumCardsState premiumCards = server.state().premiumCards;
        WalletsState wallets = server.state().wallets;
        server.routeSignedIn("GET", "v5/wallets/premiumcards", (request, user) ->
                ok(new CardsResponse(user.phoneNumber == null ? "" : user.phoneNumber, premiumCards.cards(user.id))));
        server.routeSignedIn("GET", "v5/wallets/premiumcards/{cardNo}/transactions", (request, user) -> {
            PremiumCardsState.Card card = premiumCards.card(user.id, request.param("cardNo"));
            return card == null ? fail("pzv5_topup_card_not_found") : ok(card.transactions);
        });
        server.routeSignedIn("POST", "v5/wallets/premiumcards/{cardNo}/topup", (request, user) -> {
            PremiumCardsState.Card card = premiumCards.card(user.id, request.param("cardNo"));
            if (card == null) return fail("pzv5_topup_card_not_found");
            TopUpRequest topUp = request.body(TopUpRequest.class);
            BigDecimal amount = topUp == null ? null : amountOf(topUp.amount);
            if (amount == null) return fail("pzv5_topup_invalid_amount");
            WalletsState.Wallet wallet = topUp.userPaymentSourceId == null ? null
                    : wallets.wallet(user.id, topUp.userPaymentSourceId);
            if (wallet == null) return fail("pzv5_topup_unknown_wallet");
            card.topUp(amount, wallet.brandName + " •••• " + wallet.lastFour);
            return ok(card);
        });
    }

    /** The amount when it is a number above zero with at most two decimals, else null. */
    static BigDecimal amountOf(String text) {
        if (text == null || !text.trim().matches("\\d{1,7}(\\.\\d{1,2})?")) return null;
        BigDecimal amount = new BigDecimal(text.trim());
        return amount.signum() > 0 ? amount : null;
    }
}
