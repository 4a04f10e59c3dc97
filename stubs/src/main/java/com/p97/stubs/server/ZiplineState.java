// Stand-in for the saver club's records: its accounts (e-mail, PIN) and the app wallets they are connected as.
package com.p97.stubs.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Saver-club accounts by e-mail (any case). An account is made on the club's enrollment page and must be verified
 * on its verify page before the app may connect it; a connected account is a "zip_line" wallet of the user.
 */
public final class ZiplineState {

    public static final class Account {
        public final String email;
        public final String accountNumber;
        public final String firstName;
        public final String lastName;
        public volatile String pin;
        public volatile boolean verified;

        Account(String email, String accountNumber, String firstName, String lastName, String pin) {
            this.email = email;
            this.accountNumber = accountNumber;
            this.firstName = firstName;
            this.lastName = lastName;
            this.pin = pin;
        }

        /** Whether the names (any case) are the account holder's. */
        boolean heldBy(String firstName, String lastName) {
            return this.firstName.equalsIgnoreCase(String.valueOf(firstName).trim())
                    && this.lastName.equalsIgnoreCase(String.valueOf(lastName).trim());
        }
    }

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** The account behind each "zip_line" wallet, by wallet id. */
    private final Map<Integer, Account> walletAccounts = new ConcurrentHashMap<>();
    private final AtomicLong nextAccountNumber = new AtomicLong(5800000000L);

    /**
     * Opens an account, numbered by the rewards card number given (digits) or a new number; null when the e-mail
     * already has one.
     */
    public Account enroll(String email, String cardNumber, String firstName, String lastName, String pin) {
        String number = cardNumber != null && cardNumber.matches("\\d{6,19}")
                ? cardNumber : String.valueOf(nextAccountNumber.incrementAndGet());
        Account account = new Account(email.trim(), number, firstName, lastName, pin);
        return accounts.putIfAbsent(key(email), account) == null ? account : null;
    }

    public Account account(String email) {
        return email == null ? null : accounts.get(key(email));
    }

    void connect(WalletsState.Wallet wallet, Account account) {
        walletAccounts.put(wallet.userPaymentSourceId, account);
    }

    Account accountOf(WalletsState.Wallet wallet) {
        return walletAccounts.get(wallet.userPaymentSourceId);
    }

    private static String key(String email) {
        return email.trim().toLowerCase(java.util.Locale.ROOT);
    }
}
