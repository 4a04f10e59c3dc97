// Stand-in for the app's server: the payments at the pump and inside the stores, and the fuelings they pay.
package com.p97.stubs.server;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each payment: a pump authorized for a wallet (pre-authorizing the amount, or the wallet's limit for a fill up) or
 * a code for the store's till. A pump's fueling moves on by one step each time its status is asked for: authorized
 * ("New"), fueling ("BeginFueling"), complete ("Finished"), when the fuel it dispensed lands in the user's
 * transactions. A code is complete once the store scanned it, when the amount charged lands there too. Wallets are
 * declined when their funds (unlimited unless set) do not cover the pre-authorization.
 */
public final class PaymentsState {

    public static final String NEW = "New";
    public static final String FUELING = "BeginFueling";
    public static final String FINISHED = "Finished";
    public static final String CANCELLED = "Cancelled";

    /** What a fill up dispenses when the wallet's limit allows it (gallons). */
    static final double TANK_GALLONS = 12.5;
    /** How long a store may scan a pay-inside code. */
    static final long CODE_LIFETIME_MILLIS = 2 * 60 * 1000L;

    public static final class Payment {
        public final String transactionId;
        public final transient String userId;
        public final transient String storeId;
        public final transient int userPaymentSourceId;
        /** The pump (0 for a payment inside). */
        public final transient int pumpNumber;
        /** The amount authorized. */
        public final transient double preAuthorized;
        /** What the user asked for; null for a fill up. */
        public final transient Double amount;
        public final transient String carWashProductCode;
        public final String pumpAuthCode;
        /** The code the store scans (null at the pump). */
        public final String stac;
        public final transient long createdAt = System.currentTimeMillis();
        public volatile String status = NEW;
        /** How often the app asked for the status. */
        public final transient AtomicInteger statusPolls = new AtomicInteger();
        /** What the fueling or the store charged, once complete. */
        public transient volatile Double charged;

        Payment(String userId, String storeId, int userPaymentSourceId, int pumpNumber, double preAuthorized,
                Double amount, String carWashProductCode, String pumpAuthCode, String stac) {
            this.transactionId = UUID.randomUUID().toString();
            this.userId = userId;
            this.storeId = storeId;
            this.userPaymentSourceId = userPaymentSourceId;
            this.pumpNumber = pumpNumber;
            this.preAuthorized = preAuthorized;
            this.amount = amount;
            this.carWashProductCode = carWashProductCode;
            this.pumpAuthCode = pumpAuthCode;
            this.stac = stac;
        }

        public boolean isOpen() {
            return NEW.equals(status) || FUELING.equals(status);
        }
    }

    private final SecureRandom random = new SecureRandom();
    public final List<Payment> payments = new CopyOnWriteArrayList<>();
    /** Wallet id to the funds it has left; a wallet without an entry has enough. */
    private final Map<Integer, Double> funds = new ConcurrentHashMap<>();

    PaymentsState() {
    }

    public void setFunds(WalletsState.Wallet wallet, double amount) {
        funds.put(wallet.userPaymentSourceId, amount);
    }

    /** Whether the wallet's funds cover the amount; covered amounts are taken when charged. */
    boolean covers(WalletsState.Wallet wallet, double amount) {
        Double left = funds.get(wallet.userPaymentSourceId);
        return left == null || left >= amount;
    }

    /** The open payment at this pump of the station, or null. */
    Payment openAtPump(String storeId, int pumpNumber) {
        for (Payment payment : payments) {
            if (payment.pumpNumber == pumpNumber && payment.storeId.equals(storeId) && payment.isOpen()) return payment;
        }
        return null;
    }

    Payment authorizePump(BackendState.User user, BackendState.Station station, int pumpNumber,
                          WalletsState.Wallet wallet, double preAuthorized, Double amount, String carWashProductCode) {
        Payment payment = new Payment(user.id, station.storeId, wallet.userPaymentSourceId, pumpNumber, preAuthorized,
                amount, carWashProductCode, String.valueOf(1000 + random.nextInt(9000)), null);
        payments.add(payment);
        return payment;
    }

    Payment issueCode(BackendState.User user, BackendState.Station station, WalletsState.Wallet wallet) {
        StringBuilder stac = new StringBuilder();
        for (int i = 0; i < 12; i++) stac.append(random.nextInt(10));
        Payment payment = new Payment(user.id, station.storeId, wallet.userPaymentSourceId, 0, 0, null, null, null,
                stac.toString());
        payments.add(payment);
        return payment;
    }

    public Payment payment(String transactionId) {
        for (Payment payment : payments) {
            if (payment.transactionId.equals(transactionId)) return payment;
        }
        return null;
    }

    /** The open code of the station with this value, or null. */
    Payment openCode(String storeId, String stac) {
        for (Payment payment : payments) {
            if (stac.equals(payment.stac) && payment.storeId.equals(storeId) && payment.isOpen()) return payment;
        }
        return null;
    }

    /**
     * The status the app sees on this poll; a fueling then moves on a step. When it is over, the fuel it dispensed
     * (the amount asked for, else a tank within the pre-authorization) becomes the user's transaction and is charged.
     */
    synchronized String poll(Payment payment, BackendState state) {
        payment.statusPolls.incrementAndGet();
        String status = payment.status;
        if (payment.stac == null && NEW.equals(status)) {
            payment.status = FUELING;
        } else if (payment.stac == null && FUELING.equals(status)) {
            finishFueling(payment, state);
        } else if (payment.stac != null && NEW.equals(status)
                && System.currentTimeMillis() - payment.createdAt > CODE_LIFETIME_MILLIS) {
            payment.status = CANCELLED;
        }
        return status;
    }

    private void finishFueling(Payment payment, BackendState state) {
        BackendState.Station station = state.station(payment.storeId);
        WalletsState.Wallet wallet = state.wallets.wallet(payment.userId, payment.userPaymentSourceId);
        BackendState.FuelProduct product = station.fuelProducts.get(0);
        double gallons = payment.amount != null
                ? payment.amount / product.creditPrice
                : Math.min(TANK_GALLONS, payment.preAuthorized / product.creditPrice);
        gallons = Math.floor(gallons * 1000) / 1000;
        BackendState.Transaction transaction = new BackendState.Transaction(payment.transactionId,
                100000L + state.transactions.size() + 1, payment.userId, station,
                Instant.now().truncatedTo(ChronoUnit.SECONDS), -6 * 3600, product, gallons, 0.0,
                wallet == null ? null : wallet.brandName, wallet == null ? null : wallet.lastFour);
        state.transactions.add(transaction);
        charge(payment, transaction.totalAmount);
    }

    /** The store scanned the code: the purchase is paid and becomes the user's transaction. */
    synchronized void scanned(Payment payment, double amount, BackendState state) {
        WalletsState.Wallet wallet = state.wallets.wallet(payment.userId, payment.userPaymentSourceId);
        state.transactions.add(new BackendState.Transaction(payment.transactionId,
                100000L + state.transactions.size() + 1, payment.userId, state.station(payment.storeId),
                Instant.now().truncatedTo(ChronoUnit.SECONDS), -6 * 3600, amount,
                wallet == null ? null : wallet.brandName, wallet == null ? null : wallet.lastFour));
        charge(payment, amount);
    }

    private void charge(Payment payment, double amount) {
        funds.computeIfPresent(payment.userPaymentSourceId, (id, left) -> BackendState.cents(left - amount));
        payment.charged = amount;
        payment.status = FINISHED;
    }
}
