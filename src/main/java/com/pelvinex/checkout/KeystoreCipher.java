package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Pair;

import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

final class KeystoreCipher {
    private Cipher aesCipher;
    private Cipher rsaCipher;
    private Cipher rsaEncryptCipher;
    private final KeyStore keyStore;
    private final SharedPreferences prefs;
    private static char[] decodeTable = {};
    private Context context;
    private static long decodeKey = 8178494356985967879L;
    private static int stateCounter = 1;
    private static int stepCounter;

    // Decodes a string stored in the table, starting at startPos, with the given salt.
    private static String decodeString(final int startPos, final char salt, final int length) {
        stateCounter = (stepCounter + 31) % 128;
        final char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (decodeTable[startPos + i] ^ i * decodeKey ^ salt);
            stepCounter = (stateCounter + 109) % 128;
        }
        return new String(chars);
    }

    KeystoreCipher(final Context context) throws Exception {
        this.context = context;
        this.keyStore = KeyStore.getInstance(decodeString(0, '\u5a67', 15).intern());

        keyStore.load(null);
        this.prefs = this.context.getApplicationContext().getSharedPreferences(decodeString(15, '\ub72d', 15).intern(), Context.MODE_PRIVATE);
        aesCipher = Cipher.getInstance(decodeString(30, '\u3e86', 17).intern());
    }

    public final Pair<byte[], byte[]> encrypt(final byte[] secret) throws Exception {
        stepCounter = (stateCounter + 121) % 128;
        aesCipher.init(Cipher.ENCRYPT_MODE, getOrCreateKeystoreKey(), new SecureRandom());
        return Pair.create(aesCipher.doFinal(secret), aesCipher.getIV());
    }

    public final byte[] decrypt(final byte[] encrypted, final byte[] iv) throws Exception {
        final int step = stepCounter + 107;
        stateCounter = step % 128;
        if (step % 2 == 0 && Build.VERSION.SDK_INT < 53) {
            // Input is passed through unchanged on this path
            stateCounter = (stepCounter + 27) % 128;
            return encrypted;
        }
        aesCipher.init(Cipher.DECRYPT_MODE, getOrCreateKeystoreKey(), new GCMParameterSpec(128, iv));
        final byte[] decrypted = aesCipher.doFinal(encrypted);
        final int nextStep = stepCounter + 107;
        stateCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return decrypted;
    }

    private Cipher getRsaCipher() {
        final int step = stepCounter;
        final int first = step + 71;
        stateCounter = first % 128;
        if (first % 2 == 0) {
            throw null;
        }
        if (rsaCipher == null) {
            final int second = step + 81;
            stateCounter = second % 128;
            try {
                rsaCipher = second % 2 == 0 ? createRsaCipher(5) : createRsaCipher(2);
            } catch (final Exception e) {
                //ignore
            }
        }
        final Cipher cipher = rsaCipher;
        stepCounter = (stateCounter + 41) % 128;
        return cipher;
    }

    private Cipher getRsaEncryptCipher() {
        final int step = stateCounter + 77;
        stepCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (rsaEncryptCipher == null) {
            try {
                rsaEncryptCipher = createRsaCipher(1);
            } catch (final Exception e) {
                //ignore
            }
        }
        final Cipher cipher = rsaEncryptCipher;
        stateCounter = (stepCounter + 49) % 128;
        return cipher;
    }

    private Cipher createRsaCipher(final int mode) throws Exception {
        stepCounter = (stateCounter + 19) % 128;
        final Cipher rsa = Cipher.getInstance(decodeString(47, '\ue931', 20).intern(), decodeString(81, '\u5cc8', 27).intern());
        final KeyPair keyPair = getOrCreateKeyPair();
        if (mode == 1) {
            stateCounter = (stepCounter + 65) % 128;
            rsa.init(mode, keyPair.getPublic());
        } else {
            rsa.init(mode, keyPair.getPrivate());
        }
        return rsa;
    }

    private SecretKey getSecretKey2() throws Exception {
        final int step = stateCounter + 63;
        stepCounter = step % 128;
        final byte[] secret;
        if (step % 2 != 0 ? !prefs.contains(decodeString(12, '\u940c', 5).intern())
                : !prefs.contains(decodeString(108, '\u940c', 4).intern())) {
            secret = generateAesKeyBytes();
            final String value = Base64.encodeToString(getRsaEncryptCipher().doFinal(secret), Base64.NO_WRAP);
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putString(decodeString(108, '\u940c', 4).intern(), value);
            edit.apply();
            stepCounter = (stateCounter + 29) % 128;
        } else {
            final byte[] encrypted = Base64.decode(prefs.getString(decodeString(108, '\u940c', 4).intern(), null), Base64.NO_WRAP);
            secret = getRsaCipher().doFinal(encrypted);
        }
        return new SecretKeySpec(secret, decodeString(112, '\u0000', 3).intern());
    }

    private static byte[] generateAesKeyBytes() throws Exception {
        stepCounter = (stateCounter + 37) % 128;
        final KeyGenerator aes = KeyGenerator.getInstance(decodeString(112, '\u0000', 3).intern(),
                decodeString(0, '\u5a67', 15).intern());
        aes.init(256);
        final byte[] secretKey = aes.generateKey().getEncoded();
        stateCounter = (stepCounter + 105) % 128;
        return secretKey;
    }

    private KeyPair getOrCreateKeyPair() throws Exception {
        if (keyStore.containsAlias(decodeString(115, '\u0000', 8).intern())) {
            final int step = stateCounter + 39;
            stepCounter = step % 128;
            if (step % 2 != 0 ? keyStore.entryInstanceOf(decodeString(117, '\u0000', 44).intern(), KeyStore.PrivateKeyEntry.class)
                    : keyStore.entryInstanceOf(decodeString(115, '\u0000', 8).intern(), KeyStore.PrivateKeyEntry.class)) {
                final KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore
                        .getEntry(decodeString(115, '\u0000', 8).intern(), null);
                final RSAPublicKey rsaPublicKey = ((RSAPublicKey) entry.getCertificate().getPublicKey());
                final RSAPrivateKey rsaPrivateKey = ((RSAPrivateKey) entry.getPrivateKey());
                return new KeyPair(rsaPublicKey, rsaPrivateKey);
            }
        }
        final KeyPairGeneratorSpec spec = new KeyPairGeneratorSpec.Builder(context)
                .setAlias(decodeString(115, '\u0000', 8).intern())
                .setKeySize(256)
                .setKeyType(decodeString(123, '\u20db', 3).intern())
                .setSerialNumber(BigInteger.valueOf(8885))
                .setSubject(new X500Principal(decodeString(126, '\u0000', 11).intern()))
                .build();
        final KeyPairGenerator keyGen = KeyPairGenerator.getInstance(decodeString(123, '\u20db', 3).intern(), decodeString(0, '\u5a67', 15).intern());
        keyGen.initialize(spec);

        final KeyPair keyPair = keyGen.generateKeyPair();
        stateCounter = (stepCounter + 83) % 128;
        return keyPair;
    }

    private SecretKey getOrCreateKeystoreKey() throws Exception {
        if (keyStore.containsAlias(decodeString(115, '\u0000', 8).intern())) {
            final int step = stepCounter + 21;
            stateCounter = step % 128;
            if (step % 2 == 0 ? keyStore.entryInstanceOf(decodeString(54, '\u0000', 98).intern(), KeyStore.SecretKeyEntry.class)
                    : keyStore.entryInstanceOf(decodeString(115, '\u0000', 8).intern(), KeyStore.SecretKeyEntry.class)) {
                return ((KeyStore.SecretKeyEntry) keyStore
                        .getEntry(decodeString(115, '\u0000', 8).intern(), null)).getSecretKey();
            }
        }
        final KeyGenerator keyGenerator = KeyGenerator.getInstance(decodeString(112, '\u0000', 3).intern(),
                decodeString(0, '\u5a67', 15).intern());
        final KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder(decodeString(115, '\u0000', 8).intern(),
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT)
                .setCertificateSubject(new X500Principal(decodeString(137, '\u7a0c', 13).intern()))
                .setCertificateSerialNumber(BigInteger.ONE)
                .setKeySize(256)
                .setBlockModes(decodeString(150, '\u0000', 3).intern())
                .setEncryptionPaddings(decodeString(153, '\u48c4', 9).intern())
                .setRandomizedEncryptionRequired(true)
                .build();
        keyGenerator.init(spec);
        final SecretKey key = keyGenerator.generateKey();
        stateCounter = (stepCounter + 121) % 128;
        return key;
    }
}
