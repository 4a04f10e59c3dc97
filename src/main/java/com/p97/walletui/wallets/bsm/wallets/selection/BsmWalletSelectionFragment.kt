/*
 * Hosts the wallet selection for a top-up. It collects the view model's state and shows
 * WalletSelectionScreen. A tap stores the wallet as the navigation result under "selectedWallet"
 * and pops back. Back pops with no result, and the add button navigates to adding a payment
 * method.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import org.koin.androidx.compose.koinViewModel

/** Choosing the wallet a premium card top-up is paid from: the choice goes back as "selectedWallet". */
class BsmWalletSelectionFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        val viewModel = koinViewModel<BsmWalletSelectionViewModel>()
        val viewState by viewModel.viewState.collectAsState()
        val baseState by viewModel.baseState.collectAsState()
        MdcTheme {
            // obtainEvent is given an empty lambda, so any event the screen sends is dropped.
            WalletSelectionScreen(
                viewState = viewState,
                baseState = baseState,
                obtainEvent = {},
                onWalletItemClick = ::selectWallet,
                onBackButtonClick = { findNavController().popBackStack() },
                onAddPaymentButtonClick = {
                    findNavController().navigate(R.id.action_bsmWalletSelectionFragment_to_addPaymentFragment)
                },
            )
        }
    }

    private fun selectWallet(wallet: Wallet) {
        // The result is stored before popping, while this screen is still on the back stack.
        setNavigationResult(wallet, "selectedWallet")
        findNavController().popBackStack()
    }
}
