/*
 * Compose pieces of the wallet screen. Content is a horizontal pager: page 0 shows the premium
 * cards tab and every other page shows the payment methods tab, each fed its own view state, base
 * state and event callback. The file also holds the add-payment button, the back arrow and the tab
 * label.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.localizedString
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListEvent
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListTab
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewState
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListTab
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewState
import com.p97.walletui.wallets.bsm.walletslist.WalletsListEvent

/** The two pages of the compose wallet list, in the order of the tabs: premium cards, then payment methods. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
fun Content(
    modifier: Modifier,
    pagerState: PagerState,
    premiumCardsListViewState: PremiumCardsListViewState,
    premiumCardsListBaseViewState: ComposeBaseViewState,
    premiumCardsListObtainEvent: (PremiumCardsListEvent) -> Unit,
    onPremiumCardItemClick: (String, String, ConsumerCard) -> Unit,
    walletsListViewState: WalletsListViewState,
    walletsListBaseViewState: ComposeBaseViewState,
    walletsListObtainEvent: (WalletsListEvent) -> Unit,
    onWalletItemClick: (Wallet) -> Unit,
) {
    // The page count comes from the caller's pagerState, and any index other than 0 renders the
    // payment methods tab.
    HorizontalPager(state = pagerState, modifier = modifier.fillMaxSize()) { page ->
        if (page == 0) {
            PremiumCardsListTab(
                premiumCardsListViewState,
                premiumCardsListBaseViewState,
                premiumCardsListObtainEvent,
                onPremiumCardItemClick,
            )
        } else {
            WalletsListTab(walletsListViewState, walletsListBaseViewState, walletsListObtainEvent, onWalletItemClick)
        }
    }
}

@Composable
fun AddPaymentButton(modifier: Modifier, onAddPaymentButtonClick: () -> Unit) {
    // Fills the width it is given and shows the localized add-payment text.
    Button(onClick = onAddPaymentButtonClick, modifier = modifier.fillMaxWidth()) {
        Text(text = localizedString(R.string.add_payment_method))
    }
}

@Composable
fun backButtonIcon(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        // The content description is the fixed text "back".
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "back")
    }
}

@Composable
fun tabText(list: List<String>, index: Int) {
    // index must lie within list, or the lookup throws IndexOutOfBoundsException.
    Text(text = list[index])
}
