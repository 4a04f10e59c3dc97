package com.p97.walletui.addpayment.adapter

/** The header of a group of wallets, with its (already localized) name. */
class GroupItem(val groupName: String) : ListItem(TYPE_GROUP)
