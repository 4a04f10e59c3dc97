package com.p97.walletui.walletselection.groupadapter

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addpayment.adapter.ListItem

/** A wallet row of the wallet selection. */
class WalletSelectionItem(val wallet: Wallet) : ListItem(TYPE_WALLET)
