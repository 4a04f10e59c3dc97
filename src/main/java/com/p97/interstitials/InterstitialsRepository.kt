/*
 * Fetches interstitial zones and the offers that fill them, and records that a piece of content
 * was seen. Each method makes one InterstitialsApiService call and returns its outcome as a
 * Resource built by BaseRepository.callWithErrorHandling. The two fetches choose the signed-in or
 * unauthenticated endpoint from a flag the caller passes.
 */
package com.p97.interstitials

import android.app.Application
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.interstitials.network.InterstitialsApiService
import com.p97.phillips.data.network.request.ZonedOfferRequest

/** The interstitial zones, the offers shown in them and the views of them; signed-out users use the unauthenticated paths. */
class InterstitialsRepository(
    application: Application,
    private val apiService: InterstitialsApiService,
) : BaseRepository(application) {

    suspend fun getZonedOffers(isUserSignedIn: Boolean, request: ZonedOfferRequest): Resource<ZonedOfferResponse> =
        callWithErrorHandling {
            // True selects the authenticated POST. False sends the same request to the
            // unauthenticated path.
            if (isUserSignedIn) apiService.getZonedOffers(request) else apiService.getZonedOffersNoAuth(request)
        }

    suspend fun getInterstitialZones(isAuthorized: Boolean): Resource<List<InterstitialZonesResponse>> =
        callWithErrorHandling {
            if (isAuthorized) apiService.getInterstitialZones() else apiService.getInterstitialZonesUnauthenticated()
        }

    suspend fun updateUserInterstitialData(
        request: UpdateUserInterstitialDataRequest
    ): Resource<ZonedOfferResponse.InterstitialZoneContent?> = callWithErrorHandling {
        // There is no signed-out variant of this call; the request itself carries both userId and
        // interstitialViewTokenId.
        apiService.updateUserInterstitialData(request)
    }
}
