/*
 * Hosts a Compose payments screen that shows wallets and premium loyalty cards, feeding it state
 * from two view models and passing it navigation callbacks. The wallets view model is a fragment
 * property, while the premium cards view model is resolved through Koin inside the composition.
 * Wallets are reloaded on every resume. Selecting a wallet stores it in the wallets view model
 * before navigating, and the destination depends on the wallet's funding provider.
 */
package com.p97.walletui.wallets.bsm

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.navigation.fragment.findNavController
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.viewmodel.ComposeBaseFragment
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewModel
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class BsmPaymentsFragment : ComposeBaseFragment() {
    private val walletsListViewModel: WalletsListViewModel by viewModel()

    @Composable
    override fun SetComposeContent() {
        MdcTheme {
            // Each collectAsState call turns a view model flow into Compose state, so the screen
            // recomposes whenever that flow emits.
            val walletsViewStateState = walletsListViewModel.viewState.collectAsState()
            val walletsBaseState = walletsListViewModel.baseState.collectAsState()
            // Resolved inside the composition, unlike the wallets view model, which the fragment's
            // own lifecycle code can reach.
            val premiumCardsListViewModel = koinViewModel<PremiumCardsListViewModel>()
            val premiumCardsViewState = premiumCardsListViewModel.viewState.collectAsState()
            val premiumCardsBaseState = premiumCardsListViewModel.baseState.collectAsState()
            BsmPaymentsScreen(
                walletsViewStateState.value,
                walletsBaseState.value,
                walletsListViewModel::onWalletSelected,
                premiumCardsViewState.value,
                premiumCardsBaseState.value,
                premiumCardsListViewModel::onCardSelected,
                ::goBack,
                ::openAddPaymentScreen,
                ::openCardDetailsScreen,
                ::openPremiumCardDetailsScreen
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after popping back from the screens this fragment opens,
        // so the list is reloaded each time the user returns.
        walletsListViewModel.refreshWallets()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun openAddPaymentScreen() {
        val action = BsmPaymentsFragmentDirections.actionPaymentsBsmFragmentToAddPaymentFragment()
        findNavController().navigate(action)
    }

    private fun openCardDetailsScreen(wallet: Wallet) {

        // Matching ignores case, so for example "PREPAID_CLOSED_LOOP" also takes the gift card
        // branch, which navigates by deep link URI rather than a generated action.
        if (wallet.fundingProviderName.equals("prepaid_closed_loop", ignoreCase = true)) {
            // Both branches store the wallet in the view model before navigating, so it is set
            // before the destination screen is created.
            walletsListViewModel.setParameters(0, wallet, false)
            findNavController().navigate(Uri.parse("p97://wallet/giftCardDetailsFragment"))
        } else {

            walletsListViewModel.setParameters(0, wallet, false)
            val action = BsmPaymentsFragmentDirections
                .actionPaymentsBsmFragmentToCardDetailsFragment()
            findNavController().navigate(action)
        }

    }

    /**
     * Unlike the wallet routes, the premium card data travels as navigation arguments rather than
     * through a view model.
     */
    private fun openPremiumCardDetailsScreen(loyaltyProgramId: String, phoneNumber: String, card: ConsumerCard) {
        findNavController().navigate(
            BsmPaymentsFragmentDirections
                .actionPaymentsBsmFragmentToPremiumCardDetailsFragment(
                    loyaltyProgramId,
                    phoneNumber,
                    card
                )
        )
    }
}
