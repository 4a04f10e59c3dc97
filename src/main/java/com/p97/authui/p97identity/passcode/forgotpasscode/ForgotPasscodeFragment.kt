/*
 * Shows the forgotten-passcode screen. The toolbar closes it. When the view model raises
 * startResetEvent, which forgotConfirmed sends, the screen starts the identity flow's
 * RESET_WALLET_PIN operation on its own nav controller.
 */
package com.p97.authui.p97identity.passcode.forgotpasscode

import android.os.Bundle
import android.view.View
import com.p97.auth.p97identity.data.network.AuthOperationType
import com.p97.authui.BR
import com.p97.authui.R
import com.p97.authui.databinding.FragmentForgotPasscodeBinding
import com.p97.authui.p97identity.P97IdentityFlow
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Continue starts the identity flow's wallet PIN reset (e-mail, e-mailed code, new passcode). */
class ForgotPasscodeFragment : MvvmFragment<ForgotPasscodeViewModel, FragmentForgotPasscodeBinding>() {

    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel
    override val layoutRes: Int = R.layout.fragment_forgot_passcode
    override val viewModel: ForgotPasscodeViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.setNavigationOnClickListener { closeFragment() }
        // The view model holds no nav controller, so it only sends the event. Each event received
        // here starts one reset flow.
        receive(viewModel.startResetEvent) {
            P97IdentityFlow.startFlow(AuthOperationType.RESET_WALLET_PIN, navController)
        }
    }
}
