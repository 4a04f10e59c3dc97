package com.p97.auth.p97identity.utils;

import android.util.Base64;

import androidx.annotation.Nullable;

import com.p97.common.utils.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Holds the server public key of the last sign-in session and protects the biometric token with
 * it: the token is stored AES/GCM-encrypted under the SHA-256 of that key text, so it can only be
 * read back once the key has been recovered (see BiometricManager.authenticateLoginCrypto).
 */
public class EncryptionUtils {

	/** Set when a session starts, consumed (and blanked) after its final step. */
	public static String serverPublicKey = "";

	private static final String TRANSFORMATION = "AES/GCM/NoPadding";
	private static final int IV_BYTES = 12;
	private static final int TAG_BITS = 128;

	public static void setServerPublicKey(String serverPublicKey) {
		EncryptionUtils.serverPublicKey = serverPublicKey;
	}

	/** Base64 of IV + ciphertext, or null when the key is empty or encryption fails. */
	@Nullable
	public static String getEncryptedBiometricToken(String token, String key) {
		if (key == null || key.isEmpty()) {
			return null;
		}
		try {
			byte[] iv = new byte[IV_BYTES];
			new SecureRandom().nextBytes(iv);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, iv));
			byte[] encrypted = cipher.doFinal(token.getBytes(StandardCharsets.UTF_8));
			byte[] result = Arrays.copyOf(iv, IV_BYTES + encrypted.length);
			System.arraycopy(encrypted, 0, result, IV_BYTES, encrypted.length);
			return Base64.encodeToString(result, Base64.NO_WRAP);
		} catch (Exception e) {
			Log.INSTANCE.error(e);
			return null;
		}
	}

	/** The token back from getEncryptedBiometricToken's result, or null for another key or bad input. */
	@Nullable
	public static String getDecryptedBiometricToken(String encrypted, String key) {
		if (encrypted == null || encrypted.isEmpty() || key == null || key.isEmpty()) {
			return null;
		}
		try {
			byte[] data = Base64.decode(encrypted, Base64.NO_WRAP);
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, secretKey(key), new GCMParameterSpec(TAG_BITS, data, 0, IV_BYTES));
			byte[] token = cipher.doFinal(data, IV_BYTES, data.length - IV_BYTES);
			return new String(token, StandardCharsets.UTF_8);
		} catch (Exception e) {
			Log.INSTANCE.error(e);
			return null;
		}
	}

	private static SecretKeySpec secretKey(String key) throws Exception {
		byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
		return new SecretKeySpec(hash, "AES");
	}
}
