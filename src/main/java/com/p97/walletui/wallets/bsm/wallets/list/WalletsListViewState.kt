package com.p97.walletui.wallets.bsm.wallets.list

import com.p97.wallets.data.response.Wallet

/** The wallets of the compose wallet list, in the order shown. */
data class WalletsListViewState(
    val walletsList: List<Wallet> = emptyList()
)
