/*
 * Shows a support screen where the toolbar back arrow and the continue button both end the flow
 * through the inherited viewModel. Two rows pass localized contact strings to Launcher, one to
 * start a call and one to start an email.
 */
package com.p97.walletui.bim.callsupport

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCallSupportBinding

class BimCallSupportFragment : BimBaseFragment<FragmentBimCallSupportBinding>() {

    companion object {
        /**
         * The companion's getTAG exposes this so callers can read the tag without an instance, and
         * the override at the bottom returns the same value.
         */
        private val TAG = BimCallSupportFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_call_support

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.rlCall.setOnClickListener {
            Launcher.makeCall(localized(R.string.p66_custom_bim_support_phone), requireActivity())
        }
        viewBinding.rlMail.setOnClickListener {
            Launcher.sendEmail(requireActivity(), localized(R.string.p66_custom_bim_support_email), null, null)
        }
    }

    override fun getTAG(): String = TAG

}
