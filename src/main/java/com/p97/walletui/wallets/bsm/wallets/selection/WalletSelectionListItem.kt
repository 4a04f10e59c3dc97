/*
 * Draws one wallet row: the wallet supplies the image, title and subtitle, and a primary-tinted
 * check icon fills the trailing slot only when selected is true. A divider indented by the theme's
 * xxLarge spacing follows each row. Tapping anywhere on the row passes the same wallet object to
 * onWalletListItemClicked. A preview renders an unselected row inside a Surface so it picks up
 * theme colours.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.view.WalletImageView
import com.p97.walletui.wallets.bsm.wallets.list.WalletSubtitle
import com.p97.walletui.wallets.bsm.wallets.list.WalletTitle

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletSelectionListItem(
    walletData: Wallet,
    selected: Boolean = false,
    onWalletListItemClicked: (Wallet) -> Unit
) {
    ListItem(
        modifier = Modifier.clickable {
            // The row forwards the wallet itself, not an id, so the caller receives the object it
            // supplied.
            onWalletListItemClicked(walletData)
        },
        icon = {
            WalletImageView(wallet = walletData)
        },
        text = {
            WalletTitle(wallet = walletData)
        },
        secondaryText = {
            WalletSubtitle(wallet = walletData)
        },
        trailing = {
            if (selected) {
                // With contentDescription null, the check icon adds no spoken label.
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    tint = MaterialTheme.colors.primary,
                )
            }
        },
    )
    // The divider sits after the ListItem, outside its clickable area.
    DividerP97(indent = MaterialTheme.spacing.xxLarge)
}

@DarkLightPreview
@Composable
private fun WalletSelectionListItemPreview() {
    Surface {
        // The preview leaves selected at its default of false, so no check is drawn, and its click
        // lambda does nothing.
        WalletSelectionListItem(
            getWalletDetails(
                isActive = false,
                autoReloadActive = false
            )
        ) {}
    }
}
