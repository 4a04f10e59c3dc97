package com.p97.walletui.wallets.bsm.premiumcard.topup

/**
 * The amount typed and its error, the card's balance as shown, the success dialog flag and the error dialog's
 * texts (the dialog shows while both are set).
 */
data class PremiumCardTopUpViewState(
    val topUpAmount: String = "",
    val topUpAmountError: String? = null,
    val cardBalance: String = "",
    val isTopUpSuccess: Boolean = false,
    val errorTitle: String? = null,
    val errorMessage: String? = null,
)
