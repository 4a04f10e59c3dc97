// Stand-in for the app's server: the premium cards its users hold.
package com.p97.stubs.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** The users' premium cards: balance, number, expiry, state, points and the transactions on each. */
public final class PremiumCardsState {

    /** The loyalty program the premium cards belong to. */
    public static final String LOYALTY_PROGRAM_ID = "premium-club";

    /** A card as the app reads it; the owner and the transactions stay on the server. */
    public static final class Card {
        public final String cardNo;
        public volatile String status = "Active";
        public final String cardType = "PREMIUM";
        public volatile double cmsAmountBalance;
        public volatile double ledgerAmountBalance;
        public volatile double loyaltyPointsBalance;
        public final String currency;
        public final String effectiveDate;
        public final String expirationDate;
        public final String slotId = "1";
        public final transient String userId;
        /** Newest first. */
        public final transient List<Transaction> transactions = new CopyOnWriteArrayList<>();

        Card(String userId, String cardNo, double balance, double points, String currency, String expirationDate) {
            this.userId = userId;
            this.cardNo = cardNo;
            this.cmsAmountBalance = balance;
            this.ledgerAmountBalance = balance;
            this.loyaltyPointsBalance = points;
            this.currency = currency;
            this.effectiveDate = "2024-01-01T00:00:00Z";
            this.expirationDate = expirationDate;
        }

        /** Adds amount to the balance and records the top-up from the wallet described as source. */
        public synchronized Transaction topUp(BigDecimal amount, String source) {
            cmsAmountBalance = BigDecimal.valueOf(cmsAmountBalance).add(amount).doubleValue();
            ledgerAmountBalance = BigDecimal.valueOf(ledgerAmountBalance).add(amount).doubleValue();
            Transaction transaction = new Transaction(UUID.randomUUID().toString(), System.currentTimeMillis(), "Top-up",
                    "From " + source, "+" + currency + amount.toPlainString());
            transactions.add(0, transaction);
            return transaction;
        }
    }

    public static final class Transaction {
        public final String id;
        public final long date;
        public final String description;
        public final String subDescription;
        public final String extra;

        Transaction(String id, long date, String description, String subDescription, String extra) {
            this.id = id;
            this.date = date;
            this.description = description;
            this.subDescription = subDescription;
            this.extra = extra;
        }
    }

    private final List<Card> cards = new CopyOnWriteArrayList<>();

    /** Issues a premium card to the user; expirationDate as "yyyy-MM-ddTHH:mm:ssZ". */
    public Card issue(String userId, String cardNo, double balance, double points, String currency, String expirationDate) {
        Card card = new Card(userId, cardNo, balance, points, currency, expirationDate);
        cards.add(card);
        return card;
    }

    public List<Card> cards(String userId) {
        List<Card> found = new ArrayList<>();
        for (Card card : cards) {
            if (card.userId.equals(userId)) found.add(card);
        }
        return found;
    }

    /** The user's card with this number, or null. */
    public Card card(String userId, String cardNo) {
        for (Card card : cards) {
            if (card.userId.equals(userId) && card.cardNo.equals(cardNo)) return card;
        }
        return null;
    }
}
