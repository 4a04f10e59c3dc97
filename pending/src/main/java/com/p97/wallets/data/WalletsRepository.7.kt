package com.p97.wallets.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.SynchronyGenerateOTPRequestDataV5
import com.p97.wallets.data.request.SynchronyVerifyOTPRequestDataV5
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.WalletPreferencesRequest
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.SynchronyApplyAndBuyDetailsResponse
import com.p97.wallets.data.response.SynchronyGenerateOTPResponse
import com.p97.wallets.data.response.SynchronyRegisterResponseV5
import com.p97.wallets.data.response.SynchronyVerifyOTPResponse
import com.p97.wallets.data.response.Wallet
import com.p97.wallets.data.response.WalletPreferencesResponse

class WalletsRepository : BaseRepository() {

    /**
     * This instance supplies the session id that synchronyRegister sends alongside the encrypted
     * card block.
     */
    private val kountSDKManager = KountSDKManager.getInstance(this)

    val pendingRewardsResponseLoading = SingleLiveEvent<Any?>()
    val pendingRewardsResponseError: LiveData<String> = MutableLiveData()
    val pendingRewardsResponse: LiveData<PendingRewardsResponse> = MutableLiveData()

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
        // The card fields are interpolated into the JSON exactly as passed, without normalization.
        // Contrast this with encryptFleetCard.
        val cardJson = "{\"pan\":\"$cardNumber\",\"cvv\":\"$cvv\",\"expDate\":\"$expire\",\"zipCode\":\"$zipCode\"}"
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
        // stepWiseRequestId is placed in the body even when null.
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
        val body = SynchronyVerifyOTPRequestDataV5(
            sessionId = sessionId,
            providerData = SynchronyVerifyOTPRequestDataV5.ProviderData(code = code),
        )
        getApiServices().synchronyV5VerifyOTP(body)
    }

    private fun encryptFleetCard(publicKey: String, cardData: CardData): String {
        // Spaces and dashes are removed before the trim, so "4111 1111-1111 1111" is sent as
        // sixteen bare digits.
        val pan = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
            // normalize MMyy (4 digits) -> MMyyyy (6 digits)
        val rawExp = cardData.expDate
        // Drops the last two characters and inserts "20" before them, so "1225" becomes "122025".
        // A blank expiry is replaced with "122099" instead of being sent empty.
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

    suspend fun setPreferredWallet(paymentSourceId: Int, fundingProviderName: String): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            getApiServices().setWalletPreferences(WalletPreferencesRequest(paymentSourceId, fundingProviderName))
        }
    }

    suspend fun setPreferredWallet(wallet: Wallet): Resource<EmptyRequestResult> {
        // Delegates with the wallet's userPaymentSourceId and fundingProviderName.
        return setPreferredWallet(wallet.userPaymentSourceId, wallet.fundingProviderName)
    }


    suspend fun clearPreferredWallet(): Resource<EmptyRequestResult> {
        return callWithErrorHandling {
            getApiServices().deleteWalletPreferences()
        }
    }

    // Clears the preference only if it currently points at the given payment source
    private suspend fun clearPreferredWallet(paymentSourceId: Int): Resource<EmptyRequestResult> {
        // The current preference is fetched first, so clearing costs two network calls.
        val currentPreferred = getPreferredWallet()
        // The preference is cleared only when the fetch succeeded and its userPaymentSourceId
        // equals the given id. A failed fetch never triggers the delete call.
        return if (currentPreferred.isNotNullAndSuccess() && currentPreferred.data?.userPaymentSourceId == paymentSourceId) {
            clearPreferredWallet()
        } else {
            // Both a failed fetch and a preference pointing at another source return Status.ERROR.
            // The message and errorKey come from the fetch, so on a successful fetch they may
            // carry no error text.
            Resource(Status.ERROR, EmptyRequestResult(), currentPreferred.message, currentPreferred.errorKey)
        }
    }
}
