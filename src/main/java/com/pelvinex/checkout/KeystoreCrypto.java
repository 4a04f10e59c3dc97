package com.pelvinex.checkout;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.security.KeyPairGeneratorSpec;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.security.auth.x500.X500Principal;

final class KeystoreCrypto {
    // Counters driving the opaque branch checks spread through this class.
    private static int controlCounter = 1;
    private static int controlState;
    // Encoded string table and key read by decodeString.
    private static char[] encodedChars = {};
    private static long decodeKey = -258010546294909054L;
    private final String secretPrefKey;
    private final String valuePrefKey;
    private final String ivPrefKey;
    private final String providerName;
    private final String keyAlias;
    private final int keySize;
    private String cipherPrefKey;
    private String wrappedIvPrefKey;
    private SharedPreferences prefs;
    private KeyStore keyStore;
    private Cipher cipher;
    private String wrapKeyAlias;
    private Context context;

    KeystoreCrypto(Context context) {
        this.keySize = 128;
        this.secretPrefKey = decodeString(0, '\u0000', 28).intern();
        this.valuePrefKey = decodeString(28, '\u0000', 5).intern();
        this.ivPrefKey = decodeString(33, '\uca9d', 2).intern();
        this.providerName = decodeString(35, '\u0000', 15).intern();
        this.keyAlias = decodeString(50, '\u009d', 13).intern();
        this.cipherPrefKey = decodeString(63, '\u0000', 27).intern();
        this.wrappedIvPrefKey = decodeString(90, '\u0000', 17).intern();
        this.wrapKeyAlias = decodeString(107, '\ue947', 16).intern();
        this.context = context;
        this.prefs = context.getApplicationContext().getSharedPreferences(decodeString(123, '\u0000', 15).intern(), 0);
    }

    private static SecretKey generateAesKey() {
        int zero = 2 % 2;
        int next = controlState + 79;
        controlCounter = next % 128;
        int parity = next % 2;
        SecretKey key;
        KeyGenerator keyGen;
        try {
            keyGen = KeyGenerator.getInstance(decodeString(138, '\u0000', 3).intern());
            keyGen.init(128);
            key = keyGen.generateKey();
        } catch (NoSuchAlgorithmException ignore) {
            return null;
        }
        int after = controlState + 1;
        controlCounter = after % 128;
        if (after % 2 == 0) {
            int fail = 2 / 0;
        }
        return key;
    }

    private SecretKey unwrapStoredKey() {
        int zero = 2 % 2;
        SecretKeySpec retVal = null;
        try {
            Cipher wrappedCipher;
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(decodeString(50, '\u009d', 13).intern(), null);
            wrappedCipher = Cipher.getInstance(decodeString(159, '\u0000', 20).intern());
            byte[] key = Base64.decode(prefs.getString(decodeString(0, '\u0000', 28).intern(), null), Base64.DEFAULT);
            wrappedCipher.init(Cipher.DECRYPT_MODE, privateKey);
            retVal = new SecretKeySpec(wrappedCipher.doFinal(key), decodeString(138, '\u0000', 3).intern());
        } catch (KeyStoreException | NoSuchAlgorithmException | UnrecoverableKeyException | NoSuchPaddingException | InvalidKeyException | BadPaddingException | IllegalBlockSizeException ignore) {
            int failed = controlState + 7;
            controlCounter = failed % 128;
            int failedParity = failed % 2;
            return retVal;
        }

        int next = controlCounter + 67;
        controlState = next % 128;
        int parity = next % 2;
        int after = controlState + 7;
        controlCounter = after % 128;
        int afterParity = after % 2;
        return retVal;
    }

    private Cipher createDecryptCipher() {
        int zero = 2 % 2;
        int next = controlState + 97;
        controlCounter = next % 128;
        int parity = next % 2;

        try {
            KeyStore load = parity == 0 ? KeyStore.getInstance(decodeString(14, '\u0000', 72).intern()) : KeyStore.getInstance(decodeString(35, '\u0000', 15).intern());
            keyStore = load;
            keyStore.load((KeyStore.LoadStoreParameter)null);
        } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException exc) {
        }

        try {
            boolean containAlias = keyStore.containsAlias(decodeString(50, '\u009d', 13).intern());
            boolean keyStored = false;
            if (!containAlias) {
                decodeString(179, '\udcdb', 12).intern();
                decodeString(205, '\u167a', 39).intern();

                try {
                    KeyGenParameterSpec.Builder keyG = new KeyGenParameterSpec.Builder(decodeString(50, '\u009d', 13).intern(),
                            KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
                    keyG.setBlockModes(decodeString(141, '\u0000', 3).intern()).setEncryptionPaddings(decodeString(144, '\u0000', 12).intern());
                    KeyPairGenerator kpg = KeyPairGenerator.getInstance(decodeString(156, '\ua804', 3).intern(), decodeString(35, '\u0000', 15).intern());
                    kpg.initialize(keyG.build());
                    kpg.generateKeyPair();
                } catch (InvalidAlgorithmParameterException |NoSuchAlgorithmException | NoSuchProviderException ignore) {

                }

                SecretKey aesKey = generateAesKey();
                if (aesKey != null) {
                    try {
                        Cipher ewCipher = Cipher.getInstance(decodeString(159, '\u0000', 20).intern());
                        ewCipher.init(Cipher.ENCRYPT_MODE, keyStore.getCertificate(decodeString(50, '\u009d', 13).intern()).getPublicKey());
                        byte[] wrappedBytes = ewCipher.doFinal(aesKey.getEncoded());
                        String encBase64 = Base64.encodeToString(wrappedBytes, Base64.DEFAULT);

                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString(decodeString(0, '\u0000', 28).intern(), encBase64);
                        editor.apply();
                        decodeString(179, '\udcdb', 12).intern();
                        decodeString(191, '\ud00a', 14).intern();
                        keyStored = true;
                    } catch (NoSuchAlgorithmException | NoSuchPaddingException | BadPaddingException | IllegalBlockSizeException | KeyStoreException | InvalidKeyException exc) {
                    }
                }
            }

            if (keyStored) {
                int stored = controlCounter + 91;
                controlState = stored % 128;
                if (stored % 2 != 0) {
                    int quotient = 3 / 4;
                }
            } else {
                int skipped = controlCounter + 31;
                controlState = skipped % 128;
                if (skipped % 2 != 0) {
                    int quotient = 5 / 3;
                }
            }
        } catch (KeyStoreException exc) {
        }

        try {
            Cipher sCipher = Cipher.getInstance(decodeString(244, '\u0000', 17).intern());
            decodeString(179, '\udcdb', 12).intern();
            decodeString(261, '\u0000', 9).intern();
            prefs.getString(decodeString(33, '\uca9d', 2).intern(), null);
            byte[] iv = Base64.decode(prefs.getString(decodeString(33, '\uca9d', 2).intern(), null), Base64.DEFAULT);
            sCipher.init(Cipher.DECRYPT_MODE, unwrapStoredKey(), new GCMParameterSpec(128, iv));
            return sCipher;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | InvalidAlgorithmParameterException exc) {
            return null;
        }
    }

    final String readSecret() {
        int zero = 2 % 2;
        if (prefs.contains(decodeString(28, '\u0000', 5).intern())) {
            String plaintextSecret;
            try {
                String encBase64 = prefs.getString(decodeString(28, '\u0000', 5).intern(), null);
                byte[] unwrappedBytes = Base64.decode(encBase64, Base64.DEFAULT);

                cipher = createDecryptCipher();
                byte[] plaintext = cipher.doFinal(unwrappedBytes);
                plaintextSecret = new String(plaintext, decodeString(270, '\u0000', 5).intern());
                int next = controlCounter + 85;
                controlState = next % 128;
                int parity = next % 2;
                return plaintextSecret;
            } catch (UnsupportedEncodingException|
                    IllegalBlockSizeException|BadPaddingException| NullPointerException ignore) {
            }
        }
        int next = controlState + 43;
        controlCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return "";
    }

    final void clearSecrets() {
        int zero = 2 % 2;
        int next = controlCounter + 67;
        controlState = next % 128;
        int parity = next % 2;
        try {
            keyStore.deleteEntry(decodeString(50, '\u009d', 13).intern());
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(decodeString(28, '\u0000', 5).intern());
            editor.remove(decodeString(0, '\u0000', 28).intern());
            editor.remove(decodeString(33, '\uca9d', 2).intern());
            editor.apply();
        } catch (KeyStoreException ignore) {
            return;
        }
        int after = controlCounter + 49;
        controlState = after % 128;
        int afterParity = after % 2;
    }

    final String retrieveValue() throws Exception {
        int zero = 2 % 2;
        String s = prefs.getString(cipherPrefKey, null);
        if (s != null) {
            int next = controlCounter + 61;
            controlState = next % 128;
            int parity = next % 2;
            if (s.length() != 0) {
                String ivstr = prefs.getString(wrappedIvPrefKey, null);
                if (ivstr == null || ivstr.length() == 0)
                    return null;

                Context localContext = context;

                try {
                    KeyStore keystore = KeyStore.getInstance(decodeString(35, '\u0000', 15).intern());
                    keyStore = keystore;
                    keystore.load(null);
                } catch (NoSuchAlgorithmException | CertificateException | IOException | KeyStoreException exc) {
                }

                KeyStore keysToStore = keyStore;
                String wKey = wrapKeyAlias;

                if (keysToStore != null) {
                    int checked = controlState + 77;
                    controlCounter = checked % 128;
                    int checkedParity = checked % 2;
                    boolean aliasReady = false;

                    try {
                        if (keysToStore.containsAlias(wKey)) {
                            aliasReady = true;
                        } else {
                            int generate = controlCounter + 63;
                            controlState = generate % 128;
                            int generateParity = generate % 2;
                            if (generateParity != 0 && Build.VERSION.SDK_INT < 33) {
                                KeyPairGeneratorSpec.Builder spBuilder = new KeyPairGeneratorSpec.Builder(localContext);
                                spBuilder.setAlias(wKey);
                                spBuilder.setSubject(new X500Principal(decodeString(275, '\u0000', 35).intern()));
                                spBuilder.setSerialNumber(BigInteger.ONE);
                                KeyPairGeneratorSpec spec = spBuilder.build();

                                KeyPairGenerator keysGen = KeyPairGenerator.getInstance(decodeString(156, '\ua804', 3).intern(), decodeString(35, '\u0000', 15).intern());
                                keysGen.initialize(spec);
                                keysGen.generateKeyPair();
                            } else {
                                KeyPairGenerator keysGen1 = KeyPairGenerator.getInstance(decodeString(156, '\ua804', 3).intern(), decodeString(35, '\u0000', 15).intern());
                                KeyGenParameterSpec.Builder spBuilder = new KeyGenParameterSpec.Builder(wKey, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
                                keysGen1.initialize(spBuilder.setEncryptionPaddings(decodeString(144, '\u0000', 12).intern())
                                        .setBlockModes(decodeString(141, '\u0000', 3).intern()).build());
                                keysGen1.generateKeyPair();
                            }
                            aliasReady = true;
                        }
                    } catch (Exception ignore) {
                    }

                    if (aliasReady) {
                        int done = controlState + 43;
                        controlCounter = done % 128;
                        int doneParity = done % 2;
                    }
                }

                KeyStore keysToStore1 = keyStore;
                String wKey1 = wrapKeyAlias;

                String keyStr = null;

                if (keysToStore1 != null) {
                    KeyStore.Entry entry = keysToStore1.getEntry(wKey1, null);

                    Cipher cipher = createRsaCipher();

                    cipher.init(Cipher.DECRYPT_MODE, ((KeyStore.PrivateKeyEntry) entry).getPrivateKey());

                    byte[] wrappedKey = Base64.decode(ivstr, Base64.DEFAULT);

                    keyStr = new String(cipher.doFinal(wrappedKey));
                }

                cipher = Cipher.getInstance(decodeString(310, '\ud9f2', 20).intern());
                byte[] keyBytes = Base64.decode(keyStr, Base64.DEFAULT);

                byte[] dsPlain = Base64.decode(s, Base64.DEFAULT);

                SecretKeySpec aesKey = new SecretKeySpec(keyBytes, 0, keyBytes.length, decodeString(138, '\u0000', 3).intern());

                cipher.init(Cipher.DECRYPT_MODE, aesKey);

                byte[] plainBytes = cipher.doFinal(dsPlain);

                return new String(plainBytes);
            }
        }

        int next = controlCounter + 63;
        controlState = next % 128;
        if (next % 2 != 0) {
            ((KeystoreCrypto) null).superHashCode();
            throw null;
        }
        return null;
    }

    final void deleteKeys() {
        int zero = 2 % 2;
        int state = controlState;
        int next = state + 19;
        controlCounter = next % 128;
        if (next % 2 == 0) {
            ((KeystoreCrypto) null).superHashCode();
            throw null;
        }
        if (keyStore != null) {
            state += 59;
            controlCounter = state % 128;
            int parity = state % 2;
            try {
                keyStore.deleteEntry(this.wrapKeyAlias);

                SharedPreferences.Editor editor = prefs.edit();
                editor.remove(cipherPrefKey);
                editor.remove(wrappedIvPrefKey);
                editor.apply();
                if (parity == 0) {
                    ((KeystoreCrypto) null).superHashCode();
                    throw null;
                }
            } catch (KeyStoreException ignored) {
            }
        }
    }

    private static Cipher createRsaCipher() {
        int zero = 2 % 2;
        int next = controlState + 5;
        controlCounter = next % 128;
        int parity = next % 2;
        String mdProviderType;
        Cipher cipher = null;

        try {
            if (parity == 0) {
                mdProviderType  = decodeString(26949, '\u0000', 44);
                cipher = Cipher.getInstance(mdProviderType.intern());
            } else {
                mdProviderType = decodeString(159, '\u0000', 20);
                cipher = Cipher.getInstance(mdProviderType.intern());
            }
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ignored) {
        }

        int after = controlState + 41;
        controlCounter = after % 128;
        if (after % 2 == 0) {
            int fail = 87 / 0;
        }
        return cipher;
    }

    // Decodes an entry of the obfuscated string table.
    private static String decodeString(int offset, char mask, int length) {
        int zero = 2 % 2;
        int next = controlCounter + 45;
        controlState = next % 128;
        int parity = next % 2;
        int index = 0;
        char[] chars = new char[length];
        while (index < length) {
            int step = controlState + 83;
            int stepState = controlCounter = step % 128;
            int stepParity = step % 2;
            chars[index] = (char) (encodedChars[offset + index] ^ index * decodeKey ^ mask);
            index++;
            int loop = stepState + 105;
            controlState = loop % 128;
            if (loop % 2 != 0) {
                int remainder = 3 % 3;
            }
        }
        return new String(chars);
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
