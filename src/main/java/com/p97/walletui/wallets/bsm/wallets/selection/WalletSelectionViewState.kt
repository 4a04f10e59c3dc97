package com.p97.walletui.wallets.bsm.wallets.selection

import com.p97.wallets.data.response.Wallet

/** The wallets to choose from, by group name, and the one chosen so far. */
data class WalletSelectionViewState(
    val walletsList: Map<String, List<Wallet>> = emptyMap(),
    val selectedWallet: Wallet? = null,
)
