/*
 * Holds the transaction list for the screen, which is empty until a list is supplied.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import com.p97.wallets.data.response.PremiumCardTransactionMock

data class PremiumCardTransactionsViewState(
    val transactions: List<PremiumCardTransactionMock> = emptyList()
)
