package com.p97.authui.updatephone.smsmessagespromotion

/** INPROGRESS while the preferences are read or saved; the switches are usable in DONE. */
enum class PreferencesState {
    DONE,
    INPROGRESS
}
