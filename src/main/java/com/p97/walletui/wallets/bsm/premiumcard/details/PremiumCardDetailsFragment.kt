/*
 * Draws the card details screen from the view model's two state flows and routes its buttons.
 * Top-up and transaction history both navigate with the same arguments: the program name
 * URI-encoded, and the card itself. Each time the screen resumes, it checks its back stack entry
 * for the top-up flag and has the view model reload the card.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.walletui.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** A premium card's balance, number, expiry, state and points, with its top-up and transaction history. */
class PremiumCardDetailsFragment : ComposeBaseFragment() {
    private val viewModel: PremiumCardDetailsViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        // Each new state emitted by the view model recomposes the screen.
        val viewState by viewModel.viewState.collectAsState()
        val baseState by viewModel.baseState.collectAsState()
        MdcTheme {
            PremiumCardDetailsScreen(
                viewState = viewState,
                baseState = baseState,
                onBackButtonClick = { findNavController().popBackStack() },
                onTopUpClick = ::openTopUpScreen,
                onTransactionsHistoryClick = ::openTransactionsScreen,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // The top-up screen leaves this result when it has topped the card up: the balance is read again.
        if (findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("topUpSuccessfulKey") == true) {
            // remove takes the flag out of the saved state, so one top-up triggers one reload. A
            // false or missing value triggers none.
            viewModel.refreshCard()
        }
    }

    private fun openTopUpScreen(portfolioName: String, card: ConsumerCard) {
        findNavController().navigate(R.id.action_premiumCardDetailsFragment_to_premiumCardTopUpFragment, arguments(portfolioName, card))
    }

    private fun openTransactionsScreen(portfolioName: String, card: ConsumerCard) {
        // The transactions screen receives the same bundle as the top-up screen.
        findNavController().navigate(R.id.action_premiumCardDetailsFragment_to_premiumCardTransactionsFragment, arguments(portfolioName, card))
    }

    /** The top-up screen reads the program id URI-encoded. */
    private fun arguments(portfolioName: String, card: ConsumerCard): Bundle =
        bundleOf("loyaltyProgramId" to Uri.encode(portfolioName), "card" to card)
}
