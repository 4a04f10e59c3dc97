package com.p97.phillips.utils.fragment

import android.content.Intent
import androidx.fragment.app.Fragment
import com.p97.phillips.ui.base.properties.CanHandleNewIntent

/** Hands the intent to this fragment if it can handle one, else to its own shown child. */
fun Fragment.handleNewIntent(intent: Intent) {
    if (this is CanHandleNewIntent) {
        handleNewIntent(intent)
    } else {
        childFragmentManager.primaryNavigationFragment?.handleNewIntent(intent)
    }
}
