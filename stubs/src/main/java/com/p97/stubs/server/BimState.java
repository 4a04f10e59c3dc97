// Stand-in for the app's server: each user's bank account (BIM) enrollment.
package com.p97.stubs.server;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Per user: whether the bank's current contract was accepted, whether the holder's personal data passed, the
 * linked account (a "bim" wallet, pending until the two small transactions are confirmed), the amounts of those
 * transactions and the wrong confirmations so far. The server's RSA key pair for the holder's data.
 */
public final class BimState {

    /** The version of the bank's contract the users accept. */
    public static final String CONTRACT_VERSION = "2024.1";

    /** Wrong amount confirmations after which the enrollment waits for support. */
    public static final int CDW_ATTEMPTS = 2;

    public static final class Enrollment {
        public volatile boolean contractAccepted;
        public volatile boolean identified;
        public volatile WalletsState.Wallet account;
        /** The deposit and withdrawal made to the account at linking, e.g. "0.17". */
        public volatile String depositAmount;
        public volatile String withdrawalAmount;
        public volatile int failedCdwAttempts;
    }

    final KeyPair keys;

    BimState() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private final Map<String, Enrollment> enrollments = new ConcurrentHashMap<>();

    /** The user's enrollment, started on first use. */
    public Enrollment of(String userId) {
        return enrollments.computeIfAbsent(userId, id -> new Enrollment());
    }

    void deleteUser(String userId) {
        enrollments.remove(userId);
    }
}
