/*
 * Shows a scrolling list of wallets grouped under headings: a fixed title first, then, for each
 * map entry, its key in uppercase as a small header followed by one row per wallet in that entry's
 * list. A row is marked selected when its userPaymentSourceId equals that of selectedWallet.
 * Clicks are passed through unchanged to the caller.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

@Composable
fun WalletSelectionList(
    walletData: Map<String, List<Wallet>>,
    selectedWallet: Wallet? = null,
    onWalletListItemClicked: (Wallet) -> Unit
) {
    // The 70dp bottom content padding adds that much empty space after the last row.
    LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 70.dp)) {
        item {
            val title = stringResource(id = R.string.payment_sources_text)
            Text(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                text = title,
                style = MaterialTheme.typography.h5
            )
        }

        // Groups appear in the map's iteration order, and a key with an empty list still emits its
        // header.
        walletData.toList().forEach {
            item {
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = it.first.uppercase(),
                    fontSize = 12.sp,
                    style = MaterialTheme.typography.overline
                )
            }
            // Rows are addressed by index only; a null selectedWallet marks no row, and every
            // wallet sharing the selected id shows the check.
            items(it.second.size) { index ->
                WalletSelectionListItem(
                    walletData = it.second[index],
                    selected = selectedWallet != null && it.second[index].userPaymentSourceId == selectedWallet.userPaymentSourceId,
                    onWalletListItemClicked = onWalletListItemClicked
                )
            }
        }
    }
}
