package com.p97.wallets.data.response

/** A heading of the add-payment list: the i18n key of its title and the providers listed under it. */
data class WalletGroup(
    val groupAppStringKey: String,
    val fundingProviders: List<String> = emptyList(),
)
