package com.p97.common.utils;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Implements the RSA encryption
 */

public class RSA {

    /***
     * Method to encrypt a given string using a given RSA public key
     * @param clear the string to encrypt
     * @param publicKeyString the public key to encrypt the string
     * @param isUrlEncodingRequired true if URL encoding is required
     * @return the encrypted result in string
     */
    public static String encrypt(String clear, String publicKeyString, boolean isUrlEncodingRequired) {
        // PKCS#1 padding is the default when no transformation is given. The key string goes
        // through the same outer Base64 decode as in the four-argument encrypt.
        String transformation = "RSA/ECB/PKCS1PADDING";
        return encrypt(clear, publicKeyString, isUrlEncodingRequired, transformation);
    }

    /***
     * Method to encrypt a given string using a given RSA public key
     * @param clear the string to encrypt
     * @param publicKeyString the public key to encrypt the string
     * @param isUrlEncodingRequired true if URL encoding is required
     * @return the encrypted result in string
     */
    public static String fordEncrypt(String clear, String publicKeyString, boolean isUrlEncodingRequired, String transformation) {
        // Any failure is only logged and an empty string is returned, so callers must treat "" as
        // failure.
        String encoded = "";
        try {
            // Unlike encrypt, the key is read as PEM text or bare Base64 directly, with no extra
            // Base64 layer around it.
            byte[] keyDER = Base64.decode(removeHeaderAndFooter(publicKeyString), Base64.DEFAULT);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            KeySpec keySpec = new X509EncodedKeySpec(keyDER);
            PublicKey key = keyFactory.generatePublic(keySpec);


            // get an RSA cipher object
            Cipher cipher = Cipher.getInstance(transformation);
            cipher.init(Cipher.ENCRYPT_MODE, key);

            //encrypt and get result
            byte[] encoding = cipher.doFinal((clear.getBytes("UTF-8")));
            encoded = new String(Base64.encode(encoding, Base64.DEFAULT));
            // Base64.DEFAULT breaks lines every 76 characters. They are stripped so the result is
            // a single line.
            encoded = encoded.replaceAll("(\\r|\\n)", "");
            if (isUrlEncodingRequired) {
                // URL encoding turns '+', '/' and '=' into percent escapes.
                encoded = URLEncoder.encode(encoded, "utf-8");
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }

        return encoded;
    }

    /***
     * Method to encrypt a given string using a given RSA public key
     * @param clear the string to encrypt
     * @param publicKeyString the public key to encrypt the string
     * @param isUrlEncodingRequired true if URL encoding is required
     * @return the encrypted result in string
     */
    public static String encrypt(String clear, String publicKeyString, boolean isUrlEncodingRequired, String transformation) {
        String encoded = "";
        try {
            // The key arrives Base64-encoded around PEM text. The outer layer is decoded first,
            // then the header and footer are removed, then the DER bytes are decoded.
            byte[] keyDER = Base64.decode(removeHeaderAndFooter(getDecodeBase64(publicKeyString)), Base64.DEFAULT);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            KeySpec keySpec = new X509EncodedKeySpec(keyDER);
            PublicKey key = keyFactory.generatePublic(keySpec);


            // get an RSA cipher object
            Cipher cipher = Cipher.getInstance(transformation);
            // With PKCS#1 padding the input may be at most the key size minus 11 bytes. For
            // example, a 2048-bit key allows 256 - 11 = 245 bytes of UTF-8. Longer input throws,
            // and the method returns "".
            cipher.init(Cipher.ENCRYPT_MODE, key);

            //encrypt and get result
            byte[] encoding = cipher.doFinal((clear.getBytes("UTF-8")));
            encoded = new String(Base64.encode(encoding, Base64.DEFAULT));
            encoded = encoded.replaceAll("(\\r|\\n)", "");
            if (isUrlEncodingRequired) {
                encoded = URLEncoder.encode(encoded, "utf-8");
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }

        return encoded;
    }

    /***
     * Method to encrypt a given string using a given RSA public key
     * @param clear the string to encrypt
     * @param publicKeyString the public key to encrypt the string
     * @param isUrlEncodingRequired true if URL encoding is required
     * @return the encrypted result in string
     */
    public static String v5Encrypt(String clear, String publicKeyString, boolean isUrlEncodingRequired, String transformation) {
        String encoded = "";
        try {

            // The outer decode must yield bare Base64, since no PEM header or footer is stripped
            // here.
            byte[] keyDER = Base64.decode(getDecodeBase64(publicKeyString), Base64.DEFAULT);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            KeySpec keySpec = new X509EncodedKeySpec(keyDER);
            PublicKey key = keyFactory.generatePublic(keySpec);
            // Unlike the other methods, the clear text below is turned into bytes with the
            // platform default charset.
            Cipher rsacCipher = Cipher.getInstance(transformation);
            rsacCipher.init(Cipher.ENCRYPT_MODE, key);
            // encrypt and get result
            byte[] encoding = rsacCipher.doFinal(clear.getBytes());
            encoded = new String(Base64.encode(encoding, Base64.DEFAULT));
            encoded = encoded.replaceAll("(\\r|\\n)", "");
            if (isUrlEncodingRequired) {
                encoded = URLEncoder.encode(encoded, "utf-8");
            }
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }

        return encoded;
    }

    /***
     * Method to simply encrypt a key
     * @param key the key to encrypt
     * @param publicKeyString the RSA public key string
     * @return the encrypted key in string
     */
    public static String encryptKey(SecretKey key, String publicKeyString) {
        // Any failure is only logged and an empty string is returned.
        String encoded = "";
        try {
            byte[] keyDER = Base64.decode(removeHeaderAndFooter(getDecodeBase64(publicKeyString)), Base64.DEFAULT);

            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            KeySpec keySpec = new X509EncodedKeySpec(keyDER);
            PublicKey pubKey = keyFactory.generatePublic(keySpec);

            String transformation = "RSA/ECB/PKCS1PADDING";
            Cipher cipher = Cipher.getInstance(transformation);
            //wrap the key
            cipher.init(Cipher.WRAP_MODE, pubKey);
            // The wrapped output is the encoded form of the secret key, so it is bound by the same
            // size limit as encrypt: 245 bytes for a 2048-bit RSA key.
            byte[] wrappedKey = cipher.wrap(key);
            encoded = new String(Base64.encode(wrappedKey, Base64.DEFAULT));
            encoded = encoded.replaceAll("(\\r|\\n)", "");
        } catch (Exception e) {
            Log.INSTANCE.error(e);
        }
        return encoded;
    }

    /**
     * Strips one Base64 layer and reads the result as UTF-8 text. Null input throws.
     */
    public static String getDecodeBase64(String unDecodeString) throws UnsupportedEncodingException {
        byte[] temp = unDecodeString.getBytes("UTF-8");
        byte[] temp2 = Base64.decode(temp, Base64.DEFAULT);
        return new String(temp2, "UTF-8");
    }

    /**
     * Method to remove a given header and footer strings from a public key string
     * @param key the key from which the header and footer strings should be removed
     * @return the key without header nd footer strings
     */
    public static String removeHeaderAndFooter(String key) {

        // Marker variants that include line breaks are removed before the bare marker, so no stray
        // line break is left at either end of the Base64 body.
        key = key.replace("-----BEGIN PUBLIC KEY-----\n", "");
        key = key.replace("-----BEGIN PUBLIC KEY-----\r\n", "");
        key = key.replace("\r\n-----END PUBLIC KEY-----\r\n", "");
        key = key.replace("\r\n-----END PUBLIC KEY-----\n", "");
        key = key.replace("\r\n-----END PUBLIC KEY-----", "");
        key = key.replace("\n-----END PUBLIC KEY-----", "");
        key = key.replace("-----END PUBLIC KEY-----", "");

        return key;
    }
}
