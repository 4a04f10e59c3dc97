/*
 * Shows a message screen with no continue button. The toolbar arrow ends the flow through the
 * inherited viewModel, and the call and mail rows hand the localized support phone number and
 * email address to Launcher.
 */
package com.p97.walletui.bim.cdwnoticemessage

import android.os.Bundle
import android.view.View
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCdwNoticeMessageBinding

class BimCdwNoticeMessageFragment : BimBaseFragment<FragmentBimCdwNoticeMessageBinding>() {

    companion object {
        private val TAG = BimCdwNoticeMessageFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_cdw_notice_message

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.rlCall.setOnClickListener {
            // requireActivity throws if the fragment is not attached, but these clicks only arrive
            // while the view exists.
            Launcher.makeCall(localized(R.string.p66_custom_bim_support_phone), requireActivity())
        }
        viewBinding.rlMail.setOnClickListener {
            Launcher.sendEmail(requireActivity(), localized(R.string.p66_custom_bim_support_email), null, null)
        }
    }

    override fun getTAG(): String = TAG

}
