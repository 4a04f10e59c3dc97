/*
 * Collects a private-label card's number, CVV, expiry date and zip code, then drives the
 * one-time-password steps through view model events. The add button sends the four texts to
 * addCard. A contacts event opens a list dialog whose choice goes to sendCode, and a sent event
 * opens a numeric code dialog whose verify button calls verifyCode. The final event opens the card
 * details.
 */
package com.p97.walletui.synchrony.add

import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.core.net.toUri
import androidx.navigation.navOptions
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentSynchronyCardAddBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Private-label card entry; the issuer's one-time password follows in two dialogs (where to send it, then the
 * code). The verified card opens its details, which replace the add screens.
 */
class SynchronyCardAddFragment : MvvmSecureFragment<SynchronyCardAddViewModel, FragmentSynchronyCardAddBinding>() {

    override val viewModel: SynchronyCardAddViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_synchrony_card_add
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }
        viewBinding.btnAdd.setOnClickListener {
            // The texts are passed raw, with no checks here.
            viewModel.addCard(
                viewBinding.inputCardNumber.text.toString(),
                viewBinding.inputCvv.text.toString(),
                viewBinding.inputExpDate.text.toString(),
                viewBinding.inputZipCode.text.toString(),
            )
        }
        receive(viewModel.error) { showInfoDialog(it) }
        // The tapped row's index picks the contact back out of the same list, so the dialog items
        // and the contacts stay in one order.
        receive(viewModel.otpContactsEvent) { contacts ->
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_synchrony_otp_choose_contact))
                .setItems(contacts.toTypedArray()) { _, which -> viewModel.sendCode(contacts[which]) }
                .show()
        }
        receive(viewModel.otpSentEvent) {
            // A new EditText is made each time and limited to digits; closing the dialog without
            // Verify sends nothing.
            val code = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER }
            MaterialAlertDialogBuilder(requireContext())
                .setTitle(localized(R.string.p66_custom_synchrony_otp_enter_code))
                .setView(code)
                .setPositiveButton(localized(R.string.p66_custom_synchrony_otp_verify)) { _, _ -> viewModel.verifyCode(code.text.toString()) }
                .show()
        }
        receive(viewModel.openCardDetailsEvent) {
            // Opens the card details by deep link and pops the back stack up to and including
            // addPaymentFragment, so Back from the details skips the add screens.
            navController.navigate(
                "p97://wallet/cardDetailsFragment".toUri(),
                navOptions { popUpTo(R.id.addPaymentFragment) { inclusive = true } }
            )
        }
    }
}
