/*
 * Declares the Retrofit calls of the wallet module as suspend functions, one per endpoint, with
 * paths relative to the client's base URL. Most calls decode into BaseRequestResult around a
 * response class, but updateNickname and clearNickname decode straight into EmptyRequestResult.
 * Card registration takes two steps: a public key call returns the RSA key that encrypts the card
 * data into an EncryptionBlock, which a register call then sends. The private-label flow needs a
 * fixed order: register, then generate the OTP, then verify it, with sessionId and
 * stepWiseRequestId carried from each answer into the next request. In the BIM flow, the payload
 * of bimAuth supplies the contract version that confirmBimTermsAndConditions needs.
 */
package com.p97.wallets.data.network

import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.GetPendingRewardsRequest
import com.p97.wallets.data.request.GetPointsBalanceRequest
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.PremiumCardTopUpRequest
import com.p97.wallets.data.request.RegisterDigitalWalletRequest
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.StartEnrollmentRequest
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestDataV5
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestDataV5
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.UpdateNicknameRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.ValeroApplyAndBuyCompletionRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.request.WalletPreferencesRequest
import com.p97.wallets.data.request.ZiplineAddRequest
import com.p97.wallets.data.request.ZiplineAuthRequest
import com.p97.wallets.data.response.BimAuthResponse
import com.p97.wallets.data.response.BimBaseResponse
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse
import com.p97.wallets.data.response.ClientTokenResponse
import com.p97.wallets.data.response.GetPointsBalanceResponse
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.PremiumCardTransactionResponse
import com.p97.wallets.data.response.PremiumCardsResponse
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.p97.wallets.data.response.WalletPreferencesResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The wallet endpoints of the signed-in user (AuthApiServices inherits them). Every answer comes
 * in the BaseRequestResult envelope.
 */
interface WalletModuleApiServices {

    // ── Wallet list, preferred wallet, nickname ─────────────────────────

    @GET("v5/wallets")
    suspend fun getWallets(): BaseRequestResult<SupportedFundingsWithTenantExtensionsResponse>

    /**
     * The preferred wallet's userPaymentSourceId arrives in WalletPreferencesResponse; it stays
     * null when the body omits it.
     */
    @GET("v5/wallets/preferences")
    suspend fun getWalletPreferences(): BaseRequestResult<WalletPreferencesResponse>

    /**
     * The body names the wallet by both its userPaymentSourceId and its fundingProviderName; the
     * answer carries only the envelope.
     */
    @POST("v5/wallets/preferences")
    suspend fun setWalletPreferences(@Body request: WalletPreferencesRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Sends no body and clears the preferred wallet of the signed-in user.
     */
    @DELETE("v5/wallets/preferences")
    suspend fun deleteWalletPreferences(): BaseRequestResult<EmptyRequestResult>

    /**
     * The path id is a String here but an Int in deleteFunding; Retrofit fills the path with
     * toString, so 42 and "42" give the same URL.
     */
    @PUT("v5/wallets/{userPaymentSourceId}/nickname")
    suspend fun updateNickname(
        @Path("userPaymentSourceId") userPaymentSourceId: String,
        @Body request: UpdateNicknameRequest
    ): EmptyRequestResult

    /**
     * Sends no body; like updateNickname, its answer is not wrapped in BaseRequestResult.
     */
    @DELETE("v5/wallets/{userPaymentSourceId}/nickname")
    suspend fun clearNickname(@Path("userPaymentSourceId") userPaymentSourceId: String): EmptyRequestResult

    /**
     * Retrofit puts the Int into the path, so 42 gives v5/wallets/42.
     */
    @DELETE("v5/wallets/{userPaymentSourceId}")
    suspend fun deleteFunding(@Path("userPaymentSourceId") userPaymentSourceId: Int): BaseRequestResult<EmptyRequestResult>

    // ── Card registration ───────────────────────────────────────────────

    @GET("v5/wallets/publickey/{cardType}")
    suspend fun getWalletPublicKey(@Path("cardType") cardType: String): BaseRequestResult<WalletPublicKeyResponse>

    /**
     * Same answer type as getWalletPublicKey, but the key is not chosen by card type.
     */
    @GET("v5/wallets/publickey")
    suspend fun v5GetWalletPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    /**
     * The card fields travel only inside encryptionBlock; userPaymentSourceId in the answer is
     * nullable.
     */
    @POST("v5/wallets/register")
    suspend fun v5RegisterWallet(@Body request: V5WalletRegisterRequest): BaseRequestResult<V5WalletRegisterResponse>

    /**
     * Unlike v5RegisterWallet, only the PAN is encrypted and the other card fields go in clear.
     */
    @POST("v5/wallets/tns/register")
    suspend fun postTnsRegister(@Body request: TnsRegisterRequest): BaseRequestResult<TnsRegisterResponse>

    /**
     * Takes the same body as v5RegisterWallet, but its answer is decoded as TnsRegisterResponse.
     */
    @POST("v5/wallets/worldpay/register")
    suspend fun postWoldpayRegister(@Body request: V5WalletRegisterRequest): BaseRequestResult<TnsRegisterResponse>

    /**
     * Sends an EncryptionBlock with an optional deviceId and cdfSessionId; answers in the same
     * form as TNS registration.
     */
    @POST("v5/wallets/fleet/register")
    suspend fun registerFleetCard(@Body request: RegisterFleetCardRequest): BaseRequestResult<TnsRegisterResponse>

    /**
     * Each CoFPaymentCard carries its regex pattern, grouping format and allowed lengths.
     */
    @GET("v5/wallets/tns/supportedcards")
    suspend fun supportedCoFCards(): BaseRequestResult<SupportedCoFCardsResponse>

    /**
     * The body is serialised as a flat JSON object of strings; AddMockFundingRequest fits it, but
     * its builder's create() returns null, which this non-null parameter does not accept.
     */
    @POST("v5/wallets/mock/register")
    suspend fun addMockFunding(@Body request: Map<String, String>): BaseRequestResult<EmptyRequestResult>

    /**
     * Unlike the other register answers, userPaymentSourceId here is a non-null Int.
     */
    @POST("v5/wallets/visacheckout/register")
    suspend fun visaCheckoutRegister(@Body request: VisaCheckoutRegisterRequest): BaseRequestResult<VisaCheckoutRegisterResponse>

    // ── Gift (closed-loop prepaid) cards ────────────────────────────────

    @POST("v5/wallets/prepaid/balance")
    suspend fun getBalance(@Body request: PrePaidCardInfoRequest): BaseRequestResult<PrePaidCardInfoResponse>

    /**
     * Takes the same body as getBalance, whose query defaults to cardId and termsAndConditions.
     */
    @POST("v5/wallets/prepaid/proprietaryinfo")
    suspend fun getProprietaryInfo(@Body request: PrePaidCardInfoRequest): BaseRequestResult<PrePaidCardProprietaryInfoResponse>

    /**
     * Sends no body; SupportedBinRangesResponse declares no fields.
     */
    @GET("v5/wallets/prepaid/binranges")
    suspend fun getSupportedBinRanges(): BaseRequestResult<SupportedBinRangesResponse>

    // ── Private-label card ──────────────────────────────────────────────

    @GET("v5/wallets/synchrony/publickey")
    suspend fun getSynchronyPublicKey(): BaseRequestResult<WalletPublicKeyResponse>

    /**
     * The first private-label step: its sessionId, stepWiseRequestId and masked contacts feed
     * synchronyV5GenerateOTP.
     */
    @POST("v5/wallets/synchrony/register")
    suspend fun synchronyV5Register(@Body request: V5WalletRegisterRequest): BaseRequestResult<SynchronyRegisterResponseV5>

    /**
     * Sends the sessionId from registration, the chosen contact and the delivery method; it
     * answers with the next stepWiseRequestId.
     */
    @POST("v5/wallets/synchrony/otp")
    suspend fun synchronyV5GenerateOTP(@Body request: SynchronyGenerateOTPRequestDataV5): BaseRequestResult<SynchronyGenerateOTPResponse>

    /**
     * Uses the same sessionId together with the received code; on success the answer holds the new
     * wallet's userPaymentSourceId.
     */
    @POST("v5/wallets/synchrony/otp/verify")
    suspend fun synchronyV5VerifyOTP(@Body request: SynchronyVerifyOTPRequestDataV5): BaseRequestResult<SynchronyVerifyOTPResponse>

    /**
     * Both URLs are nullable, so a screen must handle either one missing.
     */
    @GET("v5/wallets/synchrony/applyandbuy")
    suspend fun synchronyApplyAndBuyDetails(): BaseRequestResult<SynchronyApplyAndBuyDetailsResponse>

    // ── Store card apply-and-buy ────────────────────────────────────────

    @GET("v5/wallets/applyandbuy/url")
    suspend fun getValeroApplyAndBuyUrl(): BaseRequestResult<String>

    /**
     * Registration finishes from a sessionToken alone; the apply-and-buy URL call above decodes
     * its payload as a plain String rather than a response class.
     */
    @POST("v5/wallets/applyandbuy/register")
    suspend fun registerNewValeroCard(@Body request: ValeroApplyAndBuyCompletionRequest): BaseRequestResult<RegisterNewValeroCardResponse>

    // ── Bank account (BIM) ──────────────────────────────────────────────

    @POST("v5/wallets/bim/auth")
    suspend fun bimAuth(@Body payload: MutableMap<String, String>): BaseRequestResult<BimAuthResponse>

    /**
     * A POST with no body: the version from BimAuthResponse.payload goes only in the path, and is
     * used when contractAccepted is false.
     */
    @POST("v5/wallets/bim/termsandconditions/{bimContractVersion}")
    suspend fun confirmBimTermsAndConditions(
        @Path("bimContractVersion") bimContractVersion: String
    ): BaseRequestResult<EmptyRequestResult>

    /**
     * BimBaseResponse tells the next step through actionCode, redirect and fallback, each with a
     * default when absent.
     */
    @GET("v5/wallets/bim/status")
    suspend fun bimStatus(): BaseRequestResult<BimBaseResponse>

    /**
     * Every field of StartEnrollmentRequest is nullable and named in the server's snake_case.
     */
    @POST("v5/wallets/bim/enroll")
    suspend fun startEnrollment(@Body request: StartEnrollmentRequest): BaseRequestResult<BimBaseResponse>

    /**
     * A free-form string map; the type fixes no keys.
     */
    @POST("v5/wallets/bim/match")
    suspend fun match(@Body request: Map<String, String>): BaseRequestResult<BimBaseResponse>

    /**
     * Another free-form string map, answered with the same BimBaseResponse step form.
     */
    @POST("v5/wallets/bim/cdwnotice")
    suspend fun cdwNotice(@Body request: Map<String, String>): BaseRequestResult<BimBaseResponse>

    @GET("v5/wallets/bim/buydirect/url")
    suspend fun getBimEnrollUrl(): BaseRequestResult<BimEnrollUrlResponse>

    /**
     * Reads the buy-direct state, given as a status text such as "pending".
     */
    @GET("v5/wallets/bim/buydirect/status")
    suspend fun getBimEnrollStatus(): BaseRequestResult<BimStatusResponse>

    /**
     * Same path as getBimEnrollStatus but POST; BimSetEnrollmentStatusRequest declares no
     * properties.
     */
    @POST("v5/wallets/bim/buydirect/status")
    suspend fun setBimEnrollStatus(@Body request: BimSetEnrollmentStatusRequest): BaseRequestResult<BimStatusResponse>

    /**
     * Sends only the enrollmentId, and the answer carries no data.
     */
    @POST("v5/wallets/bim/buydirect/enroll")
    suspend fun buyDirectEnrollment(@Body request: BimBuyDirectEnrollmentRequest): BaseRequestResult<EmptyRequestResult>

    // ── Saver club, loyalty ─────────────────────────────────────────────

    @POST("v5/wallets/zipline/register")
    suspend fun ziplineAddAccount(@Body request: ZiplineAddRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * The only call here that takes userPaymentSourceId as a Long rather than an Int.
     */
    @POST("v5/wallets/zipline/authenticate")
    suspend fun ziplineAuthenticateTransaction(@Body request: ZiplineAuthRequest): BaseRequestResult<EmptyRequestResult>

    /**
     * Lives under v5/loyalty rather than v5/wallets; loyaltyProgramId must be non-null here.
     */
    @POST("v5/loyalty/pendingrewards")
    suspend fun getPendingRewards(@Body request: GetPendingRewardsRequest): BaseRequestResult<PendingRewardsResponse>

    /**
     * Unlike getPendingRewards, the loyaltyProgramId may be null; the answer gives a nullable
     * loyaltyCardId.
     */
    @POST("v5/loyalty/pointsbalance")
    suspend fun getPointsBalance(@Body request: GetPointsBalanceRequest): BaseRequestResult<GetPointsBalanceResponse>

    // ── PayPal / Venmo ──────────────────────────────────────────────────

    @GET("v5/wallets/braintree/clienttoken")
    suspend fun getClientToken(): BaseRequestResult<ClientTokenResponse>

    /**
     * The nonce and deviceData come from the PayPal / Venmo clients, which need the client token
     * from getClientToken first.
     */
    @POST("v5/wallets/braintree/register")
    suspend fun registerBraintreePayment(@Body request: RegisterDigitalWalletRequest): BaseRequestResult<EmptyRequestResult>

    // ── Premium cards ───────────────────────────────────────────────────

    @GET("v5/wallets/premiumcards")
    suspend fun getPremiumCards(): BaseRequestResult<PremiumCardsResponse>

    /**
     * The list sits directly in the envelope; toTransaction turns each epoch-millisecond date into
     * a Date.
     */
    @GET("v5/wallets/premiumcards/{cardNo}/transactions")
    suspend fun getPremiumCardTransactions(@Path("cardNo") cardNo: String): BaseRequestResult<List<PremiumCardTransactionResponse>>

    /**
     * Puts cardNo in the path and sends the amount as a String with the paying wallet's id; it
     * answers with a ConsumerCard.
     */
    @POST("v5/wallets/premiumcards/{cardNo}/topup")
    suspend fun topUpPremiumCard(@Path("cardNo") cardNo: String, @Body request: PremiumCardTopUpRequest): BaseRequestResult<ConsumerCard>
}
