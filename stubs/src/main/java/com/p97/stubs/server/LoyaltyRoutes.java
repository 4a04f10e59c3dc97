// Stand-in for the app's server: the signed-in user's rewards cards, their points, and promo codes.
package com.p97.stubs.server;

import static com.p97.stubs.server.BackendServer.fail;
import static com.p97.stubs.server.BackendServer.ok;

import java.util.List;
import java.util.Map;

/**
 * {@code GET loyalty/cards}; {@code POST loyalty/cards/verify} (card number, PIN and last name: a verified card joins
 * the user's cards); {@code POST loyalty/profile} and {@code POST loyalty/cards/info} (a card's points, for its holder's
 * PIN and last name); {@code DELETE loyalty/cards/{loyaltyCardId}}; {@code POST loyalty/promocode/redeem};
 * {@code GET loyalty/securityquestions}; {@code POST loyalty/enroll} (the enrolment answers: a new card for the user, or
 * the handed-out card of cardNumber when activationCode is its code).
 */
final class LoyaltyRoutes {

    /** The error key the app reads as "the stored PIN no longer works". */
    static final String INVALID_CREDENTIALS = "error_loyalty_get_profile_invalid_credentials";

    /** The answers an enrolment must have. */
    private static final String[] ENROLL_FIELDS =
            {"firstName", "lastName", "birthdate", "address1", "city", "state", "zip", "pin"};

    private LoyaltyRoutes() {
    }

    static final class LoyaltyCardsResponse {
        final List<BackendState.LoyaltyCard> loyaltyCards;

        LoyaltyCardsResponse(List<BackendState.LoyaltyCard> loyaltyCards) {
            this.loyaltyCards = loyaltyCards;
        }
    }

    static final class VerifyPinCodeRequest {
        String cardNumber;
        String pinCode;
        String lastName;
    }

    static final class VerifyResponse {
        final boolean isVerified;

        VerifyResponse(boolean isVerified) {
            this.isVerified = isVerified;
        }
    }

    static final class LoyaltyProfileRequest {
        String cardId;
        ProfileSecurityData securityData;
    }

    static final class ProfileSecurityData {
        String pinCode;
        String lastName;
    }

    static final class CardInfoRequest {
        String loyaltyCardId;
        CardSecurityData securityData;
    }

    static final class CardSecurityData {
        String pin;
        String lastName;
    }

    static final class BalanceResponse {
        final double balance;

        BalanceResponse(double balance) {
            this.balance = balance;
        }
    }

    static final class RedeemPromoCodeRequest {
        String companyId;
        String code;
    }

    static final class SecurityQuestions {
        final List<BackendState.SecurityQuestion> questions;

        SecurityQuestions(List<BackendState.SecurityQuestion> questions) {
            this.questions = questions;
        }
    }

    static void register(BackendServer server) {
        BackendState state = server.state();
        server.routeSignedIn("GET", "loyalty/cards",
                (request, user) -> ok(new LoyaltyCardsResponse(state.loyaltyCardsOf(user.id))));
        server.routeSignedIn("POST", "loyalty/cards/verify", (request, user) -> {
            VerifyPinCodeRequest body = request.body(VerifyPinCodeRequest.class);
            BackendState.LoyaltyCard card =
                    body == null || body.cardNumber == null ? null : state.loyaltyCardByNumberOrPhone(body.cardNumber.trim());
            if (card == null) return fail("error_loyalty_card_not_found");
            if (card.ownerUserId != null && !card.ownerUserId.equals(user.id)) {
                return fail("error_loyalty_card_already_linked");
            }
            boolean verified = card.heldBy(body.pinCode, body.lastName);
            if (verified) card.ownerUserId = user.id;
            return ok(new VerifyResponse(verified));
        });
        server.routeSignedIn("POST", "loyalty/profile", (request, user) -> {
            LoyaltyProfileRequest body = request.body(LoyaltyProfileRequest.class);
            BackendState.LoyaltyCard card = body == null || body.cardId == null ? null : state.loyaltyCardByNumber(body.cardId);
            if (card == null || !user.id.equals(card.ownerUserId)) return fail("error_loyalty_card_not_found");
            if (body.securityData == null || !card.heldBy(body.securityData.pinCode, body.securityData.lastName)) {
                return fail(INVALID_CREDENTIALS);
            }
            return ok(new BalanceResponse(card.balance));
        });
        server.routeSignedIn("POST", "loyalty/cards/info", (request, user) -> {
            CardInfoRequest body = request.body(CardInfoRequest.class);
            BackendState.LoyaltyCard card =
                    body == null || body.loyaltyCardId == null ? null : state.loyaltyCard(body.loyaltyCardId);
            if (card == null || !user.id.equals(card.ownerUserId)) return fail("error_loyalty_card_not_found");
            if (body.securityData == null || !card.heldBy(body.securityData.pin, body.securityData.lastName)) {
                return fail(INVALID_CREDENTIALS);
            }
            return ok(new BalanceResponse(card.balance));
        });
        server.routeSignedIn("DELETE", "loyalty/cards/{loyaltyCardId}", (request, user) -> {
            BackendState.LoyaltyCard card = state.loyaltyCard(request.param("loyaltyCardId"));
            if (card == null || !user.id.equals(card.ownerUserId)) return fail(404, "error_loyalty_card_not_found");
            card.ownerUserId = null;
            return ok(card);
        });
        server.routeSignedIn("POST", "loyalty/promocode/redeem", (request, user) -> {
            RedeemPromoCodeRequest body = request.body(RedeemPromoCodeRequest.class);
            BackendState.Promotion promotion =
                    body == null || body.code == null ? null : state.promotion(body.code.trim());
            if (promotion == null) return fail("error_promo_code_invalid");
            synchronized (state.promoRedemptions) {
                if (state.redeemed(user.id, promotion.code)) return fail("error_promo_code_already_redeemed");
                state.promoRedemptions.add(
                        new BackendState.PromoRedemption(promotion.code, user.id, System.currentTimeMillis()));
            }
            return ok(promotion);
        });
        server.routeSignedIn("POST", "loyalty/enroll", (request, user) -> {
            @SuppressWarnings("unchecked")
            Map<String, String> body = request.body(Map.class);
            if (body == null) return fail("error_something_went_wrong");
            for (String field : ENROLL_FIELDS) {
                String value = body.get(field);
                if (value == null || value.isBlank()) return fail("error_something_went_wrong");
            }
            if (!body.get("pin").matches("[0-9]{4}") || !body.get("zip").matches("[0-9]{5}")) {
                return fail("error_something_went_wrong");
            }
            String cardNumber = body.get("cardNumber");
            if (cardNumber != null) {
                String code = body.get("activationCode");
                if (code == null || !code.equalsIgnoreCase(state.unissuedCards.get(cardNumber))) {
                    return fail("error_loyalty_activation_code_invalid");
                }
                state.unissuedCards.remove(cardNumber);
            } else {
                cardNumber = state.newCardNumber();
            }
            BackendState.LoyaltyCard card = new BackendState.LoyaltyCard(cardNumber, "KRS", body.get("lastName").trim(),
                    body.get("pin"), body.getOrDefault("phone", ""), 0);
            card.ownerUserId = user.id;
            state.loyaltyCards.add(card);
            return ok(card);
        });
        server.route("GET", "loyalty/securityquestions",
                request -> ok(new SecurityQuestions(state.securityQuestions)));
    }
}
