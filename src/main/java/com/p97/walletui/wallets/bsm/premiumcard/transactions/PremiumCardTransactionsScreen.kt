/*
 * Draws a premium card's transaction history as a scrolling list under a top bar with a back
 * arrow. Rows come from viewState.transactions, each showing a date, a description and two detail
 * lines, with indented dividers between them. Pulling down sends PullToRefresh. The spinner
 * follows baseState.isLoading, which the view model raises while it fetches, so the same flag
 * drives both the first load and each refresh.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97
import com.p97.walletui.R
import java.text.DateFormat

/** A premium card's transactions, newest as the server orders them: date, description, detail and what it moved; pull to refresh. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PremiumCardTransactionsScreen(
    viewState: PremiumCardTransactionsViewState,
    baseState: ComposeBaseViewState,
    obtainEvent: (PremiumCardTransactionsEvent) -> Unit,
    onBackButtonClick: () -> Unit,
) {
    // The refreshing flag comes from baseState, not from the gesture, so the indicator stays until
    // the view model clears isLoading.
    val pullState = rememberPullRefreshState(baseState.isLoading, { obtainEvent(PremiumCardTransactionsEvent.PullToRefresh) })
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        topBar = {
            InsetsAwareTopAppBar(
                title = localizedString(R.string.pzv5_wallets_transactions_history_btn),
                navigationIcon = {
                    IconButton(onClick = onBackButtonClick) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "back")
                    }
                },
                backgroundColor = MaterialTheme.colors.surface,
                contentColor = MaterialTheme.colors.onSurface,
            )
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding).pullRefresh(pullState).fillMaxSize()) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // The date is formatted in the device's default locale at medium length, with no
                // time of day.
                items(viewState.transactions) { transaction ->
                    ListItem(
                        overlineText = { Text(text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(transaction.date)) },
                        text = { Text(text = transaction.description) },
                        secondaryText = {
                            Column {
                                // Both detail lines are always drawn, even when their text is
                                // empty.
                                Text(text = transaction.subDescription)
                                Text(text = transaction.extra)
                            }
                        },
                    )
                    // A divider follows every row, the last one included.
                    DividerP97(indent = MaterialTheme.spacing.medium)
                }
            }
            // Placed after the list inside the Box, so it draws on top of the list, centred at the
            // top edge.
            PullRefreshIndicator(baseState.isLoading, pullState, Modifier.align(Alignment.TopCenter))
        }
    }
}
