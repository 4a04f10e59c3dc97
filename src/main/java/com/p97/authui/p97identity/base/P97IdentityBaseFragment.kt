package com.p97.authui.p97identity.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.p97.i18n.utils.getLocalizedString
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.ui.base.viewmodel.MvvmViewModel

/**
 * A screen of the sign-in flow. The flow posts its errors to the screen's view model as
 * localization keys or texts; [handleSessionExpirationError] shows them (a screen that must react
 * to an expired session or a forced password reset overrides it). An empty error shows nothing.
 */
abstract class P97IdentityBaseFragment<VM : MvvmViewModel, B : ViewDataBinding> : MvvmFragment<VM, B>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSessionExpirationError()
    }

    open fun handleSessionExpirationError() {
        viewModel.error.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showInfoDialog(getLocalizedString(it))
            }
        }
    }
}
