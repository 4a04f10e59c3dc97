/*
 * Retrofit endpoints for user preferences, the app-update check, push channel and token
 * registration, and a store availability probe. The two preference calls return a Call that does
 * nothing until the caller executes or enqueues it; the others are suspend functions.
 */
package com.p97.smsmessagespromotion.network

import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.smsmessagespromotion.network.request.PushNotificationsTokenRequest
import com.p97.smsmessagespromotion.network.request.UserPreferencesRequest
import com.p97.smsmessagespromotion.network.response.AppInfoResponse
import com.p97.smsmessagespromotion.network.response.UserPreferencesResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SMSMessagesPromotionApiServices {

    @GET("v5/preferences")
    fun getPreferences(): Call<BaseRequestResult<UserPreferencesResponse>>

    /**
     * Changes only the preferences the request carries.
     */
    @POST("v5/preferences")
    fun postPreferences(@Body userPreferencesRequest: UserPreferencesRequest): Call<EmptyRequestResult>

    /**
     * Compares the app version with the current and minimum versions the server holds for the tenant.
     */
    @GET("v5/appversion/{tenantId}")
    suspend fun getNeedAppUpdate(
        @Path("tenantId") tenantId: String,
        @Query("userApplicationVersion") userApplicationVersion: String
    ): BaseRequestResult<AppInfoResponse>

    /**
     * channelId is a path segment, which Retrofit URL-encodes before sending.
     */
    @POST("v5/user/channelid/{channelId}")
    suspend fun urbanRegisterChannel(@Path("channelId") channelId: String): BaseRequestResult<EmptyRequestResult>

    /**
     * Registers the token in the JSON body; success carries no payload beyond the
     * BaseRequestResult wrapper.
     */
    @POST("v5/user/pushnotificationstoken")
    suspend fun postPushNotificationsToken(
        @Body pushNotificationsTokenRequest: PushNotificationsTokenRequest
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * Removal is keyed by deviceId in the path, not by the token that was posted.
     */
    @DELETE("v5/user/pushnotificationstoken/{deviceId}")
    suspend fun deletePushNotificationsToken(@Path("deviceId") deviceId: String): BaseRequestResult<EmptyRequestResult>

    /**
     * A full URL outside the server, so the raw response is returned.
     */
    @GET
    suspend fun getIsAppAvailableInStore(@Url url: String): Response<ResponseBody>
}
