/*
 * Every button only calls the shared view model. Call and mail produce events that BimBaseFragment
 * turns into a dialer or email launch. Continue and the toolbar's navigation both finish the flow,
 * popping the whole BIM graph.
 */
package com.p97.walletui.bim.errorscreen

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimErrorScreenBinding

/** The enrollment cannot go on: the user may call or write to support, or close the flow. */
class BimErrorScreenFragment : BimBaseFragment<FragmentBimErrorScreenBinding>() {

    companion object {
        private val TAG = BimErrorScreenFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_error_screen

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonCall.setOnClickListener {
            viewModel.makeCallToSupport()
        }
        viewBinding.buttonMail.setOnClickListener {
            viewModel.mailToSupport()
        }
        viewBinding.buttonContinue.setOnClickListener {
            viewModel.finishBimFlow()
        }
    }

    /**
     * While this screen is shown, the shared view model sees this tag as the current screen.
     */
    override fun getTAG(): String = TAG

}
