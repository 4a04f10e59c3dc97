/*
 * Shows one loyalty card's details from the navigation arguments and lets the user refresh its
 * points, delete it, or open two external status pages. On view creation the card goes to the view
 * model, and a points load starts, keyed by the card's secondary display text rather than its id.
 * The view model's loading flag, error event and deletion event drive toolbar enabling, an info
 * dialog and navigation to a success screen. The status buttons fill the card id into a localized
 * URL template, store the result in preferences and open it in a browser.
 */
package com.p97.phillips.ui.loyalty.carddetails

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.common.utils.navigateSafe
import com.p97.common.utils.openUrlInBrowser
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.LoyaltyCard
import com.p97.phillips.BR
import com.p97.phillips.R
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.databinding.FragmentLoyaltyCardDetailsBinding
import com.p97.phillips.ui.loyalty.businessobjects.RewardCardInfo
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoyaltyCardDetailsFragment :
    MvvmFragment<LoyaltyCardDetailsViewModel, FragmentLoyaltyCardDetailsBinding>() {

    override val viewModelBR = BR.viewModel
    override val viewBR = BR.view
    override val layoutRes = R.layout.fragment_loyalty_card_details
    override val viewModel by viewModel<LoyaltyCardDetailsViewModel>()

    private val args: LoyaltyCardDetailsFragmentArgs by navArgs()

    /**
     * Assigned in onViewCreated before any listener is attached, so every handler below can read
     * it without an initialization error.
     */
    private lateinit var loyaltyCard: LoyaltyCard

    var preferences: PrefsManager = PrefsManager.getInstance()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loyaltyCard = args.loyaltyCard
        viewModel.setCardData(args.loyaltyCard)
        viewModel.loadKRSPoints(args.loyaltyCard.secondaryDisplayText)

        viewBinding.materialtoolbar.setNavigationOnClickListener { closeFragment() }

        viewBinding.btnGameStatus.setOnClickListener {
          onClickGameStatus()
        }

        viewBinding.btnClubStatus.setOnClickListener {
          onClickStatus()
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).setOnMenuItemClickListener {
            showRemoveDialog()
            true
        }

        viewBinding.materialtoolbar.menu.findItem(R.id.menu_refresh).setOnMenuItemClickListener {
            // A null value (nothing emitted yet) counts as false here, so refresh reloads points
            // instead of starting verification.
            if (viewModel.loyaltyNeedValidationLiveData.value == true) {
                goToVerifyCard()
            } else {
                viewModel.loadKRSPoints(args.loyaltyCard.secondaryDisplayText)
            }
            true
        }

        // Both menu items are disabled while loading is true and re-enabled when it turns false.
        receive(viewModel.loading) { isLoading ->
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_delete).isEnabled = !isLoading
            viewBinding.materialtoolbar.menu.findItem(R.id.menu_refresh).isEnabled = !isLoading
        }

        receive(viewModel.loyaltyCardInfoErrorEvent) { errorMessage ->
            showInfoDialog(errorMessage)
        }

        // The event is raised after the view model finishes the delete that showRemoveDialog
        // starts; the success screen then shows the removed title and message.
        receive(viewModel.loyaltyCardDeletedEvent) {
            val action = LoyaltyCardDetailsFragmentDirections.actionLoyaltyCardDetailsFragmentToSuccessMessageFragment(
                title = getLocalizedString(R.string.p66_custom_loyalty_rewards_removed_title),
                message = getLocalizedString(R.string.p66_custom_loyalty_rewards_removed)
            )
            findNavController().navigateSafe(action)
        }

        viewBinding.tvNeedValidation.setOnClickListener {
            goToVerifyCard()
        }
    }

    private fun goToVerifyCard() {
        findNavController().navigateSafe(
            LoyaltyCardDetailsFragmentDirections.actionLoyaltyCardDetailsFragmentToVerifyRewardsCardStep1Fragment(
                cardInfo = RewardCardInfo(vgcId = loyaltyCard.loyaltyCardId ?: ""),
                openCardDetailsAfterVerify = false
            )
        )
    }

    private fun onClickStatus() {
        // Proceeds only when the card has an id and the template contains the placeholder; for
        // example, with id 123 the text "card=##CARD_NUMBER##" becomes "card=123". Otherwise a
        // generic error toast is shown.
        if (loyaltyCard.loyaltyCardId != null && localized(R.string.p66_custom_url_krs_clubs).indexOf("##CARD_NUMBER##") >= 0) {
            val url = localized(R.string.p66_custom_url_krs_clubs).replace("##CARD_NUMBER##", loyaltyCard.loyaltyCardId!!)
            preferences.saveUrlKrsClub(url)
            openUrlInBrowser(url, requireActivity())
        } else {
            Toast.makeText(requireContext(), localized(R.string.error_something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    private fun onClickGameStatus() {
        // Same template substitution as onClickStatus, but with the game template, and the URL is
        // saved under the game preference.
        if (loyaltyCard.loyaltyCardId != null && localized(R.string.p66_custom_url_krs_game).indexOf("##CARD_NUMBER##") >= 0) {
            val url = localized(R.string.p66_custom_url_krs_game).replace("##CARD_NUMBER##", loyaltyCard.loyaltyCardId!!)
            preferences.saveUrlKrsGame(url)
            openUrlInBrowser(url, requireActivity())
        } else {
            Toast.makeText(requireContext(), localized(R.string.error_something_went_wrong), Toast.LENGTH_LONG).show()
        }
    }

    private fun showRemoveDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setMessage(localized(R.string.p66_custom_loyalty_card_points_card))
            .setNegativeButton(localized(R.string.p66_custom_btn_cancel)) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(localized(R.string.p66_custom_loyalty_card_remove_btn)) { dialog, _ ->
                viewModel.deleteLoyaltyCard(loyaltyCard)
                dialog.dismiss()
            }.show()
    }
}
