package com.p97.auth.p97identity.utils

import android.util.Base64
import com.p97.common.utils.Log
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The encryption of a sign-in session. Each session has its own AES-256 key and IV (Base64); the
 * server learns them from encKey, the key bytes followed by the IV bytes encrypted with its RSA
 * public key. Every step payload is then AES/CBC/PKCS5Padding with that key and IV.
 */
object EncryptUtils {

    private const val SESSION_KEY_BYTES = 32
    private const val IV_BYTES = 16
    private const val PAYLOAD_TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val KEY_TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    private val random = SecureRandom()

    fun generateSessionKey(): String = randomBase64(SESSION_KEY_BYTES)

    fun generateIv(): String = randomBase64(IV_BYTES)

    /** Base64 of RSA(key bytes + IV bytes) with the server's Base64 X.509 public key. */
    fun encryptSessionKey(key: String, iv: String, publicKey: String): String {
        val serverKey = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        val cipher = Cipher.getInstance(KEY_TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, serverKey)
        val keyAndIv = Base64.decode(key, Base64.NO_WRAP) + Base64.decode(iv, Base64.NO_WRAP)
        return Base64.encodeToString(cipher.doFinal(keyAndIv), Base64.NO_WRAP)
    }

    /** Base64 of the encrypted UTF-8 text of data, or null when key or IV are not usable. */
    fun encryptPayload(data: String, key: String, iv: String): String? {
        return try {
            val cipher = Cipher.getInstance(PAYLOAD_TRANSFORMATION)
            cipher.init(
                Cipher.ENCRYPT_MODE,
                SecretKeySpec(Base64.decode(key, Base64.NO_WRAP), "AES"),
                IvParameterSpec(Base64.decode(iv, Base64.NO_WRAP))
            )
            Base64.encodeToString(cipher.doFinal(data.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.error(e)
            null
        }
    }

    private fun randomBase64(size: Int): String {
        val bytes = ByteArray(size)
        random.nextBytes(bytes)
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
