package com.p97.walletui.wallets.bsm.wallets.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.bsm.walletslist.WalletsListItem

/** The wallets, one row each; a tap hands the wallet to [onWalletItemClick]. */
@Composable
fun WalletsList(walletsList: List<Wallet>, onWalletItemClick: (Wallet) -> Unit) {
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(walletsList) { wallet ->
            WalletsListItem(wallet, onWalletItemClick)
        }
    }
}

/** A wallet's title: its nickname, else its brand. */
@Composable
fun WalletTitle(wallet: Wallet) {
    Text(text = wallet.nickName?.takeIf { it.isNotEmpty() } ?: wallet.brandName.orEmpty())
}

/** A wallet's subtitle (for example its number ending or expiry), empty when it has none. */
@Composable
fun WalletSubtitle(wallet: Wallet) {
    Text(text = wallet.walletSubtitle.orEmpty())
}
