/*
 * Binds the PIN authorization screen to its view model. The account field is filled from the
 * "email" argument and made read-only, and the sign-in button hands the typed PIN to authorize.
 * Three view-model events then drive the screen: a PIN of the wrong format sets the error under
 * its field, a refusal opens a dialog, and the authorized event moves to the success screen.
 */
package com.p97.walletui.zipline.ziplineauthorize

import android.os.Bundle
import android.view.View
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineAuthorizeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The connected account (its e-mail, argument "email", shown read-only) and its PIN, which authorizes payments
 * with it; a wrong PIN is shown in a dialog. Success opens the last screen of the flow.
 */
class ZiplineAuthorizeFragment : MvvmFragment<ZiplineAuthorizeViewModel, FragmentZiplineAuthorizeBinding>() {

    override val viewModel: ZiplineAuthorizeViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_zipline_authorize
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.textinputedittextAccount.setText(arguments?.getString("email"))
        // With no key listener the field keeps showing the e-mail but no longer accepts typing.
        viewBinding.textinputedittextAccount.keyListener = null
        viewBinding.signIn.setOnClickListener {
            viewModel.authorize(viewBinding.textinputedittextPin.text.toString())
        }
        viewBinding.buttonForegotPin.setOnClickListener {
            navController.navigateSafe(R.id.action_ziplineAuthorizeFragment_to_ziplineForgotFragment)
        }
        // A null value clears the field's error, so a valid PIN removes an earlier message.
        receive(viewModel.pinError) { viewBinding.textinputlayoutPin.error = it }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.authorizedEvent) {
            navController.navigateSafe(R.id.action_ziplineAuthorizeFragment_to_ziplineSuccessFragment)
        }
    }
}
