/*
 * Prepares a per-install secret on construction. It makes sure the Android Keystore holds an RSA
 * key pair under keyAlias, then makes sure shared preferences hold 16 random bytes encrypted with
 * that key's public key and stored as Base64. Any exception during setup is printed and swallowed,
 * so an instance can exist with no key or stored value.
 */
package com.p97.common.utils

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.annotation.RequiresApi
import java.io.ByteArrayOutputStream
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream

class EncryptionUtils(private val context: Context) {

    private var keyStore: KeyStore? = null
    /**
     * Set only when a new pair is generated; it stays null when the alias already exists.
     */
    private var keyPair: KeyPair? = null
    private val keyAlias = "P97_KEY_ALIAS"
    private val sharedPreferenceName = "P97_SHARED_PREFERENCE_NAME"
    private val encryptionKey = "ENCRYPTED_KEY"

    init {
        try {
            init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(java.lang.Exception::class)
    private fun init() {
        keyStore = KeyStore.getInstance(AndroidKeyStore)
        // The Android Keystore must be loaded, with a null parameter, before aliases can be
        // queried.
        keyStore?.load(null)
        if (keyStore?.containsAlias(keyAlias) == false) {
            // Create new key if needed
            val keyPairGenerator = KeyPairGenerator.getInstance("RSA", AndroidKeyStore)
            val builder =
                KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_SIGN
                )
            builder.setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
            val spec = builder.build()
            keyPairGenerator.initialize(spec)
            keyPair = keyPairGenerator.generateKeyPair()
        }

        val sharedPreferences = context.getSharedPreferences(sharedPreferenceName, Context.MODE_PRIVATE)
        val key = sharedPreferences.getString(encryptionKey, null)
        // The value is created only when absent, so later instances reuse it instead of replacing
        // it.
        if (key == null) {
            val cur = SecureRandom()
            val vals = ByteArray(16)
            cur.nextBytes(vals)
            val encryptedKeyB64 = encryptData(vals)
            val encryptedKeyStringB64 = Base64.encodeToString(encryptedKeyB64, Base64.NO_WRAP)
            sharedPreferences.edit().apply {
                putString(encryptionKey, encryptedKeyStringB64)
                // commit writes synchronously, so the value is saved before the constructor
                // returns.
                commit()
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(java.lang.Exception::class)
    private fun encryptData(secret: ByteArray): ByteArray {
        // Relies on init having set keyStore and the alias existing. Only the certificate's public
        // key is used.
        val privateKeyEntry = keyStore!!.getEntry(keyAlias, null) as KeyStore.PrivateKeyEntry
        val inputCipher = Cipher.getInstance(PIN_ENCRYPTION_TRANSFORMATION)
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)
        val bytes = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(bytes, inputCipher)
        cipherOutputStream.write(secret)
        // Closing the stream runs the cipher's final step, which is when the RSA output is
        // written. Reading the bytes before close would give nothing.
        cipherOutputStream.close()
        return bytes.toByteArray()
    }

    companion object {
        private const val AndroidKeyStore = "AndroidKeyStore"

        private const val PIN_ENCRYPTION_TRANSFORMATION = "RSA/ECB/OAEPwithSHA1andMGF1Padding"
    }
}
