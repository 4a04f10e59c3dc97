package com.p97.walletui.wallets.bsm.wallets.selection

/** What the compose wallet selection reports to its view model. */
sealed class WalletSelectionEvent
