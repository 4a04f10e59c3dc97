package com.p97.wallets.data

import android.content.Context
import androidx.preference.PreferenceManager

/**
 * Wallet settings kept in the default shared preferences, where the other modules read them
 * (PASS_REQUIRED is the key of com.p97.auth.common.PrefsManager.isPassRequired).
 */
class WalletsPrefsManager(context: Context) {

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    /** A passcode is required once the user holds a supported wallet. */
    fun setPassRequired(isRequired: Boolean) {
        prefs.edit().putBoolean(PASS_REQUIRED_KEY, isRequired).apply()
    }

    fun setSamsungPayServiceId(serviceId: String) {
        prefs.edit().putString(SAMSUNG_PAY_SERVICE_ID_KEY, serviceId).apply()
    }

    companion object {
        private const val PASS_REQUIRED_KEY = "PASS_REQUIRED"
        private const val SAMSUNG_PAY_SERVICE_ID_KEY = "samsung_pay_service_id_key"
    }
}
