package com.p97.wallets.data

import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.wallets.data.network.WalletModuleApiServices
import com.p97.wallets.data.request.RegisterFleetCardRequest
import com.p97.wallets.data.request.TnsRegisterRequest
import com.p97.wallets.data.request.V5WalletRegisterRequest
import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse
import com.p97.wallets.data.response.TnsRegisterResponse

// Registers and deletes funding sources, refreshes the wallet list and
// sets or clears the preferred wallet.
class WalletsRepository(
    networkManager: NetworkManager,
    errorParser: ErrorParser,
    private val sessionLocalDataStore: SessionLocalDataStore,
    private val cacheManager: ICacheManager
) : BaseRepository(networkManager, errorParser) {

    fun getApiServices() =
        getApiOfType(WalletModuleApiServices::class, EiaBuildInfo.WALLET_MODULE_BASE_URL)

    companion object {
        private const val KEY_ALL_WALLETS_CACHE = "wallets_cache_key"
    }

    //region getWallets
    suspend fun getWallets(notReloadIfExist: Boolean = false): Resource<SupportedFundingsWithTenantExtensionsResponse> {
        val key = KEY_ALL_WALLETS_CACHE

        return cacheManager.fetchFromCacheOrRemote(
            key = key,
            onlyCache = notReloadIfExist,
            saveResponseInCache = true,
            fetchAction = {
                callWithErrorHandling { getApiServices().getWalletsOptimized() }
            }
        )
    }
    //endregion

    //region cleanup
    private suspend fun addCardWorldPay(requestBody: V5WalletRegisterRequest): Resource<TnsRegisterResponse> {
        val apiCallResult = callWithErrorHandling {
            getApiServices().postWoldpayRegister(requestBody)
        }

        // A failure is returned as-is, with no cache read or preferred change.
        if (apiCallResult.status != Status.SUCCESS) {
            return apiCallResult
        }

        val wallets = getWallets(notReloadIfExist = true).data


        // The wallet list is read from cache only, with no network call. A null result (nothing
        // cached) counts as having no wallets, so the new card becomes preferred.
        if (wallets != null && wallets.hasSupportedWallets()) {
            return apiCallResult
        }

        // A success response without an id skips the preferred step but still returns success.
        val userPaymentSourceId = apiCallResult.data?.userPaymentSourceId

        if (userPaymentSourceId != null) {
            setPreferredWallet(userPaymentSourceId, "tns_cof")
        }

        return apiCallResult
    }

    private suspend fun addFleetCard(requestBody: RegisterFleetCardRequest): Resource<TnsRegisterResponse> {
        val apiCallResult = callWithErrorHandling {
            getApiServices().registerFleetCard(requestBody)
        }

        if (apiCallResult.status != Status.SUCCESS) {
            return apiCallResult
        }

        val wallets = getWallets(notReloadIfExist = true).data


        // The new fleet card becomes preferred only when the cached list is missing or has no
        // supported wallets.
        if (wallets != null && wallets.hasSupportedWallets()) {
            return apiCallResult
        }

        val userPaymentSourceId = apiCallResult.data?.userPaymentSourceId

        if (userPaymentSourceId != null) {
            setPreferredWallet(userPaymentSourceId, "p97Fleet")
        }

        return apiCallResult
    }

    private suspend fun addCard(requestBody: TnsRegisterRequest): Resource<TnsRegisterResponse> {
        val apiCallResult = callWithErrorHandling {
            getApiServices().postTnsRegister(requestBody)
        }

        if (apiCallResult.status != Status.SUCCESS) {
            return apiCallResult
        }

        val wallets = getWallets(notReloadIfExist = true).data


        // An existing supported wallet keeps its preferred status. The new card is only made
        // preferred when none exists.
        if (wallets != null && wallets.hasSupportedWallets()) {
            return apiCallResult
        }

        val userPaymentSourceId = apiCallResult.data?.userPaymentSourceId

        if (userPaymentSourceId != null) {
            setPreferredWallet(userPaymentSourceId, "tns_cof")
        }

        return apiCallResult
    }

    suspend fun deleteCard(paymentSourceId: Int): Resource<EmptyRequestResult> {
        val apiCallResult = callWithErrorHandling {
            getApiServices().deleteFunding(paymentSourceId)
        }

        if (apiCallResult.status != Status.SUCCESS) {
            return apiCallResult
        }
        // Runs only after a successful delete, so the preferred wallet is cleared only once the
        // source is really gone.
        clearPreferredWallet(paymentSourceId)
        cleanCacheEntry(KEY_ALL_WALLETS_CACHE)
        // Reload the wallet list now that the cached entry is gone.
        getWallets()

        // The reload result is discarded, so callers always get the delete outcome.
        return apiCallResult
    }
    //endregion

}
