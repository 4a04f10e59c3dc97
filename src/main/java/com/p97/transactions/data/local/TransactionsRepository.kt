package com.p97.transactions.data.local

import android.app.Application
import android.util.Base64
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.TransactionsResponse
import com.p97.transactions.network.TransactionsApiServices
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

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

    suspend fun sendReceiptToEmail(transactionId: String): Resource<Any> =
        callWithErrorHandling { apiServices.sendReceiptToEmail(transactionId) }

    /** Fetches the receipt PDF and writes it to the receipts folder of the cache, where the app's file provider serves it. */
    suspend fun getTransactionPdf(transactionId: String): Resource<File> {
        val result = callWithErrorHandling { apiServices.getTransactionPdf(transactionId) }
        val content = result.data?.content
        if (result.status != Status.SUCCESS || content == null) {
            return Resource.error(result.message ?: getError(null), null, result.errorKey)
        }
        return withContext(Dispatchers.IO) {
            val folder = File(application.cacheDir, RECEIPTS_FOLDER).apply { mkdirs() }
            val file = File(folder, "receipt_$transactionId.pdf")
            file.writeBytes(Base64.decode(content, Base64.DEFAULT))
            Resource.success(file)
        }
    }

    /** Empties the cached history and its page keys, so the next list starts from the server's first page. */
    suspend fun cleanTransactions() {
        transactionDAO.deleteAll()
        transactionRemoteKeysDao.deleteAllRemoteKeys()
    }

    private companion object {
        const val RECEIPTS_FOLDER = "receipts"
    }
}
