/*
 * Declares the Retrofit endpoints for identity sessions, terms, user input, phone verification,
 * tokens and account data. Session begin, step and end each have two suspend methods on the same
 * path that differ only in the request body type, matching the V1 and V2 request classes; most
 * other V2 methods instead add version=2.0.0 to the query. Most calls are suspend functions
 * returning the parsed body, while the two token refresh calls return a Call that the caller must
 * execute or enqueue itself.
 */
package com.p97.auth.p97identity.data.network

import com.p97.auth.b2c.data.PhoneVerifyStatus
import com.p97.auth.b2c.data.UpsertUserInputRequestObject
import com.p97.auth.b2c.data.UserInputResponse
import com.p97.auth.b2c.p97.azure.AzureAuthConfigResponse
import com.p97.auth.p97identity.data.network.request.V6RefreshTokenRequest
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.BeginSessionRequestV2
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequest
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionRequestV2
import com.p97.auth.p97identity.data.network.requestresponse.EndSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.EpTokenResponse
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequest
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepRequestV2
import com.p97.auth.p97identity.data.network.requestresponse.ExecuteStepResponse
import com.p97.auth.p97identity.data.network.requestresponse.LogoutRequest
import com.p97.auth.p97identity.data.network.requestresponse.PublicKeyResponse
import com.p97.auth.p97identity.data.network.requestresponse.StartSessionResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsResponse
import com.p97.auth.p97identity.data.network.requestresponse.TermsStatusResponse
import com.p97.auth.p97identity.data.network.requestresponse.UserPreferencesRequest
import com.p97.auth.p97identity.data.network.requestresponse.UserTypeResponse
import com.p97.auth.p97identity.data.network.response.V6RefreshTokenResponse
import com.p97.auth.paytronix.data.request.RefreshTokenRequest
import com.p97.auth.paytronix.data.response.SignUpResponse
import com.p97.network.data.request.ChangePhoneNumberRequest
import com.p97.network.data.request.ValidatePhoneNumberRequest
import com.p97.network.data.response.ChangePhoneNumberResponse
import com.p97.network.data.response.SMSCredentialsResponse
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface P97IdentityAuthService {

    /**
     * A leading slash resolves the path from the host root, dropping any path segments of the base
     * URL; paths written without it, such as v5/preferences, are appended to the base URL's path
     * instead.
     */
    @POST("/v6/session")
    suspend fun beginSession(
        @Body request: BeginSessionRequest
    ): BaseRequestResult<StartSessionResponse>

    @POST("/v6/session")
    suspend fun beginSessionV2(
        @Body request: BeginSessionRequestV2
    ): BaseRequestResult<StartSessionResponse>

    @POST("/v6/session/step")
    suspend fun executeStep(
        @Body request: ExecuteStepRequest
    ): BaseRequestResult<ExecuteStepResponse>

    @POST("/v6/session/step")
    suspend fun executeStepV2(
        @Body request: ExecuteStepRequestV2
    ): BaseRequestResult<ExecuteStepResponse>

    @POST("/v6/session/end")
    suspend fun endSession(
        @Body request: EndSessionRequest
    ): BaseRequestResult<EndSessionResponse>

    @POST("/v6/session/end")
    suspend fun endSessionV2(
        @Body request: EndSessionRequestV2
    ): BaseRequestResult<EndSessionResponse>

    @GET("v6/Session/TermsAndConditions")
    suspend fun getTermsUrls(): BaseRequestResult<TermsResponse>

    /**
     * Differs from getTermsUrls only by the fixed version=2.0.0 query; the reply is parsed into
     * the same TermsResponse type.
     */
    @GET("v6/Session/TermsAndConditions?version=2.0.0")
    suspend fun getTermsUrlsV2(): BaseRequestResult<TermsResponse>

    @GET
    suspend fun getTerms(@Url url: String): BaseRequestResult<TermsResponse>

    @GET("/v6/session/publickey")
    suspend fun getPublicKey(): BaseRequestResult<PublicKeyResponse>

    @GET("/v6/session/publickey?version=2.0.0")
    suspend fun getPublicKeyV2(): BaseRequestResult<PublicKeyResponse>

    @GET("v6/Session/serviceProviderIds")
    suspend fun getServiceProviderIds(): EmptyRequestResult

    @GET("v6/Session/serviceProviderIds?version=2.0.0")
    suspend fun getServiceProviderIdsV2(): EmptyRequestResult

    @GET("v6/session/usernametype/{operation}")
    suspend fun getUserType(
        @Path("operation") operation: String,
    ): BaseRequestResult<UserTypeResponse>

    @GET("v6/session/usernametype/{operation}?version=2.0.0")
    suspend fun getUserTypeV2(
        @Path("operation") operation: String,
    ): BaseRequestResult<UserTypeResponse>

    @POST("v5/preferences")
    suspend fun postPreferences(
        @Body userPreferences: UserPreferencesRequest
    ): EmptyRequestResult

    @POST("v5/userinput")
    suspend fun updateUserInput(
        @Body userInput: UpsertUserInputRequestObject
    ): EmptyRequestResult

    /**
     * GET and POST share the eptoken base path: this GET takes no arguments, while verifySmsCode
     * appends the code as an encoded path segment and expects an EpTokenResponse.
     */
    @GET("eptoken")
    suspend fun requestForSMSCode(): BaseRequestResult<EmptyRequestResult>

    @POST("userinput/phonenumber/verification")
    suspend fun validatePhoneNumber(
        @Body request: ValidatePhoneNumberRequest
    ): BaseRequestResult<SMSCredentialsResponse>

    @POST("eptoken/{verificationCode}")
    suspend fun verifySmsCode(
        @Path("verificationCode") verificationCode: String,
    ): BaseRequestResult<EpTokenResponse>

    @GET("/v5/TermsAndConditions/status")
    suspend fun getTermsStatus(): BaseRequestResult<TermsStatusResponse>

    /**
     * Not suspend: the returned Call does nothing until execute or enqueue is called, which lets
     * it run from code outside a coroutine; the v5 and v6 variants differ in request and response
     * types.
     */
    @POST("v5/oauth/refresh")
    fun refreshToken(
        @Body request: RefreshTokenRequest
    ): Call<BaseRequestResult<SignUpResponse>>

    @POST("v6/oauth/refresh")
    fun refreshTokenV6(@Body request: V6RefreshTokenRequest): Call<BaseRequestResult<V6RefreshTokenResponse>>

    @GET("v5/userinput")
    suspend fun getUserAllEntries(): BaseRequestResult<List<UserInputResponse>>

    @DELETE("user/data")
    suspend fun deleteUserData(): BaseRequestResult<EmptyRequestResult>

    @GET("/v5/userinput/verification/status")
    suspend fun getPhoneNumberVerificationStatus(): BaseRequestResult<PhoneVerifyStatus>

    @DELETE("/v5/TermsAndConditions/consent/{serviceProviderId}")
    suspend fun withdrawConsent(
        @Path("serviceProviderId") serviceProviderId: Int?,
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * tenantId goes into the path as given; unlike the slash-prefixed v6 paths, this b2c path is
     * relative to the base URL.
     */
    @GET("b2c/v4/policyconfig/{tenantId}")
    suspend fun getV4AzureAuthConfig(
        @Path("tenantId") tenantId: String
    ): BaseRequestResult<AzureAuthConfigResponse>

    @POST("v6/oauth/logout")
    suspend fun logout(
        @Body request: LogoutRequest
    ): EmptyRequestResult

    /**
     * Shares the userinput/phonenumber prefix with validatePhoneNumber; the two are told apart
     * only by the trailing verification segment.
     */
    @POST("userinput/phonenumber")
    suspend fun changePhoneNumber(
        @Body request: ChangePhoneNumberRequest
    ): BaseRequestResult<ChangePhoneNumberResponse>
}
