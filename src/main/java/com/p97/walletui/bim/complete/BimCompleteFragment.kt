/*
 * Shows a completion screen where both the toolbar arrow and the continue button end the flow
 * through the inherited viewModel. It also sends a FirebaseUtils broadcast when the view is
 * created.
 */
package com.p97.walletui.bim.complete

import android.os.Bundle
import android.view.View
import com.p97.common.utils.FirebaseUtils
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimCompleteBinding

class BimCompleteFragment : BimBaseFragment<FragmentBimCompleteBinding>() {

    companion object {
        private val TAG = BimCompleteFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_complete

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
        // This runs in onViewCreated, so it fires again whenever the view is recreated, for
        // example on return from the back stack.
        FirebaseUtils.sendFirebaseBroadcast(context, "AddPaymentFail", "SelectPaymentScreen")
    }

    override fun getTAG(): String = TAG

}
