package com.p97.wallets.data

import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.wallets.R
import com.p97.wallets.WalletsConfig
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.GetPendingRewardsRequest
import com.p97.wallets.data.request.GetPointsBalanceRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.request.ZiplineAddRequest
import com.p97.wallets.data.request.ZiplineAuthRequest
import com.p97.wallets.data.response.PendingRewardsResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse

class WalletsRepository(
    private val config: WalletsConfig,
    private val kountSDKManager: KountSDKManager,
) : BaseRepository() {

    private val pendingRewardsResponseLoading: SingleLiveEvent<Any> = SingleLiveEvent()

    private val _pendingRewardsResponseError = MutableLiveData<String?>()
    private val _pendingRewardsResponse = MutableLiveData<PendingRewardsResponse?>()


    suspend fun getPendingRewards(): Resource<PendingRewardsResponse> {
        // Loading is signalled before the network call starts.
        pendingRewardsResponseLoading.postValue(true)
        val response = callWithErrorHandling {
            // Requires config.loyaltyProgramId to be set; a null id throws inside the call block
            // before any request is sent.
            getApiServices().getPendingRewards(GetPendingRewardsRequest(loyaltyProgramId = config.loyaltyProgramId!!))
        }
        // The result is posted to the matching LiveData and also returned, so observers and the
        // caller both see it.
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
        // Passes loyaltyProgramId as it is, null included, unlike getPendingRewards.
        getApiServices().getPointsBalance(GetPointsBalanceRequest(loyaltyProgramId = config.loyaltyProgramId))
    }

    fun ziplineEnrollUrl(): String {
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


    private val ziplineAuthSuccessEvent = SingleLiveEvent<Boolean>()
    fun getZiplineAuthSuccessEvent() = ziplineAuthSuccessEvent

    suspend fun ziplineAuthenticateTransaction(
        userPaymentSourceId: Long, pin: String,
    ) = callWithErrorHandling {
        getApiServices().ziplineAuthenticateTransaction(
            ZiplineAuthRequest(userPaymentSourceId, pin)
        )
    }

    suspend fun getApplyAndBuyUrl() = callWithErrorHandling {
        getApiServices().getValeroApplyAndBuyUrl()
    }

    suspend fun startAddApplyAndBuyFlow(cardData: CardData): Resource<V5WalletRegisterResponse> {
        val response = callWithErrorHandling {
            getApiServices().v5GetWalletPublicKey()
        }
        // Stops before encrypting when the key call failed or returned no body, passing on its
        // message with no data.
        if (response.status != Status.SUCCESS || response.data == null) {
            return Resource.error(response.message, null)
        }
        // The card data is encrypted with the public key fetched just above, so the key call must
        // always run first.
        val creditCardEncryptedData = applyAndBuyV5EncryptCardData(cardData, response.data!!.publicKey)

        val request = V5WalletRegisterRequest(
            fundingSource = "CREDIT",
            encrypted = EncryptionBlock(creditCardEncryptedData),
            sessionId = kountSDKManager.getSessionId(),
        )
        return addPrePaidCard(request)
    }

    companion object

}
