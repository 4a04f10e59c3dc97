/*
 * Drives the card details screen from the view model's LiveData. Each wallet emission rebinds the
 * views and may finish a pending leave. The first non-null wallet also triggers a single
 * preferred-status query, whose answer sets the switch. Back and the toolbar arrow both go through
 * leave(), which records the nickname being saved. Either a wallet carrying that nickname or a
 * leave event closes the screen, while onShowError cancels the pending leave.
 */
package com.p97.walletui.carddetails

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.KeyboardUtils
import com.p97.common.utils.Launcher
import com.p97.i18n.utils.localized
import com.p97.ui.base.fragment.MvvmSecureFragment
import com.p97.walletui.BR
import com.p97.walletui.R
import com.p97.walletui.databinding.FragmentCardDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One payment method: brand, number ending, expiry and nickname. Leaving saves a changed nickname first and leaves once
 * it is saved (the keyboard's done key saves it too); the switch makes the card the preferred one or clears that; the toolbar
 * removes the card after a confirmation.
 */
class CardDetailsFragment : MvvmSecureFragment<CardDetailsViewModel, FragmentCardDetailsBinding>() {

    override val viewModel: CardDetailsViewModel by viewModel()
    override val layoutRes: Int = R.layout.fragment_card_details
    override val viewBR: Int = BR.view
    override val viewModelBR: Int = BR.viewModel

    /**
     * Set on the first non-null wallet, so isWalletPreferred runs once per fragment instance
     * rather than on every wallet update.
     */
    private var preferredChecked = false
    /**
     * Non-null while a leave is waiting for its nickname save to show up in the wallet.
     */
    private var leavingWithName: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.materialtoolbar.setNavigationOnClickListener { leave() }
        // Tied to the view lifecycle, so the callback is removed together with the view; system
        // back also saves before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { leave() }
        viewBinding.materialtoolbar.inflateMenu(R.menu.menu_card_details)
        viewBinding.materialtoolbar.menu.findItem(R.id.action_delete_card).title = localized(R.string.menu_title_delete)
        // Any menu item opens the delete confirmation; returning true marks the click as handled.
        viewBinding.materialtoolbar.setOnMenuItemClickListener {
            confirmDelete()
            true
        }
        viewBinding.editTextCardName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftKeyboard(activity)
                viewModel.saveCardName(viewBinding.editTextCardName.text.toString())
            }
            // Returning false keeps the done key's default handling in place.
            false
        }
        viewBinding.switchPreferredPayment.setOnClickListener {
            // The switch has already toggled when the click arrives, so its new state picks
            // between set and clear.
            if (viewBinding.switchPreferredPayment.isChecked) viewModel.setPreferredWallet() else viewModel.clearPreferredWallet()
        }
        viewBinding.rlMail.setOnClickListener {
            Launcher.sendEmail(requireActivity(), localized(R.string.p66_custom_bim_support_email), null, null)
        }
        viewBinding.rlCall.setOnClickListener {
            Launcher.makeCall(localized(R.string.p66_custom_bim_support_phone), requireActivity())
        }

        receive(viewModel.wallet) { wallet ->
            viewBinding.wallet = wallet
            // Example: leaving with "Gas" closes the screen when a wallet arrives whose nickName
            // is "Gas"; any other nickname keeps it open.
            if (leavingWithName != null && wallet?.nickName == leavingWithName) closeFragment()
            if (wallet != null && !preferredChecked) {
                preferredChecked = true
                viewModel.isWalletPreferred(wallet.userPaymentSourceId)
            }
        }
        receive(viewModel.currentWalletPreferredEvent) { viewBinding.switchPreferredPayment.isChecked = it }
        receive(viewModel.leaveScreenEvent) { closeFragment() }
        receive(viewModel.error) { showInfoDialog(it) }
        // Clearing the pending name stops a later wallet update from closing the screen after a
        // failed save.
        receive(viewModel.onShowError) {
            leavingWithName = null
            showInfoDialog(it)
        }
        receive(viewModel.managePhillipsCreditCardEvent) {
            Launcher.openUrl(localized(R.string.p66_custom_synchrony_manage_account_url), requireActivity())
        }
    }

    /** Leaves at once when the nickname is unchanged, else once it is saved. */
    private fun leave() {
        // Stored before the save so that the wallet observer can match the saved nickname.
        leavingWithName = viewBinding.editTextCardName.text.toString()
        viewModel.saveCardName(leavingWithName!!)
    }

    private fun confirmDelete() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(localized(R.string.pzv5_wallets_delete_card_title))
            .setMessage(localized(R.string.pzv5_wallets_delete_card_message))
            .setPositiveButton(localized(R.string.menu_title_delete)) { _, _ -> viewModel.deleteCard() }
            .setNegativeButton(localized(R.string.cancel), null)
            .show()
    }
}
