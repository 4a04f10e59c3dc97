/*
 * Defines the two wallets list screen events: a new wallet list to show, or a pull-to-refresh
 * request.
 */
package com.p97.walletui.wallets.bsm.walletslist

import com.p97.wallets.data.response.Wallet

sealed class WalletsListEvent {
    data class UpdateWalletsData(val wallets: List<Wallet>) : WalletsListEvent()
    object PullToRefresh : WalletsListEvent()
}
