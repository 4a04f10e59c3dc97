package com.p97.walletui.addpayment.adapter

/** An entry of a grouped wallet list: a group header or a wallet row; [type] is the adapter's view type. */
abstract class ListItem(val type: Int) {

    companion object {
        const val TYPE_GROUP = 1
        const val TYPE_WALLET = 2
    }
}
