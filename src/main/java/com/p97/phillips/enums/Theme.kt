/*
 * Maps stored theme strings to AppCompat night modes: find turns a saved value back into an entry,
 * and apply sets that entry's mode as the app-wide default.
 */
package com.p97.phillips.enums

import androidx.appcompat.app.AppCompatDelegate

enum class Theme(val value: String) {
    LIGHT("light"),
    DARK("dark"),
    SYSTEM_DEFAULT("system_default");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Dark" or an unknown value throws
         * IllegalStateException instead of returning a fallback.
         */
        fun find(value: String): Theme = checkNotNull(entries.firstOrNull { it.value == value })
    }

    fun apply() {
        val newNightMode = when (this) {
            LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
            DARK -> AppCompatDelegate.MODE_NIGHT_YES
            SYSTEM_DEFAULT -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(newNightMode)
    }
}
