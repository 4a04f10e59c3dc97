/*
 * Declares the Retrofit calls for the transaction history: a paged list, one transaction's
 * receipt, e-mailing that receipt and fetching it as a PDF. Each call suspends, so it must run in
 * a coroutine. The three per-transaction calls put the id into the path, and all of them except
 * the e-mail call wrap their body in BaseRequestResult.
 */
package com.p97.transactions.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.TransactionPdfResponse
import com.p97.transactions.data.response.TransactionsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransactionsApiServices {

    /**
     * One page of the signed-in user's transactions, newest first; pages start at 1.
     */
    @GET("v5/transactions")
    suspend fun getTransactions(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int
    ): BaseRequestResult<TransactionsResponse>

    /**
     * The receipt fields of one transaction, looked up by its id in the path.
     */
    @GET("v5/transactions/{transactionId}")
    suspend fun getTransactionDetails(
        @Path("transactionId") transactionId: String
    ): BaseRequestResult<TransactionDetails>

    /** Sends the receipt of the transaction to the signed-in user's e-mail address. */
    @POST("v5/transactions/{transactionId}/email")
    suspend fun sendReceiptToEmail(
        @Path("transactionId") transactionId: String
    ): EmptyRequestResult

    /**
     * The PDF arrives as Base64 text in TransactionPdfResponse.content, and the caller must decode
     * it before using the bytes.
     */
    @GET("v5/transactions/{transactionId}/pdf")
    suspend fun getTransactionPdf(
        @Path("transactionId") transactionId: String
    ): BaseRequestResult<TransactionPdfResponse>
}
