/*
 * Fetches, caches and enriches the user's payment sources and registers new ones. Card data is
 * encrypted with a public key fetched from the server and posted, while the Visa Checkout, PayPal
 * and Venmo flows are driven through their SDKs. Loyalty, enrollment and one-time-password
 * endpoints are wrapped as Resource results, mostly through callWithErrorHandling on the injected
 * apiServices. After a successful card registration the wallet list is read via getWallets(true),
 * and when hasSupportedWallets() is not true the new source becomes the preferred wallet.
 * getWallets owns the cached list, which requestWallets fills through isReadyToPay and
 * populateCardsWithNeededData. PayPal and Venmo need initBraintreeClients first, then
 * provisionPayPal or provisionVenmo, then the matching handle*ReturnToApp call with the returning
 * intent; outcomes arrive on braintreeRegistrationEvent or braintreeErrorEvent.
 */
package com.p97.wallets.data

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult
import com.braintreepayments.api.paypal.PayPalVaultRequest
import com.braintreepayments.api.venmo.VenmoClient
import com.braintreepayments.api.venmo.VenmoLauncher
import com.braintreepayments.api.venmo.VenmoPaymentAuthRequest
import com.braintreepayments.api.venmo.VenmoPaymentAuthResult
import com.braintreepayments.api.venmo.VenmoPaymentMethodUsage
import com.braintreepayments.api.venmo.VenmoPendingRequest
import com.braintreepayments.api.venmo.VenmoRequest
import com.braintreepayments.api.venmo.VenmoResult
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.common.utils.Log
import com.p97.common.utils.RSA
import com.p97.common.utils.getFromPreferences
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.request.BimBuyDirectEnrollmentRequest
import com.p97.wallets.data.request.BimSetEnrollmentStatusRequest
import com.p97.wallets.data.request.BraintreeCardData
import com.p97.wallets.data.request.BraintreeProviderData
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.GetPendingRewardsRequest
import com.p97.wallets.data.request.GetPointsBalanceRequest
import com.p97.wallets.data.request.PrePaidCardInfoRequest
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
import com.p97.wallets.data.response.BimEnrollUrlResponse
import com.p97.wallets.data.response.BimStatusResponse
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.RegisterNewValeroCardResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.VisaCheckoutRegisterResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.WalletPreferencesResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.Profile
import com.pelvinex.checkout.PurchaseInfo
import com.pelvinex.checkout.VisaCheckoutSdk
import com.pelvinex.checkout.VisaPaymentSummary
import java.math.BigDecimal
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Shared state lives in mutable fields: the Braintree clients and data collector set by
 * initBraintreeClients, one pending PayPal and one pending Venmo request held between launch and
 * return, the Visa Checkout launch handler, and LiveData that screens observe. A second launch
 * replaces the stored pending request of its kind.
 */
class WalletsRepository(
    application: Application,
    private val savedCardNameDao: SavedCardNameDao,
    private val prefsManager: WalletsPrefsManager,
    private val config: WalletsConfig
) : BaseRepository(application), KoinComponent {

    /**
     * Public, and written in this class only by initBraintreeClients once a client token arrives;
     * onPayPalSuccess and onVenmoSuccess do nothing while it is null.
     */
    var braintreeDataCollector: DataCollector? = null
    /**
     * Null until initBraintreeClients succeeds; provisionPayPal checks it and posts the network
     * trouble message to braintreeErrorEvent instead of launching.
     */
    private var payPalClient: PayPalClient? = null
    /**
     * Set when payPalLauncher reports Started and read by handlePayPalReturnToApp; it is cleared
     * only after an auth Success, so a NoResult or Failure return leaves it in place.
     */
    private var pendingPayPalRequest: PayPalPendingRequest.Started? = null
    /**
     * Set when venmoLauncher reports Started and read by handleVenmoReturnToApp; like the PayPal
     * slot, it is cleared only after an auth Success.
     */
    private var pendingVenmoRequest: VenmoPendingRequest.Started? = null
    private var venmoClient: VenmoClient? = null
    /**
     * Captured from ManualCheckoutSession.onReady inside tryInitVisaCheckout, which then calls
     * launch on it if it is set.
     */
    var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? = null

    /**
     * Observable holders for other components to set and read; no method in this class writes
     * them.
     */
    val parameterUserPaymentSourceId = MutableLiveData<Int?>()
    val parameterWallet = MutableLiveData<Wallet?>()
    val parameterIsPreferred = MutableLiveData<Boolean>()
    /**
     * Resolved lazily through Koin on first use; getApiServices() returns this same instance.
     */
    private val apiServices: WalletModuleApiServices by inject()
    // Copied from WalletsConfig each time initializeVisaCheckout() runs.
    private var visaCheckoutEnvironment = ""
    private var visaCheckoutApiKey = ""
    private var visaCheckoutProfileName = ""
    private var visaCheckoutDisplayName = ""
    /**
     * Its session id is attached to every card registration request as cdfSessionId.
     * This instance supplies the session id that synchronyRegister sends alongside the encrypted
     * card block.
     */
    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)

    /**
     * Receives true at the start of each getPendingRewards call, before the request is made.
     */
    val pendingRewardsResponseLoading = SingleLiveEvent<Any>()
    /**
     * Receives the message when getPendingRewards does not succeed; success data goes to
     * _pendingRewardsResponse instead.
     */
    private val _pendingRewardsResponseError = MutableLiveData<String>()
    val pendingRewardsResponseError: LiveData<String> = _pendingRewardsResponseError
    private val _pendingRewardsResponse = MutableLiveData<PendingRewardsResponse>()
    val pendingRewardsResponse: LiveData<PendingRewardsResponse> = _pendingRewardsResponse
    /**
     * Exposed for observers; nothing in this class posts to it.
     */
    val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()
    /**
     * The launchers hold no client: provisionPayPal and provisionVenmo launch through them, and
     * the return handlers hand the stored pending request back to the same launcher.
     */
    private val venmoLauncher = VenmoLauncher()
    private val payPalLauncher = PayPalLauncher()
    /**
     * Receives true or false once per registerBraintreeWallet call, depending on whether the
     * register request succeeded.
     */
    private val _braintreeRegistrationEvent = SingleLiveEvent<Boolean>()
    val braintreeRegistrationEvent: LiveData<Boolean> = _braintreeRegistrationEvent
    /** Why a PayPal or Venmo flow stopped, for the screen that started it. */
    val braintreeErrorEvent = SingleLiveEvent<String>()

    /**
     * Runs on every successful wallet fetch, before populateCardsWithNeededData.
     */
    private suspend fun isReadyToPay(wallets : List<SupportedFunding>) {
        try {
            // A check that returns normally changes nothing here; only an exception writes false
            // under samsung_pay_enabled_key in the default shared preferences.
            SamsungPayUtils.isSamsungPayPresent(application)
        } catch (e: Exception) {
            //checking SamsungPay fail implicitly disabled
            val editor = PreferenceManager.getDefaultSharedPreferences(application).edit()
            editor.putBoolean("samsung_pay_enabled_key", false)
            Log.d("SAMSUNG_PAY","checkSamsungPayStatus - failed")
            editor.apply()
        }
        // Google Pay card type support comes from the google_pay entry's payload, or null when no
        // such entry exists, and is set before the readiness check runs.
        val supportedFunding = wallets.firstOrNull { it.fundingProviderName == "google_pay" }
        GooglePayUtils.setCardTypeSupport(supportedFunding?.payload?.cardTypeSupport)
        GooglePayUtils.isReadyToPay(application)
    }

    /**
     * Fetches the public key for the given card type, then picks encryption and endpoint by
     * cardType. p97token uses the JSON block on the addCardWorldPay path, p97Fleet the same JSON
     * form on the fleet path, and any other value the PAN-only TNS request. A failed key call, or
     * a success with no data, returns an error with the call's message and encrypts nothing. The
     * request builders run outside callWithErrorHandling, so their exceptions reach this method's
     * caller.
     */
    suspend fun startAddCardFlow(cardData: CardData, cardType: String): Resource<out TnsRegisterResponse> =
        callWithErrorHandling {
            apiServices.getWalletPublicKey(cardType)
        }.let {
            if (it.status != Status.SUCCESS || it.data == null) return@let Resource.error(it.message)
            return@let when (cardType) {
                "p97token" -> {
                    val requestBody = handleKeyAndBuildWorldPayRequest(cardData, it.data!!.publicKey)
                    addCardWorldPay(requestBody)
                }
                "p97Fleet" -> {
                    val encryptedCardData = encryptFleetCard(it.data!!.publicKey, cardData)
                    // The fleet request carries the device id from config and the kountSDKManager
                    // session id next to the encrypted block.
                    val requestBody = RegisterFleetCardRequest(
                        deviceId = config.deviceId,
                        encryptionBlock = EncryptionBlock(encryptedCardData),
                        cdfSessionId = kountSDKManager.sessionId
                    )
                    addFleetCard(requestBody)
                }
                else -> {
                    val requestBody = handleKeyAndBuildRequest(cardData, it.data!!.publicKey)
                    addCard(requestBody)
                }
            }
        }

    /**
     * Builds a v5 register card request with the card data encrypted by the given public key
     *
     * @param cardData entered card data
     * @param publicKey public key used for encryption of card data
     * @return V5WalletRegisterRequest model
     */
    private fun handleKeyAndBuildWorldPayRequest(cardData: CardData, publicKey: String): V5WalletRegisterRequest {
        // Spaces and dashes are dropped, so 4111 1111-1111 1111 becomes 4111111111111111.
        val cardNumber = cardData.cardNumber.replace(" ","").replace("-","").trim()
        // expiry date is sent with a four digit year
        val expDate = if (!cardData.expDate.isBlank()) {
            // Only the last two characters are widened: 1225 becomes 12 plus 2025, giving 122025,
            // and anything before them, such as a separator, is kept as typed. A blank date sends
            // the fixed 122099 instead.
            val year = "20" + cardData.expDate.takeLast(2)
            cardData.expDate.dropLast(2) + year
        } else "122099"
        // v5Encrypt returns an empty string on any failure, and that empty string is still placed
        // in the encryption block.
        val encryptedCardData = v5Encrypt(
            "{\"pan\":\"" + cardNumber + "\",\"cvv\":\"" + cardData.cvv + "\",\"expDate\":\"" + expDate +
                "\",\"zipCode\":\"" + cardData.zipCode + "\"}",
            publicKey, false, "RSA/ECB/OAEPPadding"
        )
        // Only the encryption block and session id carry data; the first three positional
        // arguments are an empty string and two nulls.
        return V5WalletRegisterRequest(
            "", null, null, EncryptionBlock(encryptedCardData),
            sessionId = kountSDKManager.sessionId
        )
    }

    /**
     * Encrypts the text with the given Base64 encoded RSA public key
     *
     * @return Base64 result without line breaks, url encoded if requested, or an empty string on failure
     */
    private fun v5Encrypt(text: String, encodedPublicKey: String, urlEncoded: Boolean, method: String): String {
        // Starts empty so that any exception below, from a malformed key, an unknown
        // transformation or input too long for the RSA key, leaves the caller an empty string
        // after the error is logged.
        var result = ""
        try {
            // The key text is Base64-decoded and read as an X.509 SubjectPublicKeyInfo structure.
            val key: PublicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(encodedPublicKey, Base64.DEFAULT)))
            val cipher = Cipher.getInstance(method)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            // Base64.DEFAULT wraps its output with line breaks, which the next line strips so the
            // block is a single line.
            val encoded = Base64.encode(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
            result = String(encoded, Charsets.UTF_8).replace(Regex("(\\r|\\n)"), "")
            if (urlEncoded) {
                // URL encoding runs after the line breaks are stripped, so characters such as +
                // and / become percent escapes; every call in this class passes false.
                result = URLEncoder.encode(result, "utf-8")
            }
        } catch (e: Exception) {
            Log.error(e)
        }
        return result
    }

    /**
     * Convenience method to build a register card request using correct public key
     *
     * @param cardData entered card data
     * @param publicKey public key used for encryption of card data
     * @return TnsRegisterRequest model
     */
    private fun handleKeyAndBuildRequest(cardData: CardData, publicKey: String): TnsRegisterRequest {
        // Only the PAN is RSA-encrypted; CVV, expiry and zip go into their own request fields as
        // given. 12/25 becomes 1225, and a blank date becomes the fixed 1299.
        val cardNumber = cardData.cardNumber.replace(" ","").replace("-","").trim()
        val expDate = if (!cardData.expDate.isBlank()) cardData.expDate.replace("/","").trim() else "1299"
        val encryptedCardDetails = RSA.encrypt(cardNumber, publicKey, false, "RSA/ECB/OAEPPadding")
        // For 4111111111111111 this gives 411111 and 1111. A number with fewer than six digits
        // makes substring throw, and since this helper runs outside callWithErrorHandling, the
        // exception reaches the caller of startAddCardFlow.
        val maskPan = cardNumber.substring(0,6)
        val lastDigits = cardNumber.substring(cardNumber.length - 4, cardNumber.length)
        return TnsRegisterRequest(
            cardData.cvv,
            encryptedCardDetails,
            expDate,
            maskPan,
            lastDigits,
            null,
            null,
            null,
            null,
            null,
            cardData.zipCode,
            kountSDKManager.sessionId
        )
    }

    /**
     * JVM callers such as Java see this method as walletApiServices().
     */
    @JvmName("walletApiServices")
    fun getApiServices() =
        apiServices

    //region cleanup
    private suspend fun addCardWorldPay(requestBody: V5WalletRegisterRequest): Resource<TnsRegisterResponse> {
        val apiCallResult = callWithErrorHandling {
            getApiServices().postWoldpayRegister(requestBody)
        }

        if (apiCallResult.status != Status.SUCCESS) {
            return apiCallResult
        }

        // notReloadIfExist = true may return the list cached before this card was added, and it
        // leaves the pass-required flag untouched.
        val wallets = getWallets(notReloadIfExist = true).data


        if (wallets != null && wallets.hasSupportedWallets()) {
            return apiCallResult
        }

        val userPaymentSourceId = apiCallResult.data?.userPaymentSourceId

        if (userPaymentSourceId != null) {
            setPreferredWallet(userPaymentSourceId, "tns_cof")
        }

        return apiCallResult
    }

    /**
     * Same steps as addCardWorldPay, but uses the fleet endpoint and makes the new source
     * preferred under p97Fleet.
     */
    private suspend fun addFleetCard(requestBody: RegisterFleetCardRequest): Resource<TnsRegisterResponse> {
        val apiCallResult = callWithErrorHandling {
            getApiServices().registerFleetCard(requestBody)
        }

        if (apiCallResult.status != Status.SUCCESS) {
            return apiCallResult
        }

        val wallets = getWallets(notReloadIfExist = true).data


        if (wallets != null && wallets.hasSupportedWallets()) {
            return apiCallResult
        }

        val userPaymentSourceId = apiCallResult.data?.userPaymentSourceId

        if (userPaymentSourceId != null) {
            setPreferredWallet(userPaymentSourceId, "p97Fleet")
        }

        return apiCallResult
    }

    /**
     * Same steps for the TNS register endpoint, making the new source preferred under tns_cof.
     */
    private suspend fun addCard(requestBody: TnsRegisterRequest): Resource<TnsRegisterResponse> {
        val apiCallResult = callWithErrorHandling {
            getApiServices().postTnsRegister(requestBody)
        }

        if (apiCallResult.status != Status.SUCCESS) {
            return apiCallResult
        }

        val wallets = getWallets(notReloadIfExist = true).data


        if (wallets != null && wallets.hasSupportedWallets()) {
            return apiCallResult
        }

        val userPaymentSourceId = apiCallResult.data?.userPaymentSourceId

        if (userPaymentSourceId != null) {
            setPreferredWallet(userPaymentSourceId, "tns_cof")
        }

        return apiCallResult
    }

    /**
     * On success, the preference is cleared only if it pointed at the deleted source, and then the
     * list is fetched again. The preference and refetch results are ignored, and the delete result
     * is returned.
     */
    suspend fun deleteCard(paymentSourceId: Int): Resource<EmptyRequestResult> {
        val apiCallResult = callWithErrorHandling {
            getApiServices().deleteFunding(paymentSourceId)
        }

        if (apiCallResult.status != Status.SUCCESS) {
            return apiCallResult
        }
        clearPreferredWallet(paymentSourceId)
        // KEY_ALL_WALLETS_CACHE holds the same string as WALLETS_CACHE_KEY, so this removes the
        // entry that getWallets reads; the following getWallets() also refreshes the pass-required
        // flag.
        cleanCacheEntry(KEY_ALL_WALLETS_CACHE)
        // Reload the wallet list now that the cached entry is gone.
        getWallets()

        return apiCallResult
    }
    //endregion

    suspend fun getSupportedCoFCardTypes(): Resource<SupportedCoFCardsResponse> =
        callWithErrorHandling {
            getApiServices().supportedCoFCards()
        }.let {
            // On success, each card's patterns are rewritten in place: /^4/ becomes ^4 and then
            // ^4.*$, and /(\d{1,4})/g becomes (\d{1,4}). A failed result is returned unchanged.
            if (it.status == Status.SUCCESS) {
                // Strip the "/.../" delimiters (and "g" flag) from the patterns
                it.data?.cardTypes?.forEach { card ->
                    card.pattern = card.pattern.replace("/([^/]*)/".toRegex(), "$1")
                    // The optional g flag is matched only in the format regex, so /^4/g as a
                    // pattern would keep its trailing g.
                    card.format = card.format.replace("/([^/]*)/g?".toRegex(), "$1")
                    // With .*$ appended, a pattern that starts with ^ matches a whole number
                    // beginning with that prefix, whatever its length.
                    card.pattern += ".*$"
                }
                Resource.success(it.data)
            } else {
                it
            }
        }

    /**
     * Builds one fixed fleet card type locally, with no network call, and runs it through the same
     * rewrite. /^/ ends up as ^.*$, which matches any number, and the format becomes (\d{1,4});
     * the status is always SUCCESS, so the else branch is never taken.
     */
    fun getSupportedFleetCardTypes(): Resource<SupportedCoFCardsResponse> =
        Resource(
            Status.SUCCESS,
            SupportedCoFCardsResponse(
                listOf(
                    CoFPaymentCard(
                        pattern = "/^/",
                        format = "/(\\d{1,4})/g",
                        lengths = arrayOf(16),
                        gaps = 3
                    )
                )
            ), ""
        ).let {
            if (it.status == Status.SUCCESS) {
                it.data?.cardTypes?.forEach { card ->
                    card.pattern = card.pattern.replace("/([^/]*)/".toRegex(), "$1")
                    card.format = card.format.replace("/([^/]*)/g?".toRegex(), "$1")
                    card.pattern += ".*$"
                }
                Resource.success(it.data)
            } else {
                it
            }
        }

    /**
     * A failed call is returned untouched. On success, the SDK readiness checks run first, then
     * every funding entry is enriched by populateCardsWithNeededData.
     */
    private suspend fun requestWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val result = callWithErrorHandling { getApiServices().getWallets() }

        if (result.status != Status.SUCCESS)
            return result

        result.data?.wallets?.also { wallets ->
            isReadyToPay(wallets)
        }

        return populateCardsWithNeededData(result)
    }

    /**
     * An empty name calls clearNickname instead of sending an empty nickname. The call bypasses
     * callWithErrorHandling: getApiErrorString decides between success and error, and any thrown
     * exception becomes the localized network trouble message.
     */
    suspend fun updateCardNameRequest(paymentSourceId: String, name: String): Resource<EmptyRequestResult> {
        return try {
            val result = if (name.isNotEmpty()) {
                getApiServices().updateNickname(paymentSourceId, UpdateNicknameRequest(name))
            } else {
                getApiServices().clearNickname(paymentSourceId)
            }
            val error = getApiErrorString(result)
            if (error == null) {
                Resource.success(result)
            } else {
                Resource.error(error, null)
            }
        } catch (e: Exception) {
            Resource.error(localized(R.string.network_trouble_label), null)
        }
    }

    /**
     * With the default false, the cache entry is dropped first, so requestWallets runs again and
     * the pass-required flag is set. With true, a cached list is reused and the flag is left
     * alone.
     */
    suspend fun getWallets(
        notReloadIfExist: Boolean = false
    ): Resource<SupportedFundingsWithTenantExtensionsResponse> {

        if (!notReloadIfExist)
            cleanCacheEntry(WALLETS_CACHE_KEY)

        val result = cached(WALLETS_CACHE_KEY) {
            requestWallets()
        }

        // A non-success result is evicted, so the next call retries instead of being served the
        // stored error.
        if (result.status != Status.SUCCESS)
            cleanCacheEntry(WALLETS_CACHE_KEY)

        if (!notReloadIfExist)
            // The flag is true only when data is present and hasSupportedWallets() returns true;
            // an error result sets it to false.
            prefsManager.setPassRequired(result.data?.hasSupportedWallets() == true)

        return result
    }

    /**
     * Works on value.copy() and mutates the funding and wallet objects it reaches. The block is
     * launched in GlobalScope, but join() makes this function wait for it, so the result is fully
     * enriched when returned.
     */
    private suspend fun populateCardsWithNeededData(
        value: Resource<SupportedFundingsWithTenantExtensionsResponse>
    ): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val result = value.copy()
        GlobalScope.launch {
            // Saved nicknames are read once from the local database and matched to wallets by
            // userPaymentSourceId converted to text.
            val fundings = savedCardNameDao.getCardNamesSync()
            result.data?.wallets?.forEach { supportedFundings ->
                val fundingProviderName = supportedFundings.fundingProviderName

                // When the stored Google Pay preference reads true, the server's wallets for that
                // provider are replaced by one generated wallet; the Samsung Pay block below does
                // the same from its payload.
                if (fundingProviderName == "google_pay" &&
                    getFromPreferences(application, googlePayPreferenceReader) == true
                ) {
                    supportedFundings.wallets.clear()
                    supportedFundings.wallets.add(GooglePayUtils.generateGooglePayWallet(supportedFundings))
                }

                if (fundingProviderName == "samsung_pay" &&
                    getFromPreferences(application, samsungPayPreferenceReader) == true
                ) {
                    supportedFundings.wallets.clear()
                    supportedFundings.wallets.add(SamsungPayUtils.generateWallet(supportedFundings.payload))
                }
                // Each wallet takes its provider name, PIN and terminal flags and payload from its
                // funding entry, and gets its saved nickname, or null when none matches.
                supportedFundings.wallets.forEach { wallet ->
                    wallet.fundingProviderName = fundingProviderName
                    wallet.pinRequired = supportedFundings.pinRequired
                    wallet.terminalSupport = supportedFundings.terminalSupport
                    val cardName = fundings.firstOrNull {
                        it.paymentSourceId == wallet.userPaymentSourceId.toString()
                    }?.cardName
                    wallet.cardName = cardName
                    wallet.supportedFundingPayload = supportedFundings.payload
                }

                // Lists with zero or one wallet keep the server's order.
                if (supportedFundings.wallets.size > 1) {
                    supportedFundings.wallets.sortWith(populateCardsSortComparator)
                }
            }
        }.join()
        return result
    }

    /**
     * First finds the funding entry holding a wallet with this id and returns that wallet; a null
     * id never matches. Only then, if getFirstIfNotFound is true, does it fall back to the first
     * wallet among the supported fundings, taken in their natural sort order with each funding's
     * wallets ordered by getWalletByIdComparator. Otherwise it returns null.
     */
    fun getWalletById(
        paymentSourceId: Int?,
        fundings: List<SupportedFunding>,
        getFirstIfNotFound: Boolean = false
    ): Wallet? =
        fundings.find { funding ->
            funding.wallets.find { wallet ->
                paymentSourceId != null && wallet.userPaymentSourceId == paymentSourceId
            } != null
        }?.wallets?.find { wallet ->
            paymentSourceId != null && wallet.userPaymentSourceId == paymentSourceId
        } ?: if (getFirstIfNotFound) {
                fundings
                    .sorted()
                    .filter { it.isSupported }.flatMap {
                        it.wallets.sortedWith(getWalletByIdComparator)
                    }.firstOrNull()
            } else {
                null
            }

    /**
     * Same id lookup over fundingsTenant.wallets, but the fallback is the response's
     * firstSupportedWallet property instead of a sort done here.
     */
    fun getWalletByIdWithGrouping(
        paymentSourceId: Int?,
        fundingsTenant: SupportedFundingsWithTenantExtensionsResponse,
        getFirstIfNotFound: Boolean = false
    ): Wallet? =
        fundingsTenant.wallets.find { funding ->
            funding.wallets.find { wallet ->
                paymentSourceId != null && wallet.userPaymentSourceId == paymentSourceId
            } != null
        }?.wallets?.find { wallet ->
            paymentSourceId != null && wallet.userPaymentSourceId == paymentSourceId
        } ?: if (getFirstIfNotFound) {
            fundingsTenant.firstSupportedWallet
        } else {
            null
        }

    /**
     * The cast is checked only against Map at runtime, because generic arguments are erased. A
     * request that is not a Map throws ClassCastException inside the callWithErrorHandling lambda.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addMock(request: AddMockFundingRequest) = callWithErrorHandling {
        getApiServices().addMockFunding(request as Map<String, String>)
    }

    /**
     * The production checkout host is chosen only when visaCheckoutEnvironment equals Production,
     * ignoring case. Any other value, including the field's initial value before
     * initializeVisaCheckout copies config, selects the sandbox host.
     */
    private fun getVisaCheckoutProfile(): Profile {
        val environment = if (visaCheckoutEnvironment.equals(
                "Production",
                ignoreCase = true
            )
        ) {
            "https://secure.checkout.pelvinex.com"
        } else {
            "https://sandbox.secure.checkout.pelvinex.com"
        }

        // The profile fixes US shipping, billing and country code and requests the FULL data
        // level.
        return Profile.ProfileBuilder(visaCheckoutApiKey, environment)
            .setProfileName(visaCheckoutProfileName)
            .setDisplayName(visaCheckoutDisplayName)
            .setDataLevel("FULL")
            .setShippingCountries(arrayOf("US"))
            .setBillingCountries(arrayOf("US"))
            .setCountryCode("US")
            .build()
    }

    /**
     * The amount is fixed at 0.00 USD with the review action Add Card to Merchant; both true flags
     * go to setThreeDSSetup as given.
     */
    private fun getVisaCheckoutPurchaseInfo(): PurchaseInfo {
        return PurchaseInfo
            .PurchaseInfoBuilder(BigDecimal("0.00"), "USD")
            .setUserReviewAction("Add Card to Merchant")
            .setThreeDSSetup(true, true)
            .build()
    }

    /**
     * Builds the profile from the visaCheckout* fields, so those fields must be set first, as
     * initializeVisaCheckout does.
     */
    internal fun initVisaCheckoutSession(
        activity: Activity,
        manualCheckoutSession: ManualCheckoutSession
    ) {
        VisaCheckoutSdk.initManualCheckoutSession(
            activity,
            getVisaCheckoutProfile(),
            getVisaCheckoutPurchaseInfo(),
            manualCheckoutSession
        )
    }

    /**
     * Suspends until onResult delivers a VisaPaymentSummary. No path here resumes with an error,
     * so the caller waits until the SDK reports a result or the coroutine is cancelled. onReady
     * stores the launch handler, and launch is called on whatever handler is stored once init
     * returns.
     */
    internal suspend fun tryInitVisaCheckout(activity: Activity) =
        suspendCancellableCoroutine<VisaPaymentSummary> { cont ->
            initVisaCheckoutSession(
                activity,
                object : ManualCheckoutSession() {
                    override fun onReady(manualCheckoutLaunchHandler: ManualCheckoutLaunchHandler) {
                        visaCheckoutLaunchHandler = manualCheckoutLaunchHandler
                    }

                    override fun onResult(visaPaymentSummary: VisaPaymentSummary) {
                        // The isActive check means a later result is ignored rather than resuming
                        // the continuation a second time, which would throw.
                        if (cont.isActive) cont.resume(visaPaymentSummary)
                    }
                }
            )
            visaCheckoutLaunchHandler?.launch()
        }

    private suspend fun registerVisaCheckout(request: VisaCheckoutRegisterRequest) =
        callWithErrorHandling { getApiServices().visaCheckoutRegister(request) }

    /**
     * Copies the Visa Checkout settings from config, waits for the summary, and registers it only
     * when the status is payment.success. If no supported wallet exists afterwards, the new source
     * is made preferred as visa_checkout.
     */
    suspend fun initializeVisaCheckout(activity: Activity): Resource<VisaCheckoutRegisterResponse> {
        visaCheckoutEnvironment = config.environment
        visaCheckoutApiKey = config.visaCheckoutApiKey
        visaCheckoutProfileName = config.visaCheckoutProfileName
        visaCheckoutDisplayName = config.visaCheckoutDisplayName

        var paymentSummary: VisaPaymentSummary? = null
        var callRegisterResult: Resource<VisaCheckoutRegisterResponse> =
            Resource.error("Unknown error", null)
        // Waits until the Visa Checkout flow reports its payment summary
        val jobY = GlobalScope.launch {
            paymentSummary = tryInitVisaCheckout(activity)
        }
        jobY.join()
        // Device data collection is started in GlobalScope and not awaited; the status check and
        // registration continue at once.
        GlobalScope.launch {
            kountSDKManager.collectData(activity)
        }

        // The status is compared ignoring case. payment.cancel and payment.error return at once,
        // and payment.failure replaces the message. Any other status, or a null summary, returns
        // the initial Unknown error.
        if (!"payment.success".equals(paymentSummary?.statusName, true)) {
            when {
                "payment.cancel".equals(paymentSummary?.statusName, true) ->
                    return Resource.error("Canceled", null)

                "payment.error".equals(paymentSummary?.statusName, true) ->
                    return Resource.error("Payment error", null)

                "payment.failure".equals(paymentSummary?.statusName, true) ->
                    callRegisterResult = Resource.error("Generic Unknown failure", null)
            }
            return callRegisterResult
        }

        // The summary is non-null here, because a null summary gives a null status name, which
        // fails the success check above.
        callRegisterResult = registerVisaCheckout(
            VisaCheckoutRegisterRequest(
                paymentSummary!!.paymentMethodType,
                paymentSummary!!.callId,
                kountSDKManager.getSessionId()
            )
        )
        if (!callRegisterResult.isNotNullAndSuccess()) {
            return callRegisterResult
        }
        // As after card registration, the new source becomes preferred only when
        // hasSupportedWallets() is not true, and the preference result is ignored.
        val wallets = getWallets(true)
        if (wallets.data?.hasSupportedWallets() != true) {
            callRegisterResult.data?.let {
                setPreferredWallet(
                    paymentSourceId = it.userPaymentSourceId,
                    fundingProviderName = VISA_CHECKOUT
                )
            }
        }
        return callRegisterResult
    }

    suspend fun authBim() =
        callWithErrorHandling {
            // The auth call is sent with an empty map as its body.
            val payload: MutableMap<String, String> = HashMap()
            apiServices.bimAuth(payload)
        }

    suspend fun confirmBimTermsAndConditions(bimContractVersion: String) = callWithErrorHandling {
        apiServices.confirmBimTermsAndConditions(bimContractVersion)
    }

    suspend fun getBimStatus() = callWithErrorHandling {
        apiServices.bimStatus()
    }

    suspend fun startBimEnrollment(
        request: StartEnrollmentRequest
    ) = callWithErrorHandling {
        apiServices.startEnrollment(request)
    }

    suspend fun postBimMatchEnroll(routingNumber: String, accountNumber: String) =
        with(mutableMapOf<String, String>()) {
            put("routing_number", routingNumber)
            put("account_number", accountNumber)
            callWithErrorHandling {
                apiServices.match(this@with)
            }
        }

    suspend fun postBimCdwNotice(depositAmount: String, withdrawalAmount: String) =
        with(mutableMapOf<String, String>()) {
            put("deposit_amount", depositAmount)
            put("withdrawal_amount", withdrawalAmount)
            callWithErrorHandling {
                apiServices.cdwNotice(this@with)
            }
        }

    /**
     * isGiftCards selects GIFT or CREDIT as paymentSourceType. A failed key call returns its
     * message, and a successful call with no data falls through to the same error at the end.
     * Registration and preference handling are left to addPrePaidCard.
     */
    suspend fun startAddPrePaidCardFlow(
        cardData: CardData,
        isGiftCards: Boolean
    ): Resource<V5WalletRegisterResponse> {
        val publicKeyResponse = callWithErrorHandling { apiServices.v5GetWalletPublicKey() }
        if (publicKeyResponse.status != Status.SUCCESS) {
            return Resource.error(publicKeyResponse.message, null)
        } else {
            publicKeyResponse.data?.let { data ->
                val encryptedRequestBody = EncryptionBlock(
                    v5EncryptCardData(cardData, data.publicKey)
                )
                val paymentSourceType = if (isGiftCards) {
                    PAYMENT_SOURCE_TYPE_GIFT_CARDS
                } else {
                    PAYMENT_SOURCE_TYPE_CREDIT_CARD
                }

                return addPrePaidCard(
                    V5WalletRegisterRequest(
                        paymentSourceType = paymentSourceType,
                        encryptionBlock = encryptedRequestBody,
                        sessionId = kountSDKManager.getSessionId()
                    )
                )
            }
        }
        return Resource.error(publicKeyResponse.message, null)
    }

    /**
     * This function will encrypt card data with the given public key as a JSON
     */
    private fun v5EncryptCardData(cardData: CardData, publicKey: String?): String {
        // Slashes are removed from the expiry, so 12/25 becomes 1225, but the year is not widened,
        // and a blank date is sent as an empty string. The cvv and zipCode keys are left out when
        // empty, and JSONObject escapes the values.
        val cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        val cardExpirationDate =
            if (cardData.expDate.isNotBlank()) cardData.expDate.replace("/", "").trim() else ""
        val jsonData = JSONObject()
        jsonData.put("pan", cardNumber)
        jsonData.put("expDate", cardExpirationDate)
        if (cardData.cvv.isNotEmpty()) {
            jsonData.put("cvv", cardData.cvv)
        }
        if (cardData.zipCode.isNotEmpty()) {
            jsonData.put("zipCode", cardData.zipCode)
        }
        // The bytes of the key text are Base64-encoded again before RSA.v5Encrypt receives them,
        // whereas v5Encrypt in this class decodes the key text it is given.
        val base64 = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)
        return base64.let { RSA.v5Encrypt(jsonData.toString(), it, false, "RSA/ECB/OAEPPadding") }
    }

    /**
     * Shared by the prepaid and apply-and-buy flows. After a successful register, the new source
     * is made preferred as prepaid_closed_loop when the wallet list, possibly cached, reports no
     * supported wallet. The preference result is ignored.
     */
    private suspend fun addPrePaidCard(
        requestBody: V5WalletRegisterRequest
    ): Resource<V5WalletRegisterResponse> {
        val apiResponse = callWithErrorHandling { apiServices.v5RegisterWallet(requestBody) }
        if (apiResponse.status != Status.SUCCESS) {
            return apiResponse
        }

        getWallets(true).let { result ->
            if (result.data?.hasSupportedWallets() == true)
                return apiResponse
        }

        // No supported wallet yet: make the new prepaid card the preferred one
        (apiResponse.data as? V5WalletRegisterResponse)?.let {
            if (it.userPaymentSourceId != null) {
                val paymentSourceId = it.userPaymentSourceId!!
                setPreferredWallet(paymentSourceId, PREPAID_CLOSED_LOOP)
            }
        }
        return apiResponse
    }

    suspend fun getPrePaidCardInfo(
        walletId: Int
    ): Resource<PrePaidCardInfoResponse> {
        val requestBody = PrePaidCardInfoRequest(walletId)
        // The request is sent as PrePaidCardInfoRequest builds it, unlike
        // getPrePaidCardProprietaryInfo below.
        return callWithErrorHandling { apiServices.getBalance(requestBody) }
    }

    suspend fun getPrePaidCardProprietaryInfo(
        walletId: Int
    ): Resource<PrePaidCardProprietaryInfoResponse> {
        val requestBody = PrePaidCardInfoRequest(walletId)
        // The query map built by PrePaidCardInfoRequest is emptied before the request is sent.
        requestBody.query.clear()
        return callWithErrorHandling { apiServices.getProprietaryInfo(requestBody) }
    }

    suspend fun getSupportedBinRanges(): Resource<SupportedBinRangesResponse> {
        return callWithErrorHandling { apiServices.getSupportedBinRanges() }
    }

    suspend fun synchronyGetPublicKey(): Resource<WalletPublicKeyResponse> {
        return callWithErrorHandling { apiServices.getSynchronyPublicKey() }
    }

    /**
     * Registers a Synchrony card: the card JSON is encrypted with the given RSA public key
     * (OAEP padding) and submitted together with the Kount session id.
     */
    suspend fun synchronyRegister(
        publicKey: String,
        cardNumber: String,
        cvv: String,
        expire: String,
        zipCode: String
    ): Resource<SynchronyRegisterResponseV5> {
        // Values are inserted into the JSON exactly as passed, with no stripping of spaces or
        // widening of the expiry, unlike the other card paths.
        val cardJson = "{\"pan\":\"$cardNumber\",\"cvv\":\"$cvv\",\"expDate\":\"$expire\",\"zipCode\":\"$zipCode\"}"
        // An encryption failure leaves an empty block, which is still posted.
        val encryptedBlock = v5Encrypt(cardJson, publicKey, false, "RSA/ECB/OAEPPadding")
        val request = V5WalletRegisterRequest(
            encryptionBlock = EncryptionBlock(encryptedBlock),
            sessionId = kountSDKManager.sessionId
        )
        return callWithErrorHandling {
            getApiServices().synchronyV5Register(request)
        }
    }

    /**
     * Requests a Synchrony one-time password.
     * @param stepWiseRequestId may be null; it is sent as given
     */
    suspend fun synchronyGenerateOTP(
        contact: String,
        preferredDelivery: String,
        sessionId: String,
        stepWiseRequestId: Int? = null
    ): Resource<SynchronyGenerateOTPResponse> = callWithErrorHandling {
        // contact and preferredDelivery are nested under providerData; sessionId is the caller's
        // value, not the kountSDKManager session.
        val body = SynchronyGenerateOTPRequestDataV5(
            sessionId = sessionId,
            providerData = SynchronyGenerateOTPRequestDataV5.ProviderData(
                contact = contact,
                preferredDelivery = preferredDelivery,
            ),
            stepWiseRequestId = stepWiseRequestId,
        )
        getApiServices().synchronyV5GenerateOTP(body)
    }

    /**
     * Verifies a Synchrony one-time password.
     */
    suspend fun synchronyVerifyOTP(
        sessionId: String,
        code: String
    ): Resource<SynchronyVerifyOTPResponse> = callWithErrorHandling {
        // The code is nested under providerData next to the caller's sessionId.
        val body = SynchronyVerifyOTPRequestDataV5(
            sessionId = sessionId,
            providerData = SynchronyVerifyOTPRequestDataV5.ProviderData(code = code),
        )
        getApiServices().synchronyV5VerifyOTP(body)
    }

    /**
     * Uses the same JSON layout and expiry widening as handleKeyAndBuildWorldPayRequest: 1225
     * becomes 122025, and a blank date becomes 122099.
     */
    private fun encryptFleetCard(publicKey: String, cardData: CardData): String {
        val pan = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
            // normalize MMyy (4 digits) -> MMyyyy (6 digits)
        val rawExp = cardData.expDate
        val normalizedExp = if (rawExp.isNotBlank()) "${rawExp.dropLast(2)}20${rawExp.takeLast(2)}" else "122099"
        val cardJson =
            "{\"pan\":\"$pan\",\"cvv\":\"${cardData.cvv}\",\"expDate\":\"$normalizedExp\",\"zipCode\":\"${cardData.zipCode}\"}"
        return v5Encrypt(cardJson, publicKey, false, "RSA/ECB/OAEPPadding")
    }

    // ── Apply-and-Buy Details ────────────────────────────────────────────

    suspend fun synchronyApplyAndBuyDetails(): Resource<SynchronyApplyAndBuyDetailsResponse> {
        return callWithErrorHandling {
            getApiServices().synchronyApplyAndBuyDetails()
        }
    }

    // ── Preferred wallet endpoints ──────────────────────────────────────

    suspend fun getPreferredWallet(): Resource<WalletPreferencesResponse> {
        return callWithErrorHandling { getApiServices().getWalletPreferences() }
    }

    /**
     * The registration helpers call this with the provider name of the new source: tns_cof,
     * p97Fleet, visa_checkout or prepaid_closed_loop.
     */
    suspend fun setPreferredWallet(paymentSourceId: Int, fundingProviderName: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            getApiServices().setWalletPreferences(WalletPreferencesRequest(paymentSourceId, fundingProviderName))
        }
    }

    suspend fun setPreferredWallet(wallet: Wallet): Resource<EmptyRequestResult> {
        // Uses the wallet's own id and provider name, which populateCardsWithNeededData copies in
        // from its funding entry.
        return setPreferredWallet(wallet.userPaymentSourceId, wallet.fundingProviderName)
    }


    /**
     * Removes whatever preference is set, without checking which source it points at.
     */
    suspend fun clearPreferredWallet(): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            getApiServices().deleteWalletPreferences()
        }
    }

    // Clears the preference only if it currently points at the given payment source
    private suspend fun clearPreferredWallet(paymentSourceId: Int): Resource<EmptyRequestResult> {
        val currentPreferred = getPreferredWallet()
        return if (currentPreferred.isNotNullAndSuccess() && currentPreferred.data?.userPaymentSourceId == paymentSourceId) {
            clearPreferredWallet()
        } else {
            // When the preference points elsewhere or could not be read, an ERROR Resource is
            // returned with an empty result and the lookup's message and errorKey; deleteCard
            // ignores it either way.
            Resource(Status.ERROR, EmptyRequestResult(), currentPreferred.message, currentPreferred.errorKey)
        }
    }

    /**
     * config.loyaltyProgramId must be set, because the !! throws inside the request lambda when it
     * is null. The outcome is posted to the matching LiveData and also returned.
     */
    suspend fun getPendingRewards(): Resource<PendingRewardsResponse> {
        pendingRewardsResponseLoading.postValue(true)
        val response = callWithErrorHandling {
            getApiServices().getPendingRewards(GetPendingRewardsRequest(loyaltyProgramId = config.loyaltyProgramId!!))
        }
        if (response.status == Status.SUCCESS) {
            _pendingRewardsResponse.postValue(response.data)
        } else {
            _pendingRewardsResponseError.postValue(response.message)
        }
        return response
    }

    suspend fun ziplineAddAccount(email: String, pin: String) = callWithErrorHandling {
        getApiServices().ziplineAddAccount(ZiplineAddRequest(email, pin))
    }

    suspend fun getPointsBalance() = callWithErrorHandling {
        // Unlike getPendingRewards, a null loyaltyProgramId is passed through to the request.
        getApiServices().getPointsBalance(GetPointsBalanceRequest(loyaltyProgramId = config.loyaltyProgramId))
    }

    fun ziplineEnrollUrl(): String {
        // The URLs come from localized string resources, not from config.
        return localized(R.string.url_zipline_enroll)
    }

    fun ziplineVerifyUrl(): String {
        return localized(R.string.url_zipline_verify)
    }

    fun ziplineForgotPasswordUrl(): String {
        return localized(R.string.url_zipline_forgot_password)
    }

    fun ziplineEmcCode(): String {
        return ""
    }

    suspend fun ziplineAuthenticateTransaction(
        userPaymentSourceId: Long, pin: String,
    ) = callWithErrorHandling {
        // Posts the source id and PIN; nothing here posts ziplineAuthSuccessEvent.
        getApiServices().ziplineAuthenticateTransaction(
            ZiplineAuthRequest(userPaymentSourceId, pin)
        )
    }

    suspend fun getApplyAndBuyUrl() = callWithErrorHandling {
        getApiServices().getValeroApplyAndBuyUrl()
    }

    /**
     * Fetches the v5 key, encrypts with applyAndBuyV5EncryptCardData, which prefixes the card
     * number, and registers as CREDIT through addPrePaidCard. When no supported wallet exists yet,
     * the card therefore becomes preferred as prepaid_closed_loop.
     */
    suspend fun startAddApplyAndBuyFlow(cardData: CardData): Resource<V5WalletRegisterResponse> {
        val response = callWithErrorHandling {
            getApiServices().v5GetWalletPublicKey()
        }
        if (response.status != Status.SUCCESS || response.data == null) {
            return Resource.error(response.message, null)
        }
        val creditCardEncryptedData = applyAndBuyV5EncryptCardData(cardData, response.data!!.publicKey)

        val request = V5WalletRegisterRequest(
            paymentSourceType = "CREDIT",
            encryptionBlock = EncryptionBlock(creditCardEncryptedData),
            sessionId = kountSDKManager.getSessionId(),
        )
        return addPrePaidCard(request)
    }

    suspend fun completeValeroCardEnrollment(
        sessionToken: String
    ): Resource<RegisterNewValeroCardResponse> {
        // Sends only the session token and returns the response as it is, with no wallet refresh
        // or preference change.
        val result = callWithErrorHandling {
            apiServices.registerNewValeroCard(
                ValeroApplyAndBuyCompletionRequest(sessionToken = sessionToken)
            )
        }
        return result
    }

    private fun applyAndBuyV5EncryptCardData(
        cd: CardData,
        publicKey: String?,
        prependApplyAndByCardNumber: Boolean = true
    ): String {
        // The prefix is added by default. After slashes are removed, the expiry needs at least two
        // characters or substring throws.
        var panPlusBin = cd.cardNumber.replace(" ", "").replace("-", "").trim()
        if (prependApplyAndByCardNumber) {
            panPlusBin = prependApplyAndBuyCardNumber(panPlusBin)
        }

        // MMYY is sent as MM20YY
        var expDate = ""
        if (cd.expDate.isNotBlank()) {
            expDate = cd.expDate.replace("/", "").trim()
            // 12/25 becomes 1225, then 12 plus 20 plus 25 gives 122025; a blank date stays empty.
            expDate = "${expDate.substring(0, 2)}20${expDate.substring(2)}"
        }

        val jo = JSONObject().apply {
            put("pan", panPlusBin)
            put("expDate", expDate)
            if (cd.cvv.isNotEmpty()) {
                put("cvv", cd.cvv)
            }
            if (cd.zipCode.isNotEmpty()) {
                put("zipCode", cd.zipCode)
            }
        }

        // As in v5EncryptCardData, the key text's bytes are Base64-encoded before RSA.v5Encrypt
        // receives them.
        val base64Key = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)

        val out = RSA.v5Encrypt(
            jo.toString(),
            base64Key,
            false,
            "RSA/ECB/OAEPPadding"
        )
        return out
    }

    private fun prependApplyAndBuyCardNumber(cardNum: String): String {
        // A 12-digit number gets the six-digit prefix, giving 18 digits. Every other length gets
        // the eight-digit prefix, so 11 digits become 19.
        return if (cardNum.length == 12) {
            "707101$cardNum"
        } else {
            "70003800$cardNum"
        }
    }

    fun isWalletGroupingEnabled() = config.isWalletGroupingEnabled

    /**
     * Returns at once, because the token request and client construction run in GlobalScope.
     * provisionPayPal or provisionVenmo called before that finishes find null clients and post
     * network trouble. All three objects share one token and a return URL and scheme built from
     * config.applicationId with a .braintree suffix.
     */
    fun initBraintreeClients(context: Context) {
        GlobalScope.launch {
            var clientToken = callWithErrorHandling {
                apiServices.getClientToken()
            }
            if (clientToken.status == Status.SUCCESS && clientToken.data != null) {

                venmoClient = VenmoClient(
                    context,
                    clientToken.data?.clientToken!!,
                    Uri.parse("https://${config.applicationId}.braintree"),
                    "${config.applicationId}.braintree"
                )

                payPalClient = PayPalClient(
                    context ,
                    clientToken.data?.clientToken!!,
                    Uri.parse("https://${config.applicationId}.braintree"),
                    "${config.applicationId}.braintree"
                )

                braintreeDataCollector =
                    DataCollector(
                        context,
                        clientToken.data?.clientToken!!
                    )

            } else {
                // When the token call fails or has no data, the clients and collector keep their
                // previous values.
                Resource.error(clientToken.message, null)
            }
        }
    }

    internal suspend fun registerBraintreeWallet(
        request: RegisterDigitalWalletRequest
    ) {
        val result = callWithErrorHandling {
            apiServices.registerBraintreePayment(request)
        }
        // Each call posts exactly one value, true only for a successful register response.
        if (result.status == Status.SUCCESS) {
            postBraintreeRegistration(true)
        } else {
            postBraintreeRegistration(false)
        }
    }

    private fun postBraintreeRegistration(value: Boolean) {
        _braintreeRegistrationEvent.postValue(value)
    }

    /**
     * Device data is collected first, and only a successful collection leads to registration. A
     * null collector or a failed collection ends the flow with no event posted. The request pairs
     * the nonce and device data with the config device id, or an empty string, and the
     * kountSDKManager session id.
     */
    private fun onPayPalSuccess(nonce: String) {
        braintreeDataCollector?.let {
            it.collectDeviceData(
                application as Context,
                DataCollectorRequest(true)
            ) { result ->
                when (result) {
                    is DataCollectorResult.Success -> {
                        val request = RegisterDigitalWalletRequest(
                            "token",
                            config.deviceId ?: "",
                            "PayPal",
                            "DIGITAL_WALLET",
                            "PayPal",
                            BraintreeCardData(
                                nonce = nonce,
                            ),
                            BraintreeProviderData(
                                result.deviceData
                            ),
                            kountSDKManager.sessionId
                        )
                        // Registration is launched in GlobalScope because this SDK callback is not
                        // a coroutine; its outcome arrives on braintreeRegistrationEvent.
                        GlobalScope.launch {
                            registerBraintreeWallet(request)
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    fun handlePayPalReturnToApp(intent: Intent) {
        // Does nothing unless provisionPayPal stored a started request. On an auth Success the
        // result is tokenized, and the pending request is cleared once tokenize has been called.
        // NoResult and Failure post their message and keep the pending request.
        pendingPayPalRequest?.let { pendingRequest ->
            when (
                val payPalResult = payPalLauncher.handleReturnToApp(
                    pendingRequest,
                    intent
                )
            ) {
                is PayPalPaymentAuthResult.Success -> {
                    payPalClient?.tokenize(payPalResult) { tokenizeResult ->
                        when (tokenizeResult) {
                            is PayPalResult.Success -> {
                                onPayPalSuccess(tokenizeResult.nonce.string)
                            }

                            is PayPalResult.Failure -> {
                                braintreeErrorEvent.postValue(localized(R.string.pzv5_paypal_result_failure))
                            }

                            is PayPalResult.Cancel -> {
                                braintreeErrorEvent.postValue(localized(R.string.pzv5_paypal_result_cancel))
                            }
                        }
                    }
                    pendingPayPalRequest = null
                }

                is PayPalPaymentAuthResult.NoResult -> {
                    braintreeErrorEvent.postValue(localized(R.string.pzv5_paypal_auth_no_result))
                }

                is PayPalPaymentAuthResult.Failure -> {
                    braintreeErrorEvent.postValue(localized(R.string.pzv5_paypal_auth_result_failure))
                }
            }
        }
    }

    /**
     * Asks the client for an auth request, launches it through payPalLauncher, and on Started
     * stores it for handlePayPalReturnToApp. Each failing stage posts its own localized message.
     * The last positional PayPalVaultRequest argument is the localized network trouble text.
     */
    fun provisionPayPal(fragmentActivity: FragmentActivity) {
        // Without a client token there is no client: the user is told instead of nothing happening.
        if (payPalClient == null) return braintreeErrorEvent.postValue(localized(R.string.network_trouble_label))
        val payPalVaultRequest = PayPalVaultRequest(
            true,
            false,
            null,
            null,
            false,
            null,
            localized(R.string.network_trouble_label),
        )

        payPalClient?.createPaymentAuthRequest(
            fragmentActivity,
            payPalVaultRequest,
        ) { paymentAuthRequest ->
            when (paymentAuthRequest) {
                is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                    val pendingRequest = payPalLauncher.launch(
                        fragmentActivity,
                        paymentAuthRequest,
                    )
                    when (pendingRequest) {
                        is PayPalPendingRequest.Started -> {
                            pendingPayPalRequest = pendingRequest
                        }

                        is PayPalPendingRequest.Failure -> {
                            braintreeErrorEvent.postValue(localized(R.string.pzv5_paypal_pending_request_failure))
                        }
                    }
                }

                is PayPalPaymentAuthRequest.Failure -> {
                    braintreeErrorEvent.postValue(localized(R.string.pzv5_paypal_auth_request_failure))
                }
            }
        }
    }

    /**
     * Same steps as onPayPalSuccess with Venmo labels: without a collector or a successful
     * collection, nothing is registered or posted.
     */
    private fun onVenmoSuccess(nonce: String) {
        braintreeDataCollector?.collectDeviceData(
            application,
            DataCollectorRequest(true),
        ) { result ->
            if (result is DataCollectorResult.Success) {
                val registerVenmoWalletRequest = RegisterDigitalWalletRequest(
                    "token",
                    config.deviceId ?: "",
                    "Venmo",
                    "DIGITAL_WALLET",
                    "Venmo",
                    BraintreeCardData(nonce),
                    BraintreeProviderData(result.deviceData),
                    kountSDKManager.getSessionId(),
                )

                GlobalScope.launch { registerBraintreeWallet(registerVenmoWalletRequest) }
            }
        }
    }

    fun handleVenmoReturnToApp(intent: Intent) {
        // Mirrors handlePayPalReturnToApp. Inside the tokenize callback, the name result refers to
        // the tokenize result, shadowing the auth result.
        pendingVenmoRequest?.let { pendingRequest ->
            val result = venmoLauncher.handleReturnToApp(
                pendingRequest,
                intent,
            )

            when (result) {
                is VenmoPaymentAuthResult.Success -> {
                    venmoClient?.tokenize(result) { result ->
                        when (result) {
                            is VenmoResult.Success -> {
                                onVenmoSuccess(result.nonce.string)
                            }

                            is VenmoResult.Failure -> {
                                braintreeErrorEvent.postValue(localized(R.string.pzv5_venmo_result_failure))
                            }

                            is VenmoResult.Cancel -> {
                                braintreeErrorEvent.postValue(localized(R.string.pzv5_venmo_result_cancel))
                            }
                        }
                    }

                    pendingVenmoRequest = null
                }

                is VenmoPaymentAuthResult.NoResult -> {
                    braintreeErrorEvent.postValue(localized(R.string.pzv5_venmo_auth_no_result))
                }

                is VenmoPaymentAuthResult.Failure -> {
                    braintreeErrorEvent.postValue(localized(R.string.pzv5_venmo_auth_result_failure))
                }
            }
        }
    }

    fun provisionVenmo(fragmentActivity: FragmentActivity) {
        if (venmoClient == null) return braintreeErrorEvent.postValue(localized(R.string.network_trouble_label))
        // Requests multi-use authorization with shouldVault set to false, then follows the same
        // launch-and-store steps as provisionPayPal.
        val venmoRequest = VenmoRequest(VenmoPaymentMethodUsage.MULTI_USE)
        venmoRequest.shouldVault = false

        venmoClient?.createPaymentAuthRequest(
            fragmentActivity,
            venmoRequest,
        ) { paymentAuthRequest ->
            when (paymentAuthRequest) {
                is VenmoPaymentAuthRequest.ReadyToLaunch -> {
                    val pendingRequest = venmoLauncher.launch(
                        fragmentActivity,
                        paymentAuthRequest,
                    )

                    when (pendingRequest) {
                        is VenmoPendingRequest.Started -> {
                            pendingVenmoRequest = pendingRequest
                        }

                        is VenmoPendingRequest.Failure -> {
                            braintreeErrorEvent.postValue(localized(R.string.pzv5_venmo_pending_request_failure))
                        }
                    }
                }

                is VenmoPaymentAuthRequest.Failure -> {
                    braintreeErrorEvent.postValue(localized(R.string.pzv5_venmo_auth_request_failure))
                }
            }
        }
    }

    /**
     * This method and the three after it pass straight through to their endpoints, with no caching
     * or preference changes.
     */
    suspend fun getBimEnrollUrl(): Resource<BimEnrollUrlResponse> = callWithErrorHandling {
        apiServices.getBimEnrollUrl()
    }

    suspend fun getBimEnrollStatus(): Resource<BimStatusResponse> = callWithErrorHandling {
        apiServices.getBimEnrollStatus()
    }

    suspend fun setBimEnrollStatus(status: BimSetEnrollmentStatusRequest): Resource<BimStatusResponse> = callWithErrorHandling {
        apiServices.setBimEnrollStatus(status)
    }

    suspend fun buyDirectEnrollment(bimBuyDirectEnrollmentRequest: BimBuyDirectEnrollmentRequest): Resource<EmptyRequestResult> = callWithErrorHandling {
        apiServices.buyDirectEnrollment(bimBuyDirectEnrollmentRequest)
    }

    /**
     * WALLETS_CACHE_KEY and KEY_ALL_WALLETS_CACHE share one string, so getWallets and deleteCard
     * address the same cache entry. The PAYMENT_SOURCE_TYPE_* values are what
     * startAddPrePaidCardFlow sends.
     */
    companion object {
        private const val PAYMENT_TYPE_CREDIT = "CREDIT"
        private const val PAYMENT_TYPE_GIFT = "GIFT"
        private const val WALLETS_CACHE_KEY = "wallets_cache_key"
        private const val KEY_ALL_WALLETS_CACHE = "wallets_cache_key"
        private const val PAYMENT_SOURCE_TYPE_GIFT_CARDS = "GIFT"

        private const val PAYMENT_SOURCE_TYPE_CREDIT_CARD = "CREDIT"

        private const val PREPAID_CLOSED_LOOP = "prepaid_closed_loop"
        private const val VISA_CHECKOUT = "visa_checkout"
    }
}
