/*
 * Hosts the Compose top-up screen: it collects three state flows from a Koin-provided ViewModel,
 * passes them into PremiumCardTopUpScreen, and turns the screen's callbacks into navigation. The
 * chosen wallet moves through this screen's back stack entry saved state under "selectedWallet".
 * That key is cleared before the selection screen opens, then read back during composition and
 * sent to the ViewModel as InitWallets. Dismissing the success dialog pops back with true under
 * "topUpSuccessfulKey".
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.common.utils.setNavigationResult
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import org.koin.androidx.compose.koinViewModel

class PremiumCardTopUpFragment : ComposeBaseFragment() {

    @Composable
    override fun SetComposeContent() {
        val viewModel = koinViewModel<PremiumCardTopUpViewModel>()
        val viewState by viewModel.viewState.collectAsState()
        val walletViewState by viewModel.walletViewState.collectAsState()
        val baseState by viewModel.baseState.collectAsState()
        // This runs on every composition, not once. Each recomposition sends InitWallets again
        // with whatever wallet the entry holds at that moment, or null if none is stored.
        viewModel.obtainEvent(PremiumCardTopUpEvent.InitWallets(getSelectedWallet()))

        MdcTheme {
            PremiumCardTopUpScreen(
                viewState = viewState,
                baseState = baseState,
                walletState = walletViewState,
                obtainEvent = viewModel::obtainEvent,
                onBackButtonClick = ::goBack,
                onSuccessDialogDismiss = ::goBackAndRefresh,
                onChooseCardClicked = {
                    openBsmSelectWalletScreen(walletViewState.wallet)
                },
                onAddCardClicked = ::openAddWalletScreen
            )
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun goBackAndRefresh() {
        setNavigationResult(true, "topUpSuccessfulKey")
        goBack()
    }

    private fun openAddWalletScreen() {
        findNavController().navigate(PremiumCardTopUpFragmentDirections.actionPremiumCardTopUpFragmentToAddPaymentFragment())
    }

    private fun openBsmSelectWalletScreen(selectedWallet: Wallet?) {
        // Clearing first means getSelectedWallet returns null afterwards unless a new value is
        // stored under the key.
        clearSelectedWallet()
        findNavController().navigate(
            PremiumCardTopUpFragmentDirections.actionPremiumCardTopUpFragmentToBsmWalletSelectionFragment(selectedWallet)
        )
    }

    private fun getSelectedWallet(): Wallet? {
        return findNavController().currentBackStackEntry?.savedStateHandle?.get<Wallet>("selectedWallet")
    }

    private fun clearSelectedWallet() {
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Wallet>("selectedWallet")
    }
}
