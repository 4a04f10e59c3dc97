package com.p97.walletui.zipline.ziplinesignin

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.p97.common.utils.navigateSafe
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentZiplineSignInBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Sign-in to a saver-club account with its e-mail and PIN; a refusal is shown in a dialog, a wrong entry under
 * its field. A connected account goes on to authorizing its use with the PIN; "Reset PIN" opens the club's page.
 */
class ZiplineSignInFragment : MvvmFragment<ZiplineSignInViewModel, FragmentZiplineSignInBinding>() {

    override val viewModel: ZiplineSignInViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_zipline_sign_in
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.signIn.setOnClickListener {
            viewModel.signIn(
                viewBinding.textinputedittextAccount.text.toString().trim(),
                viewBinding.textinputedittextPin.text.toString()
            )
        }
        viewBinding.buttonForegotPin.setOnClickListener {
            navController.navigateSafe(R.id.action_ziplineSignInFragment_to_ziplineForgotFragment)
        }
        receive(viewModel.emailError) { viewBinding.textinputlayoutAccount.error = it }
        receive(viewModel.pinError) { viewBinding.textinputlayoutPin.error = it }
        receive(viewModel.error) { showInfoDialog(it) }
        receive(viewModel.accountConnectedEvent) { userPaymentSourceId ->
            navController.navigate(
                R.id.action_ziplineSignInFragment_to_ziplineAuthorizeFragment,
                bundleOf(
                    "userPaymentSourceId" to userPaymentSourceId,
                    "email" to viewBinding.textinputedittextAccount.text.toString().trim()
                )
            )
        }
    }
}
