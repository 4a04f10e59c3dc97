// Stand-in for the app's server: the tenant's funding providers and each user's wallets.
package com.p97.stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The funding providers the tenant offers (seeded) and, per user, their wallets (the preferred one flagged), preferred wallet and the token
 * for the PayPal / Venmo clients. Field names are the JSON names of the app's wallet classes.
 */
public final class WalletsState {

    public static final class Payload {
        public final List<String> cardTypeSupport;

        Payload(List<String> cardTypeSupport) {
            this.cardTypeSupport = cardTypeSupport;
        }
    }

    /** A funding provider the tenant offers. */
    public static final class Provider {
        public final String fundingProviderName;
        public final boolean isSupported;
        public final boolean pinRequired;
        public final List<String> terminalSupport;
        public final Payload payload;
        public final int displayOrder;

        Provider(String fundingProviderName, boolean pinRequired, List<String> terminalSupport, Payload payload,
                 int displayOrder) {
            this.fundingProviderName = fundingProviderName;
            this.isSupported = true;
            this.pinRequired = pinRequired;
            this.terminalSupport = terminalSupport;
            this.payload = payload;
            this.displayOrder = displayOrder;
        }
    }

    /** A heading of the app's add-payment list. */
    public static final class Group {
        public final String groupAppStringKey;
        public final List<String> fundingProviders;

        Group(String groupAppStringKey, List<String> fundingProviders) {
            this.groupAppStringKey = groupAppStringKey;
            this.fundingProviders = fundingProviders;
        }
    }

    public static final class Wallet {
        public final int userPaymentSourceId;
        public final String userPaymentSourceUUId;
        public final String fundingProviderName;
        public final String brandName;
        public final String lastFour;
        public final String expDate;
        /** What the wallet list shows for it: brand and last four, or a gift card's balance. */
        public volatile String mainDisplayText;
        public final String walletSubtitle;
        public volatile String nickName;
        /** The most one payment at the pump may take. */
        public volatile double authLimit = 100.0;
        /** A bank account whose enrollment the bank has not finished yet. */
        public volatile boolean isBimStatusPending;
        /** Whether this is the user's preferred wallet; follows the user's preference. */
        public volatile boolean isPreferred;
        public final transient String userId;

        Wallet(int userPaymentSourceId, String userId, String fundingProviderName, String brandName, String lastFour,
               String expDate) {
            this.userPaymentSourceId = userPaymentSourceId;
            this.userPaymentSourceUUId = UUID.randomUUID().toString();
            this.userId = userId;
            this.fundingProviderName = fundingProviderName;
            this.brandName = brandName;
            this.lastFour = lastFour;
            this.expDate = expDate;
            this.mainDisplayText = lastFour == null ? brandName : brandName + " " + lastFour;
            this.walletSubtitle = expDate == null || expDate.length() != 4
                    ? null : "Exp. " + expDate.substring(0, 2) + "/" + expDate.substring(2);
        }
    }

    /** A gift (closed-loop prepaid) card the tenant issued: its number, security code, balance and terms. */
    public static final class GiftCard {
        public final String number;
        public final String securityCode;
        public volatile double balance;
        public final String terms;

        GiftCard(String number, String securityCode, double balance, String terms) {
            this.number = number;
            this.securityCode = securityCode;
            this.balance = balance;
            this.terms = terms;
        }

        /** The balance as the wallet list shows it, e.g. "$25.00". */
        public String balanceText() {
            return String.format(java.util.Locale.US, "$%.2f", balance);
        }
    }

    /** The preferred wallet of a user. */
    public static final class Preference {
        public final Integer userPaymentSourceId;
        public final String fundingProviderName;

        Preference(Integer userPaymentSourceId, String fundingProviderName) {
            this.userPaymentSourceId = userPaymentSourceId;
            this.fundingProviderName = fundingProviderName;
        }
    }

    public final List<Provider> providers = new CopyOnWriteArrayList<>();
    public final List<Group> groups = new CopyOnWriteArrayList<>();
    private final List<Wallet> wallets = new CopyOnWriteArrayList<>();
    private final Map<String, Preference> preferences = new ConcurrentHashMap<>();
    private final Map<String, String> clientTokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1000);
    private final Map<String, GiftCard> giftCards = new ConcurrentHashMap<>();
    /** The gift card behind each gift-card wallet, by wallet id. */
    private final Map<Integer, GiftCard> giftCardWallets = new ConcurrentHashMap<>();

    WalletsState() {
        List<String> both = List.of("inside", "outside");
        providers.add(new Provider("tns_cof", false, both, new Payload(List.of("VISA", "MASTERCARD", "DISCOVER", "AMEX")), 1));
        providers.add(new Provider("prepaid_closed_loop", false, both, new Payload(List.of()), 2));
        providers.add(new Provider("google_pay", false, List.of("outside"), new Payload(List.of("VISA", "MASTERCARD")), 3));
        providers.add(new Provider("paypal", false, both, new Payload(List.of()), 4));
        providers.add(new Provider("venmo", false, both, new Payload(List.of()), 5));
        providers.add(new Provider("system_pay", false, both, new Payload(List.of("VISA", "MASTERCARD")), 6));
        providers.add(new Provider("mastercard_gateway", false, both, new Payload(List.of("VISA", "MASTERCARD")), 7));
        providers.add(new Provider("valero_prop_card", false, both, new Payload(List.of()), 8));
        providers.add(new Provider("visa_checkout", false, both, new Payload(List.of("VISA")), 9));
        providers.add(new Provider("bim", false, both, new Payload(List.of()), 10));
        providers.add(new Provider("synchrony", false, both, new Payload(List.of()), 11));
        groups.add(new Group("pzv5_payment_section_header", List.of("tns_cof", "prepaid_closed_loop")));
    }

    /** Adds a wallet of the user under a provider; expDate is "MMYY". */
    public Wallet addWallet(String userId, String fundingProviderName, String brandName, String lastFour,
                            String expDate) {
        Wallet wallet = new Wallet(nextId.incrementAndGet(), userId, fundingProviderName, brandName, lastFour, expDate);
        wallets.add(wallet);
        return wallet;
    }

    /** The user's Google Pay account, made on its first payment with the last four of the card it pays with. */
    public synchronized Wallet googlePayAccount(String userId, String lastFour) {
        List<Wallet> accounts = wallets(userId, "google_pay");
        return accounts.isEmpty() ? addWallet(userId, "google_pay", "Google Pay", lastFour, null) : accounts.get(0);
    }

    /** Issues a gift card the users can then add to their wallets. */
    public GiftCard issueGiftCard(String number, String securityCode, double balance) {
        GiftCard card = new GiftCard(number, securityCode, balance,
                "The card's balance can be spent at any station of the tenant. It does not expire and cannot be exchanged for cash.");
        giftCards.put(number, card);
        return card;
    }

    /** The issued gift card with this number and security code, or null. */
    public GiftCard giftCard(String number, String securityCode) {
        GiftCard card = giftCards.get(number);
        return card != null && card.securityCode.equals(securityCode) ? card : null;
    }

    /** Adds the gift card to the user's wallets; the wallet shows its balance. */
    public Wallet addGiftCardWallet(String userId, GiftCard card) {
        Wallet wallet = addWallet(userId, "prepaid_closed_loop", "Gift card",
                card.number.substring(card.number.length() - 4), null);
        wallet.mainDisplayText = card.balanceText();
        giftCardWallets.put(wallet.userPaymentSourceId, card);
        return wallet;
    }

    /** The gift card behind a gift-card wallet, or null. */
    public GiftCard giftCardOf(Wallet wallet) {
        return giftCardWallets.get(wallet.userPaymentSourceId);
    }

    public List<Wallet> wallets(String userId, String fundingProviderName) {
        List<Wallet> found = new ArrayList<>();
        for (Wallet wallet : wallets) {
            if (wallet.userId.equals(userId) && wallet.fundingProviderName.equals(fundingProviderName)) found.add(wallet);
        }
        return found;
    }

    /** The user's wallet with this id, or null. */
    public Wallet wallet(String userId, int userPaymentSourceId) {
        for (Wallet wallet : wallets) {
            if (wallet.userId.equals(userId) && wallet.userPaymentSourceId == userPaymentSourceId) return wallet;
        }
        return null;
    }

    /** Removes the wallet, and the preference when it pointed at it. */
    public void removeWallet(Wallet wallet) {
        wallets.remove(wallet);
        giftCardWallets.remove(wallet.userPaymentSourceId);
        Preference preference = preferences.get(wallet.userId);
        if (preference != null && preference.userPaymentSourceId == wallet.userPaymentSourceId) {
            preferences.remove(wallet.userId);
        }
    }

    public Preference preference(String userId) {
        return preferences.get(userId);
    }

    public void setPreference(Wallet wallet) {
        clearPreference(wallet.userId);
        preferences.put(wallet.userId, new Preference(wallet.userPaymentSourceId, wallet.fundingProviderName));
        wallet.isPreferred = true;
    }

    public void clearPreference(String userId) {
        preferences.remove(userId);
        for (Wallet wallet : wallets) {
            if (wallet.userId.equals(userId)) wallet.isPreferred = false;
        }
    }

    /** The user's client token for the PayPal / Venmo clients, made on first use. */
    public String clientToken(String userId) {
        return clientTokens.computeIfAbsent(userId, id -> UUID.randomUUID().toString());
    }

    void deleteUser(String userId) {
        wallets.removeIf(wallet -> wallet.userId.equals(userId));
        preferences.remove(userId);
        clientTokens.remove(userId);
    }
}
