/*
 * Wires the first enrollment screen to the shared view model. The back arrow ends the whole flow,
 * Continue asks the view model to sign in, and the loading state decides whether Continue can be
 * pressed.
 */
package com.p97.walletui.bim.login

import android.os.Bundle
import android.view.View
import com.p97.walletui.R
import com.p97.walletui.bim.BimBaseFragment
import com.p97.walletui.databinding.FragmentBimLoginBinding

/** The start of the bank account enrollment: Continue signs the user in with the bank's enrollment service. */
class BimLoginFragment : BimBaseFragment<FragmentBimLoginBinding>() {

    companion object {
        private val TAG = BimLoginFragment::class.java.simpleName
        fun getTAG() = TAG
    }

    override fun getLayoutRes() = R.layout.fragment_bim_login

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener {
            viewModel.finishBimFlow()
        }
        viewBinding.buttonContinue.setOnClickListener {
            viewModel.authBim()
        }
        // A null loading value counts as not loading, so Continue is enabled until true is posted
        // and is enabled again once loading ends.
        receive(viewModel.loading) { viewBinding.buttonContinue.isEnabled = it != true }
    }

    override fun getTAG(): String = TAG

}
