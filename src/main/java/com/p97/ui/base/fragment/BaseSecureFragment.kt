package com.p97.ui.base.fragment

import android.os.Bundle
import android.view.WindowManager

/**
 * A [BaseFragment] whose window may not be captured while it is shown, when [isProdMode] is on. Kotlin, so that
 * subclasses override [isProdMode] as a property.
 */
open class BaseSecureFragment : BaseFragment() {

    open val isProdMode: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isProdMode) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onDestroy() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onDestroy()
    }
}
