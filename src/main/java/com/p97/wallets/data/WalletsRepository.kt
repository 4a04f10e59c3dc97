package com.p97.wallets.data

import android.app.Application
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.preference.PreferenceManager
import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.venmo.VenmoClient
import com.braintreepayments.api.venmo.VenmoLauncher
import com.braintreepayments.api.venmo.VenmoPendingRequest
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.common.utils.RSA
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.TnsRegisterResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.WalletPublicKeyResponse
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.pelvinex.checkout.ManualCheckoutSession
import java.net.URLEncoder
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class WalletsRepository(
    application: Application,
    private val savedCardNameDao: SavedCardNameDao,
    private val prefsManager: WalletsPrefsManager,
    private val config: WalletsConfig
) : BaseRepository(application), KoinComponent {

    private var braintreeDataCollector: DataCollector? = null
    private var payPalClient: PayPalClient? = null
    private var pendingPayPalRequest: PayPalPendingRequest.Started? = null
    private var pendingVenmoRequest: VenmoPendingRequest.Started? = null
    private var venmoClient: VenmoClient? = null
    var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? = null

    val parameterUserPaymentSourceId = MutableLiveData<Int?>()
    val parameterWallet = MutableLiveData<Wallet?>()
    val parameterIsPreferred = MutableLiveData<Boolean>()
    private val apiServices: WalletModuleApiServices by inject()
    private var visaCheckoutEnvironment = ""
    private var visaCheckoutApiKey = ""
    private var visaCheckoutProfileName = ""
    private var visaCheckoutDisplayName = ""
    /**
     * Its session id is attached to every card registration request as cdfSessionId.
     */
    private val kountSDKManager = KountSDKManager.getInstance(application.applicationContext)

    val pendingRewardsResponseLoading = SingleLiveEvent<Any>()
    private val _pendingRewardsResponseError = MutableLiveData<String>()
    val pendingRewardsResponseError: LiveData<String> = _pendingRewardsResponseError
    private val _pendingRewardsResponse = MutableLiveData<PendingRewardsResponse>()
    val pendingRewardsResponse: LiveData<PendingRewardsResponse> = _pendingRewardsResponse
    val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()
    private val venmoLauncher = VenmoLauncher()
    private val payPalLauncher = PayPalLauncher()
    private val _braintreeRegistrationEvent = SingleLiveEvent<Boolean>()
    val braintreeRegistrationEvent: LiveData<Boolean> = _braintreeRegistrationEvent

    private suspend fun isReadyToPay(wallets : List<SupportedFunding>) {
        try {
            SamsungPayUtils.isSamsungPayPresent(getApplication<Application>())
        } catch (e: Exception) {
            //checking SamsungPay fail implicitly disabled
            val editor = PreferenceManager.getDefaultSharedPreferences(getApplication<Application>()).edit()
            // Any failure while probing Samsung Pay turns the feature off in the default shared
            // preferences; apply() writes asynchronously.
            editor.putBoolean("samsung_pay_enabled_key", false)
            Log.d("SAMSUNG_PAY","checkSamsungPayStatus - failed")
            editor.apply()
        }
        // Takes the first "google_pay" entry; when none exists, null card type support is passed
        // on.
        val supportedFunding = wallets.firstOrNull { it.fundingProviderName == "google_pay" }
        GooglePayUtils.setCardTypeSupport(supportedFunding?.payload?.cardTypeSupport)
        GooglePayUtils.isReadyToPay(getApplication())
    }

    suspend fun startAddCardFlow(cardData: CardData, cardType: String): Resource<out TnsRegisterResponse> =
        callWithErrorHandling {
            apiServices.getWalletPublicKey(cardType)
        }.let {
            // A failed key lookup or a success without data both end the flow here with the
            // lookup's message.
            if (it.status != Status.SUCCESS || it.data == null) return@let Resource.error(it.message)
            // The card type picks the request shape: "p97token" sends a v5 encrypted JSON block,
            // "p97Fleet" a fleet block with the device id, and any other type the TNS request.
            return@let when (cardType) {
                "p97token" -> {
                    val requestBody = handleKeyAndBuildWorldPayRequest(cardData, it.data!!.publicKey)
                    addCardWorldPay(requestBody)
                }
                "p97Fleet" -> {
                    val encryptedCardData = encryptFleetCard(it.data!!.publicKey, cardData)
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
        // Spaces and dashes typed by the user are removed, so "4111 1111-1111 1111" becomes
        // "4111111111111111".
        val cardNumber = cardData.cardNumber.replace(" ","").replace("-","").trim()
        // expiry date is sent with a four digit year
        val expDate = if (!cardData.expDate.isBlank()) {
            // Everything but the last two characters is kept and the two-digit year becomes
            // "20"+year, so "0526" is sent as "052026"; a blank date falls back to "122099".
            val year = "20" + cardData.expDate.takeLast(2)
            cardData.expDate.dropLast(2) + year
        } else "122099"
        val encryptedCardData = v5Encrypt(
            "{\"pan\":\"" + cardNumber + "\",\"cvv\":\"" + cardData.cvv + "\",\"expDate\":\"" + expDate +
                "\",\"zipCode\":\"" + cardData.zipCode + "\"}",
            publicKey, false, "RSA/ECB/OAEPPadding"
        )
        return V5WalletRegisterRequest(
            "", null, null, EncryptionBlock(encryptedCardData),
            cdfSessionId = kountSDKManager.sessionId
        )
    }

    /**
     * Encrypts the text with the given Base64 encoded RSA public key
     *
     * @return Base64 result without line breaks, url encoded if requested, or an empty string on failure
     */
    private fun v5Encrypt(text: String, encodedPublicKey: String, urlEncoded: Boolean, method: String): String {
        // Stays empty if key parsing or encryption throws, so callers get "" rather than an
        // exception.
        var result = ""
        try {
            val key: PublicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(encodedPublicKey, Base64.DEFAULT)))
            val cipher = Cipher.getInstance(method)
            cipher.init(Cipher.ENCRYPT_MODE, key)
            val encoded = Base64.encode(cipher.doFinal(text.toByteArray(Charsets.UTF_8)), Base64.DEFAULT)
            // Base64.DEFAULT wraps output with line breaks, which are stripped here so the block
            // is a single line.
            result = String(encoded, Charsets.UTF_8).replace(Regex("(\\r|\\n)"), "")
            if (urlEncoded) {
                // URL encoding escapes the Base64 '+', '/' and '=' characters.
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
        val cardNumber = cardData.cardNumber.replace(" ","").replace("-","").trim()
        // Only slashes are removed here, so "12/25" becomes "1225"; a blank date falls back to
        // "1299".
        val expDate = if (!cardData.expDate.isBlank()) cardData.expDate.replace("/","").trim() else "1299"
        // Only the PAN is encrypted in this request; CVV, expiry and zip code go as separate
        // fields.
        val encryptedCardDetails = RSA.encrypt(cardNumber, publicKey, false, "RSA/ECB/OAEPPadding")
        // The first six and last four digits are sent in clear beside the encrypted PAN; a number
        // shorter than six digits makes substring throw, e.g. "4111111111111111" gives "411111"
        // and "1111".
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

    companion object {
        private const val PAYMENT_TYPE_CREDIT = "CREDIT"
        private const val PAYMENT_TYPE_GIFT = "GIFT"
        private const val WALLETS_CACHE_KEY = "wallets_cache_key"
    }
}
