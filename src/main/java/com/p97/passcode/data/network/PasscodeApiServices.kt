/*
 * Retrofit endpoints for the wallet passcode under v5/passcode: read the status, set, verify and
 * change it. Each call suspends and returns the server's result envelope, which PasscodeRepository
 * wraps.
 */
package com.p97.passcode.data.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.passcode.data.network.request.ChangePasscodeRequest
import com.p97.passcode.data.network.request.PasscodeRequest
import com.p97.passcode.data.network.response.PasscodeStatusResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface PasscodeApiServices {

    @GET("v5/passcode/status")
    suspend fun getPasscodeStatus(): BaseRequestResult<PasscodeStatusResponse>

    /** Sets the passcode of a user who has none (or whose passcode was reset). */
    @POST("v5/passcode")
    suspend fun setPasscode(@Body request: PasscodeRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * The passcode goes in a POST body, not in the URL.
     */
    @POST("v5/passcode/verify")
    suspend fun verifyPasscode(@Body request: PasscodeRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Same path as setPasscode, but it uses PUT and sends both the old and the new passcode.
     */
    @PUT("v5/passcode")
    suspend fun changePasscode(@Body request: ChangePasscodeRequest): BaseRequestResult<EmptyRequestResult>
}
