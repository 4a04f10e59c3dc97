/*
 * Offers two choices. Use as default asks the view model to set the preference, and the screen
 * closes only on its doneEvent. Not now and the toolbar close it at once. Errors open an info
 * dialog, and onLoadingChange drives the progress bar.
 */
package com.p97.walletui.bim.buydirect.setaspreffered

import android.os.Bundle
import android.view.View
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSetAsPrefferedBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/** After a buy-direct enrollment: the bank account may become the default payment method. */
class SetAsPrefferedFragment : MvvmFragment<SetAsPrefferedViewModel, FragmentSetAsPrefferedBinding>() {

    override val viewModel: SetAsPrefferedViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_set_as_preffered
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.buttonUseAsDefault.setOnClickListener { viewModel.useAsDefault() }
        viewBinding.buttonNotNow.setOnClickListener { closeFragment() }
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        // Closing waits for success, so after a failed request the user stays here to retry or
        // pick Not now.
        receive(viewModel.doneEvent) { closeFragment() }
        receive(viewModel.error) { showInfoDialog(it) }
    }

    override fun onLoadingChange(isLoading: Boolean) {
        viewBinding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
    }
}
