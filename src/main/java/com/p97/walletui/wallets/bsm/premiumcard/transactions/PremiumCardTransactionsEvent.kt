/*
 * Defines the two events a premium card transactions screen can receive: a new transaction list to
 * show, or a pull-to-refresh request.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import com.p97.wallets.data.response.PremiumCardTransactionMock

sealed class PremiumCardTransactionsEvent {
    data class UpdateTransactionsData(val transactions: List<PremiumCardTransactionMock>) :
        PremiumCardTransactionsEvent()

    object PullToRefresh : PremiumCardTransactionsEvent()
}
