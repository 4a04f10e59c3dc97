package com.p97.walletui.wallets.bsm.premiumcard.topup

import com.p97.wallets.data.response.Wallet

sealed class PremiumCardTopUpEvent {
    /** The wallet chosen on the selection screen, or null: then the user's preferred (else first) wallet is taken once. */
    data class InitWallets(val wallet: Wallet?) : PremiumCardTopUpEvent()

    /** The amount typed or picked. */
    data class AmountChanged(val amount: String) : PremiumCardTopUpEvent()

    /** Top up: [onAddPaymentNeeded] runs when the user has no wallet to pay with. */
    data class TopUpClicked(val onAddPaymentNeeded: () -> Unit, val onSuccess: () -> Unit) : PremiumCardTopUpEvent()

    object CloseSuccessDialog : PremiumCardTopUpEvent()

    object CloseErrorDialog : PremiumCardTopUpEvent()
}
