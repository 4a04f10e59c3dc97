package com.p97.transactions.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.transactions.data.response.TransactionDetails
import com.p97.transactions.data.response.TransactionsResponse
import retrofit2.http.GET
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

    @GET("v5/transactions/{transactionId}")
    suspend fun getTransactionDetails(
        @Path("transactionId") transactionId: String
    ): BaseRequestResult<TransactionDetails>
}
