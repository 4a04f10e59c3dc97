/*
 * Shows the outcome of a GDPR request: the view model's message fills the text, and both the
 * toolbar's navigation and the Done button close the screen. While the view model reports loading,
 * the progress bar shows and Done is disabled.
 */
package com.p97.uigdpr

import android.os.Bundle
import android.view.View
import com.p97.uigdpr.databinding.FragmentGdprCompleteBinding
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The end of a withdraw-consent, data-copy or account-deletion request: its outcome, and Done back. */
class GdprCompleteFragment : MvvmFragment<GdprCompleteViewModel, FragmentGdprCompleteBinding>() {

    override val viewModel: GdprCompleteViewModel by viewModel()

    override val layoutRes = R.layout.fragment_gdpr_complete

    override val viewBR = 35

    /**
     * 36 is the variable id that FragmentGdprCompleteBindingImpl.setVariable hands to
     * setViewModel.
     */
    override val viewModelBR = 36

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.buttonDone.setOnClickListener { closeFragment() }
        receive(viewModel.message) { viewBinding.message.text = it }
    }

    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        viewBinding.buttonDone.isEnabled = !isLoading
    }
}
