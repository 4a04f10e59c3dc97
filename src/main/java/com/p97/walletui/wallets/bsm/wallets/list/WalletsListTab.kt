/*
 * Shows the wallet list tab as a pull-to-refresh screen. A full-size Box holds a Scaffold padded
 * for the keyboard and navigation bar, and its content area both detects pull gestures and shows
 * the refresh spinner. A refresh leaves this composable only as a PullToRefresh event through
 * obtainEvent. The spinner follows baseState.isLoading, so the caller must set and clear that
 * flag.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.bsm.walletslist.WalletsListEvent

/**
 * The opt-in is needed because the material pullrefresh APIs used below are marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletsListTab(
    viewState: WalletsListViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (WalletsListEvent) -> Unit,
    onWalletItemClick: (Wallet) -> Unit,
) {
    // This is a local function, so it can be passed as a function reference to the pull state.
    fun onRefresh() = obtainEvent(WalletsListEvent.PullToRefresh)

    val scaffoldState = rememberScaffoldState()
    // The state reads refreshing from isLoading, and onRefresh is called only when the user
    // releases a pull past the threshold.
    val pullState = rememberPullRefreshState(baseState.isLoading, ::onRefresh)

    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier
                .imePadding()
                .navigationBarsPadding(),
            scaffoldState = scaffoldState
        ) { padding ->
            BoxWithConstraints(
                modifier = Modifier
                    .pullRefresh(pullState)
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // The list is placed before the indicator so that the spinner draws on top of it.
                WalletsList(
                    viewState.walletsList,
                    onWalletItemClick
                )

                // TopCenter aligns within the Scaffold-padded area, which puts the spinner below
                // any top inset.
                PullRefreshIndicator(
                    baseState.isLoading,
                    pullState,
                    Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}

@Suppress("MagicNumber")
@Preview(showSystemUi = true, device = Devices.NEXUS_5)
@Composable
private fun WalletsListTabPreview() {
    // The empty lambdas mean that pulling or tapping in the preview does nothing.
    WalletsListTab(
        viewState = WalletsListViewState(
            listOf(
                Wallet(
                    lastFour = "1234",
                    brandName = "Visa",
                    fundingProviderName = "tns_cof"
                ),
                Wallet(
                    lastFour = "1234",
                    brandName = "MasterCard",
                    fundingProviderName = "tns_cof"
                )
            )
        ),
        baseState = ComposeBaseViewState(),
        obtainEvent = {},
        onWalletItemClick = {}
    )
}
