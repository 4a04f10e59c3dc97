/*
 * Lays the pull-refresh indicator over a lazy list of the view state's cards. Both the indicator
 * and the refresh gesture follow baseState.isLoading. A pull only sends the PullToRefresh event
 * and leaves the reload to the handler. Each row's click passes the list-wide program id and phone
 * number together with that row's card.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97

/** The premium cards tab: one row per card (number, balance), pull to refresh; a tap hands the card on with its program and phone number. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PremiumCardsListTab(
    viewState: PremiumCardsListViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (PremiumCardsListEvent) -> Unit,
    onPremiumCardItemClick: (String, String, ConsumerCard) -> Unit,
) {
    // The refreshing flag comes from loading, so the spinner stays until the base state reports
    // loading finished.
    val pullState = rememberPullRefreshState(baseState.isLoading, { obtainEvent(PremiumCardsListEvent.PullToRefresh) })
    Box(modifier = Modifier.pullRefresh(pullState).fillMaxSize()) {
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            items(viewState.premiumCards) { card ->
                ListItem(
                    modifier = Modifier.clickable {
                        // The program id and phone number come from the whole response, so every
                        // row hands on the same pair.
                        onPremiumCardItemClick(viewState.loyaltyProgramId, viewState.phoneNumber, card)
                    },
                    text = { Text(text = card.formattedFirstLastFour) },
                    secondaryText = { Text(text = card.currency + card.cmsAmountBalance) },
                )
                // A divider follows every row, the last one included.
                DividerP97(indent = MaterialTheme.spacing.medium)
            }
        }
        PullRefreshIndicator(baseState.isLoading, pullState, Modifier.align(Alignment.TopCenter))
    }
}
