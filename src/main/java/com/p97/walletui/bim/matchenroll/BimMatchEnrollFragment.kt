/*
 * Collects a routing and an account number and hands them to the view model's enrollment match
 * once neither field is empty. The back arrow ends the flow, and loading disables Continue.
 */
package com.p97.walletui.bim.matchenroll

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimMatchEnrollBinding
import com.p97.walletui.utils.validateInputLayoutEmpty

/** The bank account to link: routing and account number. */
class BimMatchEnrollFragment : BimBaseFragment<FragmentBimMatchEnrollBinding>() {

    companion object {
        private val TAG = BimMatchEnrollFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_match_enroll

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is decided once, when the view is created, so a later change in the view model
        // neither shows nor hides the image.
        viewBinding.imageRoutingNumber.visibility = if (viewModel.showRoutingNumberImage()) View.VISIBLE else View.GONE
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            // Both fields are checked, so each empty one shows its error.
            val routingValid = validateInputLayoutEmpty(viewBinding.inputLayoutRoutingNumber)
            val accountValid = validateInputLayoutEmpty(viewBinding.inputLayoutAccountNumber)
            if (routingValid && accountValid) {
                // The values are passed as typed, without trimming, unlike the fields on the start
                // enrollment screen.
                viewModel.matchEnrollment(
                    viewBinding.inputRoutingNumber.text.toString(),
                    viewBinding.inputAccountNumber.text.toString()
                )
            }
        }
        // Null loading means enabled; disabling Continue also blocks a second submit while the
        // first is still running.
        receive(viewModel.loading) { viewBinding.buttonContinue.isEnabled = it != true }
    }

    override fun getTAG(): String = TAG

}
