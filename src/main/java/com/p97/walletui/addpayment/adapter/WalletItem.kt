package com.p97.walletui.addpayment.adapter

import com.p97.wallets.data.response.SupportedFunding

/** A funding provider the user can add, as a row of the add-payment list. */
class WalletItem(val funding: SupportedFunding) : ListItem(TYPE_WALLET)
