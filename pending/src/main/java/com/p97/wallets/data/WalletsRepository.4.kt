package com.p97.wallets.data

import android.app.Activity
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.utils.getFromPreferences
import com.p97.wallets.data.local.SavedCardNameDao
import com.p97.wallets.data.request.AddMockFundingRequest
import com.p97.wallets.data.request.VisaCheckoutRegisterRequest
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.utils.googlepay.GooglePayUtils
import com.p97.wallets.utils.samsungpay.SamsungPayUtils
import com.pelvinex.checkout.ManualCheckoutSession
import com.pelvinex.checkout.Profile
import com.pelvinex.checkout.PurchaseInfo
import com.pelvinex.checkout.VisaCheckoutSdk
import com.pelvinex.checkout.VisaPaymentSummary
import java.math.BigDecimal
import kotlin.coroutines.resume
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class WalletsRepository : BaseRepository() {

    private lateinit var savedCardNameDao: SavedCardNameDao

    private var visaCheckoutEnvironment: String? = null
    private var visaCheckoutApiKey: String? = null
    private var visaCheckoutProfileName: String? = null
    private var visaCheckoutDisplayName: String? = null
    var visaCheckoutLaunchHandler: ManualCheckoutSession.ManualCheckoutLaunchHandler? = null

    private suspend fun populateCardsWithNeededData(
        value: Resource<SupportedFundingsWithTenantExtensionsResponse>
    ): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val result = value.copy()
        // The coroutine is joined before returning, so callers always get the result only after
        // every wallet has been filled in.
        GlobalScope.launch {
            val fundings = savedCardNameDao.getCardNamesSync()
            result.data?.wallets?.forEach { supportedFundings ->
                val fundingProviderName = supportedFundings.fundingProviderName

                // When the Google Pay preference is on, the server's wallets for this provider are
                // replaced by one generated wallet.
                if (fundingProviderName == "google_pay" &&
                    getFromPreferences(getApplication(), googlePayPreferenceReader) == true
                ) {
                    supportedFundings.wallets.clear()
                    supportedFundings.wallets.add(GooglePayUtils.generateGooglePayWallet(supportedFundings))
                }

                // Same replacement for Samsung Pay, built from the provider payload.
                if (fundingProviderName == "samsung_pay" &&
                    getFromPreferences(getApplication(), samsungPayPreferenceReader) == true
                ) {
                    supportedFundings.wallets.clear()
                    supportedFundings.wallets.add(SamsungPayUtils.generateWallet(supportedFundings.payload))
                }
                // This runs after any replacement, so generated wallets also get the
                // provider-level fields.
                supportedFundings.wallets.forEach { wallet ->
                    wallet.fundingProviderName = fundingProviderName
                    wallet.pinRequired = supportedFundings.pinRequired
                    wallet.terminalSupport = supportedFundings.terminalSupport
                    // Saved names are keyed by the id as a string. A wallet with no saved entry
                    // gets a null card name.
                    val cardName = fundings.firstOrNull {
                        it.paymentSourceId == wallet.userPaymentSourceId.toString()
                    }?.cardName
                    wallet.cardName = cardName
                    wallet.supportedFundingPayload = supportedFundings.payload
                }

                // Sorting is needed only when a provider has more than one wallet.
                if (supportedFundings.wallets.size > 1) {
                    supportedFundings.wallets.sortWith(populateCardsSortComparator)
                }
            }
        }.join()
        return result
    }

    /**
     * A null paymentSourceId never matches. Without getFirstIfNotFound the result is then null.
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
                // The fallback is the first wallet, by the wallet comparator, of the first
                // supported funding in natural order. It is null when no supported funding has
                // wallets.
                fundings
                    .sorted()
                    .filter { it.isSupported }.flatMap {
                        it.wallets.sortedWith(getWalletByIdComparator)
                    }.firstOrNull()
            } else {
                null
            }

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
            // When nothing matches, the fallback comes from the response's own first supported
            // wallet.
            fundingsTenant.firstSupportedWallet
        } else {
            null
        }

    @Suppress("UNCHECKED_CAST")
    suspend fun addMock(request: AddMockFundingRequest) = callWithErrorHandling {
        getApiServices().addMockFunding(request as Map<String, String>)
    }

    private fun getVisaCheckoutProfile(): Profile {
        // Any value other than "Production", ignoring case, uses the sandbox host. This includes
        // null.
        val environment = if (visaCheckoutEnvironment.equals(
                "Production",
                ignoreCase = true
            )
        ) {
            "https://secure.checkout.pelvinex.com"
        } else {
            "https://sandbox.secure.checkout.pelvinex.com"
        }

        return Profile.ProfileBuilder(visaCheckoutApiKey, environment)
            .setProfileName(visaCheckoutProfileName)
            .setDisplayName(visaCheckoutDisplayName)
            .setDataLevel("FULL")
            .setShippingCountries(arrayOf("US"))
            .setBillingCountries(arrayOf("US"))
            .setCountryCode("US")
            .build()
    }

    private fun getVisaCheckoutPurchaseInfo(): PurchaseInfo {
        // The amount is zero because the session adds a card rather than charging one.
        return PurchaseInfo
            .PurchaseInfoBuilder(BigDecimal("0.00"), "USD")
            .setUserReviewAction("Add Card to Merchant")
            .setThreeDSSetup(true, true)
            .build()
    }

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

    internal suspend fun tryInitVisaCheckout(activity: Activity) =
        suspendCancellableCoroutine<VisaPaymentSummary> { cont ->
            initVisaCheckoutSession(
                activity,
                object : ManualCheckoutSession() {
                    override fun onReady(manualCheckoutLaunchHandler: ManualCheckoutLaunchHandler) {
                        // The handler is kept on the repository so the session can be launched
                        // later.
                        visaCheckoutLaunchHandler = manualCheckoutLaunchHandler
                    }

                    override fun onResult(visaPaymentSummary: VisaPaymentSummary) {
                        // The isActive check ignores a result after cancellation or a second
                        // result. Resuming twice would throw.
                        if (cont.isActive) cont.resume(visaPaymentSummary)
                    }
                }
            )
            visaCheckoutLaunchHandler?.launch()
        }

    private suspend fun registerVisaCheckout(request: VisaCheckoutRegisterRequest) =
        callWithErrorHandling { getApiServices().visaCheckoutRegister(request) }

    companion object
}
