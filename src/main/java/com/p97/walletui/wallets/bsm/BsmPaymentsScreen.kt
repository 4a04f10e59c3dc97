/*
 * Builds the wallet screen: a top bar with a back button, a two-tab row, a paged content area and
 * an add-payment button pinned to the bottom. BsmPaymentsScreen creates one PagerState and passes
 * the same instance to Tabs and Content, which keeps tabs and pages in step. Tapping a tab
 * animates the pager to that page, and the pager's current page decides which tab is highlighted.
 * The view states, base view states and event callbacks for both lists pass straight through to
 * Content without change. A preview renders the screen with default states and no-op callbacks.
 */
package com.p97.walletui.wallets.bsm

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.DividerP97
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListEvent
import com.p97.walletui.wallets.bsm.premiumcard.list.PremiumCardsListViewState
import com.p97.walletui.wallets.bsm.walletslist.WalletsListEvent
import com.p97.walletui.wallets.bsm.wallets.list.WalletsListViewState
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
fun BsmPaymentsScreen(
    walletsListViewState: WalletsListViewState,
    walletsListBaseViewState: ComposeBaseViewState,
    walletsListObtainEvent: (WalletsListEvent) -> Unit,
    premiumCardsListViewState: PremiumCardsListViewState,
    premiumCardsListBaseViewState: ComposeBaseViewState,
    premiumCardsListObtainEvent: (PremiumCardsListEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onAddPaymentButtonClick: () -> Unit,
    onWalletItemClick: (Wallet) -> Unit,
    onPremiumCardItemClick: (String, String, ConsumerCard) -> Unit,
) {
    // One page per tab: premium cards and payment methods
    val pagerState = rememberPagerState { 2 }
    val scaffoldState = rememberScaffoldState()
    // imePadding and navigationBarsPadding keep the whole scaffold above the soft keyboard and the
    // navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_wallet_title),
                    navigationIcon = { backButtonIcon(onBackButtonClick) },
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface,
                )
                // The divider and tab row sit in the same topBar column as the app bar, so they
                // stay outside the content area.
                DividerP97()
                Tabs(pagerState)
            }
        },
        content = { scaffoldPaddings ->
            ConstraintLayout(Modifier.padding(scaffoldPaddings).fillMaxSize()) {
                // ConstraintLayout lets the button overlay the content, which a plain Column would
                // stack instead.
                val (addPaymentButton, content) = createRefs()

                // Content is linked only at top, start and end, so its height is not limited by
                // the button's position.
                Content(
                    modifier = Modifier.constrainAs(content) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                    },
                    pagerState = pagerState,
                    premiumCardsListViewState = premiumCardsListViewState,
                    premiumCardsListBaseViewState = premiumCardsListBaseViewState,
                    premiumCardsListObtainEvent = premiumCardsListObtainEvent,
                    onPremiumCardItemClick = onPremiumCardItemClick,
                    walletsListViewState = walletsListViewState,
                    walletsListBaseViewState = walletsListBaseViewState,
                    walletsListObtainEvent = walletsListObtainEvent,
                    onWalletItemClick = onWalletItemClick,
                )

                // Declared after Content, so it is drawn on top of it. It has a 20dp inset on each
                // side and is anchored to the parent's bottom.
                AddPaymentButton(
                    modifier = Modifier.constrainAs(addPaymentButton) {
                        start.linkTo(parent.start, 20.dp)
                        end.linkTo(parent.end, 20.dp)
                        bottom.linkTo(parent.bottom)
                    },
                    onAddPaymentButtonClick = onAddPaymentButtonClick,
                )
            }
        },
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun Tabs(pagerState: PagerState) {
    // Labels are matched to pages by index: 0 is the premium section and 1 is the payment section,
    // matching the pager's two pages.
    val tabsList = listOf(
        localizedString(R.string.pzv5_payment_premium_section_header),
        localizedString(R.string.pzv5_payment_section_header),
    )

    // animateScrollToPage is a suspend call, so tab clicks need a scope tied to this composition.
    // The scope is cancelled when Tabs leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Because selectedTabIndex reads pagerState.currentPage, swiping the pager also moves the
    // selection. The indicator offset follows the pager's scroll position using the tab positions
    // passed in as it.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        backgroundColor = MaterialTheme.colors.surface,
        indicator = {
            TabRowDefaults.Indicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, it),
                height = 1.dp,
                color = MaterialTheme.colors.primary
            )
        },
    ) {
        // Only the index is used. The label is taken from tabsList by tabText, and selection is a
        // comparison with currentPage.
        tabsList.forEachIndexed { index, _ ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // For example, tapping index 1 while on page 0 animates to page 1.
                        // currentPage then becomes 1 and tab 1 recomposes as selected.
                        pagerState.animateScrollToPage(index)
                    }
                },
                text = {
                    tabText(tabsList, index)
                },
            )
        }
    }
}

@Preview
@Composable
private fun BsmPaymentsPreview() {
    // Default-constructed states stand in for each list, and every callback ignores its arguments.
    BsmPaymentsScreen(
        WalletsListViewState(),
        ComposeBaseViewState(),
        {},
        PremiumCardsListViewState(),
        ComposeBaseViewState(),
        {},
        {},
        {},
        {},
        { _, _, _ -> },
    )
}
