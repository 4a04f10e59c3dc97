/*
 * Stores biometric login state and runs the AndroidX BiometricPrompt flows that guard it. Plain
 * flags go to the default SharedPreferences. The pass code, email, country code, encrypted token,
 * encrypted server public key and IV go to an EncryptedSharedPreferences store.
 * saveServerPublicKey must succeed first: a strong biometric unlocks an AES-GCM keystore cipher,
 * which encrypts EncryptionUtils.serverPublicKey and saves the ciphertext and IV.
 * authenticateLoginCrypto then uses that IV and a second prompt to decrypt the key, and uses the
 * key to turn the stored encrypted token back into biometricToken.
 */
package com.p97.auth.common.biometric

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.p97.auth.R
import com.p97.auth.p97identity.utils.EncryptionUtils
import com.p97.common.utils.shortToast
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.interceptor.Config
import java.io.File
import java.nio.charset.Charset
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.Executor
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec

class BiometricManager(val context: Context, val config: Config) {
    /**
     * Assigned only by authenticate, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var executor: Executor
    /**
     * Reassigned by authenticate and saveServerPublicKey; authenticateLoginCrypto builds its own
     * local prompt instead.
     */
    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Assigned only by authenticate; saveServerPublicKey and authenticateLoginCrypto use a local
     * value from createPromptInfo.
     */
    private lateinit var promptInfo: BiometricPrompt.PromptInfo
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    // If the encrypted store can't be opened, wipe it and create a fresh one
    private val securePreferences: SharedPreferences = try {
        // Opening the store needs the master key in the Android keystore, so a damaged file or
        // lost key makes this throw.
        createSharedPreferences()
    } catch (e: Exception) {
        // Removes the store file and its master key so the second attempt starts empty; if that
        // attempt also throws, the exception leaves the constructor.
        deleteSharedPreferences()
        createSharedPreferences()
    }
    /**
     * Set by getOrCreateSecretKey; until then it is null and clearBiometricCredentials skips the
     * keystore delete.
     */
    private var keyStore: KeyStore? = null
    /**
     * Held only in memory; saveBiometricPair and authenticateLoginCrypto fill it, and nothing here
     * persists it.
     */
    var biometricToken: String? = null
    var isBiometricsEnabled: Boolean
        get() {
            // The config switch wins over everything, so a stored true flag reads as false while
            // config disables biometrics.
            if (!config.biometricsEnabled) {
                return false
            }

            // All three must hold; for example, a stored true flag with no enrolled biometric
            // reads as false.
            return preferences.getBoolean(PREF_BIOMETRICS_ENABLED, false) &&
                    hasBiometricDataEnrolled() &&
                    isBiometricSupported
        }

        set(param) {
            preferences.edit().putBoolean(PREF_BIOMETRICS_ENABLED, param).apply()
            // Turning the feature off also drops the stored pass code, while the token, email and
            // key data stay.
            if (!param) {
                cleanUpPassCodeData()
            }
        }

    /**
     * Stored under the user-id key name; the setter is private, so callers change it through
     * setPassCodeForCurrentUser or cleanUpPassCodeData.
     */
    public var currentUserPassCode: String?
        get() = securePreferences.getString(PREF_BIOMETRICS_CURRENT_USER_ID, null)
        private set(param) =
            securePreferences.edit().putString(PREF_BIOMETRICS_CURRENT_USER_ID, param).apply()

    /**
     * Each key gets config.tenantId appended, so every tenant has its own token, email and country
     * code. The server key and IV below are not suffixed and are shared.
     */
    var encryptedBiometricToken: String?
        get() = securePreferences.getString(
            PREF_BIOMETRICS_ENCRYPTED_TOKEN + config.tenantId,
            null
        )
        set(param) = securePreferences.edit()
            .putString(PREF_BIOMETRICS_ENCRYPTED_TOKEN + config.tenantId, param)
            .apply()

    var biometricEmail: String?
        get() = securePreferences.getString(
            PREF_BIOMETRICS_CURRENT_USER_EMAIL + config.tenantId,
            null
        )
        set(email) = securePreferences.edit()
            .putString(PREF_BIOMETRICS_CURRENT_USER_EMAIL + config.tenantId, email)
            .apply()

    var biometricCountryCode: String?
        get() = securePreferences.getString(
            PREF_BIOMETRICS_COUNTRY_CODE + config.tenantId,
            null
        )
        set(countryCode) = securePreferences.edit()
            .putString(PREF_BIOMETRICS_COUNTRY_CODE + config.tenantId, countryCode)
            .apply()

    /**
     * Preferences hold only strings, so the bytes are Base64-encoded on write and decoded on read;
     * null writes null and reads back as null.
     */
    var encryptServerPublicKey: ByteArray?
        get() {
            val encoded =
                securePreferences.getString(PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY, null)
            return if (encoded != null) Base64.decode(encoded, Base64.DEFAULT) else null
        }
        set(value) {
            val encoded = if (value != null) {
                Base64.encodeToString(value, Base64.DEFAULT)
            } else {
                null
            }
            securePreferences.edit()
                .putString(PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY, encoded).apply()
        }

    /**
     * GCM IV produced when saveServerPublicKey encrypts; authenticateLoginCrypto needs it to
     * rebuild the decrypting cipher and returns early without it.
     */
    var encryptInitVector: ByteArray?
        get() {
            val encoded = securePreferences.getString("PREF_ENCRYPT_IV", null)
            return if (encoded != null) Base64.decode(encoded, Base64.DEFAULT) else null
        }
        set(value) {
            val encoded = if (value != null) {
                Base64.encodeToString(value, Base64.DEFAULT)
            } else {
                null
            }
            securePreferences.edit().putString("PREF_ENCRYPT_IV", encoded).apply()
        }

    /**
     * Lives in the plain preferences; clearBiometricCredentials resets it to false.
     */
    var isPasswordWasChanged: Boolean
        get() = preferences.getBoolean(PREF_PASSWORD_CHANGED, false)
        set(changed) = preferences.edit().putBoolean(PREF_PASSWORD_CHANGED, changed).apply()

    private val isHardwareSupported: Boolean
        get() {
            val biometricManager = androidx.biometric.BiometricManager.from(context)

            // Uses the no-argument canAuthenticate; only missing or unavailable hardware counts as
            // unsupported, so a device with nothing enrolled still returns true.
            val hasHardware =
                biometricManager.canAuthenticate()
            return BIOMETRIC_ERROR_HW_UNAVAILABLE != hasHardware &&
                    BIOMETRIC_ERROR_NO_HARDWARE != hasHardware
        }

    val isBiometricSupported: Boolean
        get() {
            if (!config.biometricsEnabled) {
                return false
            }

            // isBiometricPromptEnabled always returns true, so this reduces to the config switch
            // plus the hardware check.
            return isBiometricPromptEnabled && isHardwareSupported
        }

    fun hasBiometricDataEnrolled(): Boolean {
        if (!config.biometricsEnabled) {
            return false
        }

        // Enrollment is judged by ruling out BIOMETRIC_ERROR_NONE_ENROLLED alone; other results
        // such as success pass.
        return (
                isBiometricSupported && androidx.biometric.BiometricManager.from(context)
                    .canAuthenticate() != BIOMETRIC_ERROR_NONE_ENROLLED
                )
    }

    @Suppress("UNUSED")
    val isBiometricPromptEnabled: Boolean
        get() = true

    @Suppress("UNUSED")
    val isSdkVersionSupported: Boolean
        get() = true

    fun setPassCodeForCurrentUser(passCode: String) {
        currentUserPassCode = passCode
    }

    /**
     * Reads EncryptionUtils.serverPublicKey when called, and saveServerPublicKey clears that field
     * after storing it, so the pair must be saved first.
     */
    fun saveBiometricPair(token: String, email: String?, countryCode: String? = null) {
        biometricToken = token
        biometricEmail = email
        biometricCountryCode = countryCode
        encryptedBiometricToken = EncryptionUtils.getEncryptedBiometricToken(
            token,
            EncryptionUtils.serverPublicKey
        )
    }

    fun hasPassCode(): Boolean = !currentUserPassCode.isNullOrEmpty()

    /**
     * Only nullness of the encrypted token is checked, while the email must also be non-empty.
     */
    fun hasBiometricTokenAndEmail(): Boolean =
        encryptedBiometricToken != null && !biometricEmail.isNullOrEmpty()

    fun hasBiometricTokenAndCountryCode(): Boolean =
        encryptedBiometricToken != null && !biometricCountryCode.isNullOrEmpty()

    fun cleanUpPassCodeData() {
        currentUserPassCode = null
    }

    /**
     * Shows a prompt with no CryptoObject, so success proves presence only and unlocks no key. On
     * success it switches biometrics on and hands back the stored pass code, or an empty string
     * when none is stored.
     */
    fun authenticate(fragment: Fragment, callback: AuthenticationCallback) {
        executor = ContextCompat.getMainExecutor(context)
        biometricPrompt = BiometricPrompt(
            fragment,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                    // These three codes mean the user or system dismissed the prompt, so they go
                    // to onCancel; any other code goes to onError.
                    if (BiometricPrompt.ERROR_NEGATIVE_BUTTON == errorCode ||
                        BiometricPrompt.ERROR_USER_CANCELED == errorCode ||
                        BiometricPrompt.ERROR_CANCELED == errorCode
                    ) {
                        callback.onCancel()
                    } else {
                        callback.onError()
                    }
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    // Any successful prompt sets the stored flag, even when the flag was
                    // previously off.
                    isBiometricsEnabled = true
                    if (hasPassCode()) {
                        callback.onSuccess(currentUserPassCode!!)
                    } else {
                        callback.onSuccess("")
                    }
                }

                // A single unrecognised attempt reports nothing; the prompt stays open for another
                // try.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }
            }
        )
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getLocalizedString(R.string.p66_custom_biometric_auth_title))
            .setSubtitle(getLocalizedString(R.string.p66_custom_biometric_auth_subtitle))
            .setNegativeButtonText(getLocalizedString(R.string.p66_custom_biometric_auth_cancel_btn))
            .setDescription(getLocalizedString(R.string.p66_custom_biometric_auth_description))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    interface AuthenticationCallback {
        fun onSuccess(passCode: String)

        fun onCancel()

        fun onError()
    }

    /**
     * Without BIOMETRIC_STRONG available it returns with no prompt and no callback. The keystore
     * key requires user authentication, so the cipher is initialised first and passed in a
     * CryptoObject for the prompt to authorise.
     */
    fun saveServerPublicKey(
        activity: FragmentActivity,
        retry: Boolean = true,
        fragment: Fragment? = null
    ) {
        val canAuthenticate =
            androidx.biometric.BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)

        if (canAuthenticate == BIOMETRIC_SUCCESS) {
            // If a new enrollment invalidated the key, this wipes the stored credentials and
            // builds a fresh key before the prompt is shown.
            val cipher = getInitializedCipherForEncryption(SECRET_KEY_NAME)
            val executor: Executor = ContextCompat.getMainExecutor(context)
            val callback: BiometricPrompt.AuthenticationCallback =
                object : BiometricPrompt.AuthenticationCallback() {

                    override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult
                    ) {
                        super.onAuthenticationSucceeded(result)

                        val encryptCipher = result.cryptoObject?.cipher

                        try {
                            // Encrypts the server public key as UTF-8 bytes using the cipher the
                            // biometric just authorised.
                            val encrypted = encryptCipher?.doFinal(
                                EncryptionUtils.serverPublicKey.toByteArray(
                                    Charset.forName(
                                        "UTF-8"
                                    )
                                )
                            )
                            encryptServerPublicKey = encrypted
                            // GCM picks a random IV at init, so it is saved together with the
                            // ciphertext for later decryption.
                            encryptInitVector = encryptCipher?.iv
                            EncryptionUtils.serverPublicKey = ""
                        } catch (e: Exception) {
                            // Any failure restarts the whole flow once with a new cipher and
                            // prompt; retry = false stops a second recursion.
                            if (retry) {
                                saveServerPublicKey(
                                    activity = activity,
                                    retry = false,
                                    fragment = fragment
                                )
                            }
                        }
                    }
                }

            // The prompt attaches to the fragment when one is given, otherwise to the activity.
            biometricPrompt = if (fragment == null) {
                BiometricPrompt(activity, executor, callback)
            } else {
                BiometricPrompt(fragment, executor, callback)
            }
            val promptInfo = createPromptInfo()
            biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * This returns without calling the callback when strong biometrics are unavailable, the key is
     * outside secure hardware, no IV is stored, or the cipher could not be set up. A decryption
     * exception is printed and reported through onError.
     */
    fun authenticateLoginCrypto(
        activity: FragmentActivity,
        callback: AuthenticationCallback
    ) {
        val canAuthenticate =
            androidx.biometric.BiometricManager.from(context).canAuthenticate(BIOMETRIC_STRONG)

        if (canAuthenticate == BIOMETRIC_SUCCESS) {
            // The key is created here if absent, and a key held outside secure hardware ends the
            // flow with a toast.
            if (!isHardwareSecure()) {
                shortToast(
                    activity,
                    "Hardware not secure for biometric"
                )

                return
            }
            val iv = encryptInitVector ?: return
            // Rebuilds the GCM cipher from the saved IV; it is null when the key was invalidated
            // or the algorithm is unavailable.
            val cipher = getInitializedCipherForDecryption(SECRET_KEY_NAME, iv)
            val executor: Executor = ContextCompat.getMainExecutor(context)
            val authenticationCallback = object : BiometricPrompt.AuthenticationCallback() {

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    val decryptCipher = result.cryptoObject?.cipher

                    try {
                        // A missing cipher in the result goes to onError. The decrypted bytes
                        // become the server key that EncryptionUtils uses to recover the token.
                        decryptCipher?.doFinal(encryptServerPublicKey)
                            ?.let { encryptServerPublicKey ->

                                biometricToken =
                                    EncryptionUtils.getDecryptedBiometricToken(
                                        encryptedBiometricToken ?: "",
                                        String(
                                            encryptServerPublicKey,
                                            Charset.forName("UTF-8")
                                        )
                                    )
                                callback.onSuccess(biometricToken ?: "")
                            } ?: callback.onError()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        callback.onError()
                    }
                }
            }

            // Checked after the callback is built but before any prompt, so a null cipher returns
            // silently.
            if (cipher == null) {
                return
            }
            val promptInfo = createPromptInfo()
            BiometricPrompt(activity, executor, authenticationCallback)
                .authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
        }
    }

    /**
     * Asks the keystore provider's SecretKeyFactory for KeyInfo on the shared key, which may
     * generate that key as a side effect.
     */
    private fun isHardwareSecure(): Boolean {
        val secretKey = getOrCreateSecretKey(SECRET_KEY_NAME)
        val factory = SecretKeyFactory.getInstance(secretKey.algorithm, ANDROID_KEYSTORE)
        val keyInfo = factory.getKeySpec(secretKey, KeyInfo::class.java) as KeyInfo
        return keyInfo.isInsideSecureHardware
    }

    /**
     * On KeyPermanentlyInvalidatedException, for example after a new fingerprint is enrolled, it
     * deletes the key and stored credentials. It then tries once more, and the new call generates
     * a fresh key.
     */
    private fun getInitializedCipherForEncryption(keyName: String, retry: Boolean = true): Cipher {
        val secretKey = getOrCreateSecretKey(keyName)
        val cipher = getCipher()
        return try {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey)
            cipher
        } catch (e: KeyPermanentlyInvalidatedException) {
            clearBiometricCredentials(keyName)
            if (retry) {
                getInitializedCipherForEncryption(keyName, false)
            } else {
                cipher
            }
        }
    }

    /**
     * Returns null on invalidation, NoSuchAlgorithmException or NoSuchPaddingException; other
     * exceptions propagate. After invalidation the IV is cleared, so authenticateLoginCrypto stops
     * at the missing IV until saveServerPublicKey runs again.
     */
    private fun getInitializedCipherForDecryption(
        keyName: String,
        initializationVector: ByteArray
    ): Cipher? {
        try {
            val secretKey = getOrCreateSecretKey(keyName)
            val cipher = getCipher()
            try {
                cipher
                    .init(
                        Cipher.DECRYPT_MODE,
                        secretKey,
                        GCMParameterSpec(128, initializationVector)
                    )
                return cipher
            } catch (e: KeyPermanentlyInvalidatedException) {
                clearBiometricCredentials(keyName)
            }
        } catch (e: NoSuchAlgorithmException) {
        } catch (e: NoSuchPaddingException) {
        }
        return null
    }

    /**
     * Deletes the keystore key and every stored credential tied to it, but keeps the pass code and
     * the enabled flag.
     */
    private fun clearBiometricCredentials(keyName: String) {
        keyStore?.deleteEntry(keyName)
        encryptedBiometricToken = null
        biometricEmail = null
        biometricCountryCode = null
        biometricToken = null
        encryptInitVector = null
        isPasswordWasChanged = false
        encryptServerPublicKey = null
    }

    private fun getCipher(): Cipher {
        // Builds "AES/GCM/NoPadding" to match the GCM block mode and no-padding setting in the key
        // spec; a mismatch would make cipher init fail.
        val transformation =
            ENCRYPTION_ALGORITHM + "/" + ENCRYPTION_BLOCK_MODE +
                    "/" + ENCRYPTION_PADDING

        return Cipher.getInstance(transformation)
    }

    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(getLocalizedString(R.string.p66_custom_biometric_auth_title))
            .setSubtitle(getLocalizedString(R.string.p66_custom_biometric_auth_subtitle))
            .setNegativeButtonText(getLocalizedString(R.string.p66_custom_biometric_auth_cancel_btn))
            .setDescription(getLocalizedString(R.string.p66_custom_biometric_auth_description))
            .build()
    }

    /**
     * Reloads the keystore on every call and refreshes the keyStore field. An unreadable entry is
     * deleted and replaced by a new key, not thrown.
     */
    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore?.load(null)
        try {
            keyStore?.getKey(keyName, null)?.let {
                return it as SecretKey
            }
        } catch (e: Exception) {
            try {
                keyStore?.deleteEntry(keyName)
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            }
        }
        val keyGenParams = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).apply {
            setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            setKeySize(256)
            // Each cipher from this key works only after a BiometricPrompt authorises it through a
            // CryptoObject.
            setUserAuthenticationRequired(true)
            // Enrolling a new biometric makes the key permanently invalid, which triggers the
            // cleanup paths in the two cipher builders.
            setInvalidatedByBiometricEnrollment(true)
        }.build()
        val keyGenerator = KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
        keyGenerator.init(keyGenParams)
        return keyGenerator.generateKey()
    }

    private fun createSharedPreferences(): SharedPreferences {
        // The master key lives in the Android keystore and wraps the keys that encrypt this store.
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        // Names are encrypted deterministically with AES256_SIV so lookups by key still work;
        // values use AES256_GCM.
        return EncryptedSharedPreferences.create(
            context,
            PREF_BIOMETRICS_SECURE,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun clearSharedPreference() {
        // Opens the same file as plain preferences and clears its raw encrypted entries, which
        // needs no master key.
        val sharedPreferences = context.getSharedPreferences(PREF_BIOMETRICS_SECURE, 0)
        sharedPreferences.edit().clear().apply()
    }

    private fun deleteSharedPreferences() {
        try {
            // Builds the path of the store's XML file beside the app's files directory, in
            // shared_prefs.
            val wrongEncryptedSharedPreferencesFile = File(
                context.filesDir.parent +
                        "/shared_prefs/" + PREF_BIOMETRICS_SECURE + ".xml"
            )
            clearSharedPreference()
            if (wrongEncryptedSharedPreferencesFile.exists()) {
                wrongEncryptedSharedPreferencesFile.delete()
            }
            val keystore: KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            keystore.load(null)
            // Removes the master key entry so the next createSharedPreferences generates a new
            // one, not reusing the old key.
            keystore.deleteEntry("_androidx_security_master_key_")
        } catch (e: Exception) {
            // Failures are only printed, and the constructor's second createSharedPreferences call
            // still runs.
            e.printStackTrace()
        }
    }

    companion object {
        private const val PREF_BIOMETRICS_ENABLED = "BIOMETRICS_ENABLED"
        private const val PREF_BIOMETRICS_CURRENT_USER_ID = "PREF_BIOMETRICS_CURRENT_USER_ID"
        /**
         * This key and the email and country-code keys get config.tenantId appended when used.
         */
        private const val PREF_BIOMETRICS_ENCRYPTED_TOKEN = "PREF_BIOMETRICS_ENCRYPTED_TOKEN"
        private const val PREF_BIOMETRICS_SECURE = "P66_SECURE_STORAGE"
        private const val PREF_BIOMETRICS_CURRENT_USER_EMAIL =
            "PREF_BIOMETRICS_CURRENT_USER_EMAIL"
        private const val PREF_BIOMETRICS_COUNTRY_CODE = "PREF_BIOMETRICS_COUNTRY_CODE"
        private const val PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY =
            "PREF_BIOMETRICS_ENCRYPTED_SERVER_PUBLIC_KEY"
        private const val PREF_PASSWORD_CHANGED = "PASSWORD_CHANGED"
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        /**
         * One alias serves both the encrypting and decrypting cipher, so deleting it invalidates
         * all stored ciphertext.
         */
        private const val SECRET_KEY_NAME = "p97bioKey"
        private const val ENCRYPTION_ALGORITHM = "AES"
        private const val ENCRYPTION_BLOCK_MODE = "GCM"
        private const val ENCRYPTION_PADDING = "NoPadding"
    }
}
