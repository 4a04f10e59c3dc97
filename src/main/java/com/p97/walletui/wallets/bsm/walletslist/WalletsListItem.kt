/*
 * Draws one row of the compose wallet list with the wallet's icon, title and subtitle, and an
 * indented divider below it. Tapping the row passes that wallet to onClick.
 */
package com.p97.walletui.wallets.bsm.walletslist

import androidx.compose.foundation.clickable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.compose.view.WalletImageView
import com.p97.walletui.wallets.bsm.wallets.list.WalletSubtitle
import com.p97.walletui.wallets.bsm.wallets.list.WalletTitle

/** A row of the compose wallet list: icon by provider, title, subtitle and the arrow of `ComposableSingletons`. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletsListItem(wallet: Wallet, onClick: (Wallet) -> Unit) {
    // The clickable modifier makes the whole row the tap target.
    ListItem(
        modifier = Modifier.clickable { onClick(wallet) },
        icon = { WalletImageView(wallet = wallet) },
        text = { WalletTitle(wallet = wallet) },
        secondaryText = { WalletSubtitle(wallet = wallet) },
        trailing = `ComposableSingletons$WalletsListItemKt`.lambda_1,
    )
    // Emitted after the ListItem, so a divider sits below every row, the last one included.
    DividerP97(indent = MaterialTheme.spacing.xxLarge)
}
