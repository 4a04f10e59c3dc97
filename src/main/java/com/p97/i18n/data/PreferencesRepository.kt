package com.p97.i18n.data

import android.content.Context

/** Whether developer mode (string keys shown instead of texts) is on. */
class PreferencesRepository(context: Context) {

    private val prefs = context.getSharedPreferences("i18n_preferences", Context.MODE_PRIVATE)

    val devModeState: Boolean get() = prefs.getBoolean(KEY_DEV_MODE, false)

    fun updateDevModeState(isOn: Boolean) {
        prefs.edit().putBoolean(KEY_DEV_MODE, isOn).apply()
    }

    private companion object {
        const val KEY_DEV_MODE = "dev_mode"
    }
}
