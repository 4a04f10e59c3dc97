/*
 * A BIM step whose Agree button follows the read checkbox. Agreeing and closing are both handed to
 * the shared view model, which decides what comes next. It shows its own progress bar from the
 * shared loading flag.
 */
package com.p97.walletui.bim.confirmterms

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimConfirmTermsBinding

/** The bank's terms: Agree is allowed once the user ticks that they read them. */
class BimConfirmTermsFragment : BimBaseFragment<FragmentBimConfirmTermsBinding>() {

    companion object {
        private val TAG = BimConfirmTermsFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_confirm_terms

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        // The initial state is copied before the listener is set, so a checkbox restored as
        // checked still enables Agree.
        viewBinding.agreeButton.isEnabled = viewBinding.readCheckBox.isChecked
        viewBinding.readCheckBox.setOnCheckedChangeListener { _, checked ->
            viewBinding.agreeButton.isEnabled = checked
        }
        viewBinding.agreeButton.setOnClickListener {
            viewModel.confirmBimTermsAndConditions()
        }
        // Comparing with true treats a null loading value as not loading.
        receive(viewModel.loading) { viewBinding.progressBar.visibility = if (it == true) View.VISIBLE else View.GONE }
    }

    override fun getTAG(): String = TAG

}
