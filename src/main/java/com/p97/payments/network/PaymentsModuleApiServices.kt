/*
 * Retrofit endpoints for payments under payments/v5: authorize a pump, get an in-store payment
 * code, pay a post-pay claim and poll a transaction's status. Each call suspends and returns the
 * server's result envelope. Of these, PaymentsRepository calls only getTransactionStatus directly.
 */
package com.p97.payments.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.payments.network.requests.PayAtPumpRequest
import com.p97.payments.network.requests.PayInsideRequest
import com.p97.payments.network.requests.postpay.pay.PostPayRequest
import com.p97.payments.network.responses.PayAtPumpResponse
import com.p97.payments.network.responses.PayInsideResponse
import com.p97.payments.network.responses.TransactionsStatusResponse
import com.p97.payments.network.responses.postpay.pay.PostPayResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The server's payment endpoints (pay at the pump, pay inside), shared by the app's authenticated service. */
interface PaymentsModuleApiServices {

    @POST("payments/v5/payatpump")
    suspend fun payAtPump(@Body request: PayAtPumpRequest): BaseRequestResult<PayAtPumpResponse>

    @POST("payments/v5/payinside")
    suspend fun payInside(@Body request: PayInsideRequest): BaseRequestResult<PayInsideResponse>

    @POST("payments/v5/postpay")
    suspend fun sendPostPayRequest(@Body request: PostPayRequest): BaseRequestResult<PostPayResponse>

    /**
     * The transaction id goes into the path. Poll it after payAtPump or payInside, whose responses
     * carry that id.
     */
    @GET("payments/v5/transactions/{transactionId}/status")
    suspend fun getTransactionStatus(@Path("transactionId") transactionId: String): BaseRequestResult<TransactionsStatusResponse>
}
