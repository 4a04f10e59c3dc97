package com.p97.transactions.data.local

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.TransactionsResponse
import com.p97.transactions.network.TransactionsApiServices

/** The signed-in user's transactions: the server's pages and receipts, and the local cache of the history list. */
class TransactionsRepository(
    application: Application,
    private val apiServices: TransactionsApiServices,
    private val transactionDAO: TransactionDAO,
    private val transactionRemoteKeysDao: TransactionRemoteKeysDao,
) : BaseRepository(application) {

    suspend fun getTransactions(pageNumber: Int, pageSize: Int): Resource<TransactionsResponse> =
        callWithErrorHandling { apiServices.getTransactions(pageNumber, pageSize) }

    suspend fun getTransactionDetails(transactionId: String): Resource<TransactionDetails> =
        callWithErrorHandling { apiServices.getTransactionDetails(transactionId) }

    /** Empties the cached history and its page keys, so the next list starts from the server's first page. */
    suspend fun cleanTransactions() {
        transactionDAO.deleteAll()
        transactionRemoteKeysDao.deleteAllRemoteKeys()
    }
}
