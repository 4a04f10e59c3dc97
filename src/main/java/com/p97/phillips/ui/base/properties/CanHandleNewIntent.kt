package com.p97.phillips.ui.base.properties

import android.content.Intent

/** A screen that reacts to an intent the activity receives while it is shown. */
interface CanHandleNewIntent {
    fun handleNewIntent(intent: Intent)
}
