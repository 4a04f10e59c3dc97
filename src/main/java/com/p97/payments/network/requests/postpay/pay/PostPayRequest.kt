package com.p97.payments.network.requests.postpay.pay

import com.p97.payments.network.requests.WalletRequest

/** Pays a fueling that was claimed after it ended (claimId), with the wallets and the prompt answers. */
data class PostPayRequest(
    val claimId: String,
    val requests: List<WalletRequest>,
    val promptAnswerList: PromptAnswerList,
    val currency: String,
    val p97TrxId: String,
)
