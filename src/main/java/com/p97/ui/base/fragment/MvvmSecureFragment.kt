package com.p97.ui.base.fragment

import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * An [MvvmFragment] whose window may not be captured in screenshots or the recent-apps view while it is shown, when
 * [isProdMode] is on.
 */
abstract class MvvmSecureFragment<VM : MvvmViewModel, B : ViewDataBinding> : MvvmFragment<VM, B>() {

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
