/*
 * Hosts the transaction history screen. It takes the view model from Koin, collects its view state
 * and base state, and hands them to PremiumCardTransactionsScreen inside the Material theme
 * adapter; back pops the navigation stack.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import org.koin.androidx.compose.koinViewModel

/** The transaction history of a premium card. */
class PremiumCardTransactionsFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        val viewModel = koinViewModel<PremiumCardTransactionsViewModel>()
        // collectAsState recomposes the screen each time a new state is emitted.
        val viewState by viewModel.viewState.collectAsState()
        val baseState by viewModel.baseState.collectAsState()
        MdcTheme {
            PremiumCardTransactionsScreen(
                viewState = viewState,
                baseState = baseState,
                obtainEvent = viewModel::obtainEvent,
                onBackButtonClick = { findNavController().popBackStack() },
            )
        }
    }
}
