package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.R
import com.p97.wallets.data.request.UpdateNicknameRequest
import com.p97.wallets.data.response.CoFPaymentCard
import com.p97.wallets.data.response.SupportedCoFCardsResponse
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse

class WalletsRepository(
    private val prefsManager: WalletsPrefsManager
) : BaseRepository() {

    companion object {
        private const val WALLETS_CACHE_KEY = "wallets_cache_key"
    }

    suspend fun getSupportedCoFCardTypes(): Resource<SupportedCoFCardsResponse> =
        callWithErrorHandling {
            getApiServices().supportedCoFCards()
        }.let {
            if (it.status == Status.SUCCESS) {
                // Strip the "/.../" delimiters (and "g" flag) from the patterns
                it.data?.cardTypes?.forEach { card ->
                    card.pattern = card.pattern.replace("/([^/]*)/".toRegex(), "$1")
                    // The optional "g?" also drops a trailing global flag, so "/(\\d{1,4})/g"
                    // becomes "(\\d{1,4})".
                    card.format = card.format.replace("/([^/]*)/g?".toRegex(), "$1")
                    // The suffix lets the pattern match on a card number's prefix. A pattern of
                    // "/^/" becomes "^.*$", which accepts any input.
                    card.pattern += ".*$"
                }
                Resource.success(it.data)
            } else {
                it
            }
        }

    /**
     * Built locally, so it always succeeds. Its single entry ends up matching any number, with
     * lengths of 16.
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

    private suspend fun requestWallets(): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val result = callWithErrorHandling { getApiServices().getWallets() }

        if (result.status != Status.SUCCESS)
            return result

        result.data?.wallets?.also { wallets ->
            isReadyToPay(wallets)
        }

        return populateCardsWithNeededData(result)
    }

    suspend fun updateCardNameRequest(paymentSourceId: String, name: String): Resource<EmptyRequestResult> {
        return try {
            // An empty name clears the nickname rather than saving a blank one.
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
            // Every exception maps to the same localized network message, and its detail is
            // dropped.
            Resource.error(localized(R.string.network_trouble_label), null)
        }
    }

    suspend fun getWallets(
        notReloadIfExist: Boolean = false
    ): Resource<SupportedFundingsWithTenantExtensionsResponse> {

        // A forced reload drops the entry so that cached() runs requestWallets() again.
        if (!notReloadIfExist)
            cleanCacheEntry(WALLETS_CACHE_KEY)

        val result = cached(WALLETS_CACHE_KEY) {
            requestWallets()
        }

        // A failed result is evicted so the next call retries instead of reusing it.
        if (result.status != Status.SUCCESS)
            cleanCacheEntry(WALLETS_CACHE_KEY)

        // The pass flag changes only on a forced reload. A failure leaves data null, which sets it
        // to false.
        if (!notReloadIfExist)
            prefsManager.setPassRequired(result.data?.hasSupportedWallets() == true)

        return result
    }

}
