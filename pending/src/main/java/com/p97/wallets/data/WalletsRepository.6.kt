package com.p97.wallets.data

import android.util.Base64
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.utils.RSA
import com.p97.wallets.data.request.EncryptionBlock
import com.p97.wallets.data.request.PrePaidCardInfoRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.PrePaidCardInfoResponse
import com.p97.wallets.data.response.PrePaidCardProprietaryInfoResponse
import com.p97.wallets.data.response.SupportedBinRangesResponse
import com.p97.wallets.data.response.V5WalletRegisterResponse
import com.p97.wallets.data.response.WalletPublicKeyResponse
import org.json.JSONObject

class WalletsRepository(
    private val kountSDKManager: KountSDKManager
) : BaseRepository() {
    companion object {
        private const val PAYMENT_SOURCE_TYPE_GIFT_CARDS = "GIFT"

        private const val PAYMENT_SOURCE_TYPE_CREDIT_CARD = "CREDIT"

        private const val PREPAID_CLOSED_LOOP = "prepaid_closed_loop"
    }

    suspend fun startAddPrePaidCardFlow(
        cardData: CardData,
        isGiftCards: Boolean
    ): Resource<V5WalletRegisterResponse> {
        // A public key is fetched for every add-card attempt. If that fails, no card data is
        // encrypted or sent.
        val publicKeyResponse = callWithErrorHandling { apiServices.v5GetWalletPublicKey() }
        if (publicKeyResponse.status != Status.SUCCESS) {
            return Resource.error(publicKeyResponse.message, null)
        } else {
            // A successful status with null data falls through to the error return below, which
            // carries the success message.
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
                        encryptedRequestBody = encryptedRequestBody,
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
        // "4111 1111-1111 1111" becomes "4111111111111111".
        val cardNumber = cardData.cardNumber.replace(" ", "").replace("-", "").trim()
        // "12/25" becomes "1225". A blank expiry is sent as an empty string.
        val cardExpirationDate =
            if (cardData.expDate.isNotBlank()) cardData.expDate.replace("/", "").trim() else ""
        val jsonData = JSONObject()
        jsonData.put("pan", cardNumber)
        jsonData.put("expDate", cardExpirationDate)
        // cvv and zipCode are left out of the JSON when empty, not sent as empty values.
        if (cardData.cvv.isNotEmpty()) {
            jsonData.put("cvv", cardData.cvv)
        }
        if (cardData.zipCode.isNotEmpty()) {
            jsonData.put("zipCode", cardData.zipCode)
        }
        val base64 = Base64.encodeToString(publicKey?.toByteArray(), Base64.DEFAULT)
        return base64.let { RSA.v5Encrypt(jsonData.toString(), it, false, "RSA/ECB/OAEPPadding") }
    }

    private suspend fun addPrePaidCard(
        requestBody: V5WalletRegisterRequest
    ): Resource<V5WalletRegisterResponse> {
        val apiResponse = callWithErrorHandling { apiServices.v5RegisterWallet(requestBody) }
        if (apiResponse.status != Status.SUCCESS) {
            return apiResponse
        }

        // Runs after registration, so the new card is already counted. If any supported wallet
        // exists, the preferred wallet is left unchanged.
        getWallets(true).let { result ->
            if (result.data?.hasSupportedWallets() == true)
                return apiResponse
        }

        // No supported wallet yet: make the new prepaid card the preferred one
        (apiResponse.data as? V5WalletRegisterResponse)?.let {
            // The card becomes preferred only when the response carries a payment source id. The
            // result of setPreferredWallet is not checked, and the registration response is
            // returned either way.
            if (it.getUserPaymentSourceId() != null) {
                val paymentSourceId = it.getUserPaymentSourceId()!!
                setPreferredWallet(paymentSourceId, PREPAID_CLOSED_LOOP)
            }
        }
        return apiResponse
    }

    suspend fun getPrePaidCardInfo(
        walletId: Int
    ): Resource<PrePaidCardInfoResponse> {
        val requestBody = PrePaidCardInfoRequest(walletId)
        return callWithErrorHandling { apiServices.getBalance(requestBody) }
    }

    suspend fun getPrePaidCardProprietaryInfo(
        walletId: Int
    ): Resource<PrePaidCardProprietaryInfoResponse> {
        val requestBody = PrePaidCardInfoRequest(walletId)
        // Unlike getPrePaidCardInfo, this request is sent with an empty query.
        requestBody.query.clear()
        return callWithErrorHandling { apiServices.getProprietaryInfo(requestBody) }
    }

    suspend fun getSupportedBinRanges(): Resource<SupportedBinRangesResponse> {
        return callWithErrorHandling { apiServices.getSupportedBinRanges() }
    }

    suspend fun synchronyGetPublicKey(): Resource<WalletPublicKeyResponse> {
        return callWithErrorHandling { apiServices.getSynchronyPublicKey() }
    }

}
