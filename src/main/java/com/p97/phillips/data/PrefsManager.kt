/*
 * Wraps the app's default SharedPreferences in a lazily created singleton and pairs each stored
 * setting with a getter and a setter, keyed by the companion's constants. It holds the access
 * token, user and language IDs, KRS card-holder data and links, the theme, an install ID, and
 * one-time flags. Most writes use apply, which saves in the background. The KRS holder, the Google
 * Pay flag and the firebase_token reset use commit, which writes before returning. The preferences
 * are taken from the application context when the singleton is created, so PhillipsApplication
 * must be running before first access.
 */
package com.p97.phillips.data

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.p97.phillips.PhillipsApplication
import com.p97.phillips.enums.Theme
import java.util.UUID

class PrefsManager private constructor() {
    private val preferences: SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(PhillipsApplication.getInstance().applicationContext)

    fun saveAccessToken(userInfo: String?) {
        preferences.edit()
            .putString(ACCESS_TOKEN, userInfo)
            .apply()
    }

    /**
     * commit makes the value durable before DataManager returns; null removes the key.
     */
    fun setKrsRegistered(krsHolderInfo: String?) {
        preferences.edit()
            .putString(KRS_HOLDER_INFO, krsHolderInfo)
            .commit()
    }

    /**
     * Returns the raw stored card-holder JSON, or null when none is saved, not a Boolean.
     */
    val isKrsRegistered: String?
        get() = preferences.getString(
            KRS_HOLDER_INFO,
            null
        )

    fun saveCardNumber(cardNumber: String?) {
        preferences.edit()
            .putString(CARD_NUMBER, cardNumber)
            .apply()
    }

    fun saveLastName(lastName: String?) {
        preferences.edit()
            .putString(LAST_NAME, lastName)
            .apply()
    }

    fun savePincode(pincode: String?) {
        preferences.edit()
            .putString(PIN_CODE, pincode)
            .apply()
    }

    fun saveUrlKrsGame(urlKrs: String?) {
        preferences.edit()
            .putString(
                GAME_KRS_URL,
                urlKrs
            )
            .apply()
    }

    val urlKrsGame: String?
        get() = preferences.getString(
            GAME_KRS_URL,
            null
        )

    fun saveUrlKrsClub(urlKrs: String?) {
        preferences.edit()
            .putString(
                CLUB_KRS_URL,
                urlKrs
            )
            .apply()
    }

    val urlKrsClub: String?
        get() = preferences.getString(
            CLUB_KRS_URL,
            null
        )

    /**
     * Defaults to an empty string, not null, so a missing token reads as "".
     */
    val accessToken: String?
        get() = preferences.getString(ACCESS_TOKEN, "")

    val isLangsInit: Boolean
        get() = preferences.getBoolean(LANG_INIT_FLAG, false)

    fun setLangsInit(isInit: Boolean) {
        preferences.edit()
            .putBoolean(LANG_INIT_FLAG, isInit)
            .apply()
    }

    val currentLanguageID: String?
        get() = preferences.getString(
            CURRENT_LANG,
            null
        )

    fun setCurrentLanguageID(languageID: String?) {
        preferences.edit()
            .putString(CURRENT_LANG, languageID)
            .apply()
    }

    fun getUserID(): String? = preferences.getString(USER_ID, null)

    fun setUserID(userId: String?) {
        preferences.edit()
            .putString(USER_ID, userId)
            .apply()
    }

    fun isUAChannelIdRegistered(): Boolean {
        return preferences.getBoolean(CHANNEL_ID, false)
    }

    /**
     * Unregistering also blanks firebase_token with a synchronous commit before the flag is
     * written; registering leaves that token alone.
     */
    fun setUAChannelIdRegistered(registered: Boolean) {
        if (!registered) {
            preferences.edit().putString("firebase_token", "").commit()
        }

        preferences.edit()
            .putBoolean(CHANNEL_ID, registered)
            .apply()
    }

    /**
     * Falls back to SYSTEM_DEFAULT when no theme is saved; otherwise the stored string is mapped
     * back through Theme.find.
     */
    val currentTheme: Theme
        get() {
            val value = preferences.getString(
                KEY_THEME,
                null
            ) ?: return Theme.SYSTEM_DEFAULT
            return Theme.find(value)
        }

    /**
     * The value is saved in the background, and then the theme is applied at once, so the change
     * does not wait for the disk write.
     */
    fun updateAndApplyTheme(theme: Theme) {
        val editor = preferences.edit()
        editor.putString(
            KEY_THEME,
            theme.value
        )
        editor.apply()
        theme.apply()
    }

    /**
     * When the stored ID is missing or empty, a random UUID is generated, saved and returned, so
     * later reads get that same ID.
     */
    val installId: String
        get() {
            var globallyUniqueId =
                preferences.getString(GLOBALLY_UNIQUE_ID, null)
            if (globallyUniqueId == null || globallyUniqueId == "") {
                globallyUniqueId = UUID.randomUUID().toString()
                setGloballyUniqueId(globallyUniqueId)
            }
            return globallyUniqueId
        }

    /**
     * Saving null or "" makes the next installId read generate a new UUID.
     */
    fun setGloballyUniqueId(globallyUniqueId: String?) {
        val editor = preferences.edit()
        editor.putString(
            GLOBALLY_UNIQUE_ID,
            globallyUniqueId
        )
        editor.apply()
    }

    val isGooglePayDialogShown: Boolean
        get() = preferences.getBoolean(KEY_GOOGLE_PAY_DIALOG_SHOWN, false)

    /**
     * Only sets the flag to true, written with commit; nothing in this class clears it.
     */
    fun setIsGooglePayDialogShown() {
        preferences.edit().putBoolean(KEY_GOOGLE_PAY_DIALOG_SHOWN, true).commit()
    }

    /**
     * False until setUserJustRegistered stores a value.
     */
    fun isUserJustRegistered() = preferences.getBoolean(JUST_REGISTERED, false)

    fun setUserJustRegistered(isUserJustRegistered: Boolean) {
        preferences.edit().putBoolean(JUST_REGISTERED, isUserJustRegistered).apply()
    }

    companion object {
        /** The form most callers use. */
        fun getInstance() = instance

        /**
         * The renamed JVM getter avoids a clash with the getInstance function above. Synchronized
         * lazy creation builds a single instance even if threads race on first access.
         */
        @get:JvmName("instanceValue")
        val instance: PrefsManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PrefsManager()
        }

        /**
         * These strings are the stored key names, so changing one leaves data already saved under
         * the old name unreachable.
         */
        const val KRS_HOLDER_INFO = "krs_holder_info"
        const val CARD_NUMBER = "card_number"
        const val LAST_NAME = "last_number"
        const val PIN_CODE = "pin_code"

        const val GAME_KRS_URL = "game_krs_url"
        const val CLUB_KRS_URL = "club_krs_url"
        private const val ACCESS_TOKEN = "access_token"
        const val CURRENT_LANG = "CURRENT_LANG"
        private const val LANG_INIT_FLAG = "langInitFlag"
        private const val USER_ID = "userId"
        const val CHANNEL_ID = "UA_CHANNEL_ID"
        private const val KEY_THEME = "select_theme"
        private const val GLOBALLY_UNIQUE_ID = "globallyUniqueId"
        private const val KEY_GOOGLE_PAY_DIALOG_SHOWN = "KEY_GOOGLE_PAY_DIALOG_SHOWN"
        const val NOT_SHOW_ADD_PAYMENT_PROMPT_KEY = "not_show_add_payment_prompt_key"
        const val JUST_REGISTERED = "just_registered"
        const val SIGN_UP_SMS_PROMOTIONS = "sign_up_sms_promotions"
        const val SIGN_UP_EMAIL_PROMOTIONS = "sign_up_email_promotions"
    }
}
