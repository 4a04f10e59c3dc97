/*
 * Wraps AuthApiServices calls for the home screen in Resource results, choosing the authenticated
 * or unauthenticated endpoint from a login flag. Most methods are suspend functions that pass
 * their Retrofit call to callWithErrorHandling from the base repository. The callback method
 * instead turns a Retrofit Callback into a resumed continuation for offer actions.
 */
package com.p97.phillips.data.repository

import android.app.Application
import com.p97.common.data.Resource
import com.p97.home.data.repository.HomeBaseRepository
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.request.KountRequest
import com.p97.network.data.response.base.EmptyRequestResult
import com.p97.offers.data.response.Offer
import com.p97.phillips.R
import com.p97.phillips.data.network.AuthApiServices
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.phillips.data.network.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.stations.data.repository.StationDAO
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HomeRepository (
    application: Application,
    stationsDAO: StationDAO
): HomeBaseRepository(application, stationsDAO) {

    /**
     * Resolved lazily through Koin on first access, so an AuthApiServices binding must be
     * registered before any API method here runs.
     */
    val apiServices: AuthApiServices by inject()

    // Resumes the continuation with the offer; block runs only when the API reports no error
    fun callback(
        block: (Offer) -> Unit,
        offer: Offer,
        continuation: Continuation<Resource<Offer>>
    ): Callback<EmptyRequestResult> {
        return object : Callback<EmptyRequestResult> {
            override fun onResponse(call: Call<EmptyRequestResult>, response: Response<EmptyRequestResult>) {
                val apiErrorString = getApiErrorString(response)
                // The block runs before the continuation is resumed, so its effects on the offer
                // are complete by the time the suspended caller continues. On an API error the
                // block is skipped, and the same offer comes back together with the message.
                val resource = if (apiErrorString == null) {
                    block(offer)
                    Resource.success(offer)
                } else {
                    Resource.error(apiErrorString, offer)
                }
                continuation.resume(resource)
            }

            /**
             * The throwable is not used, so any transport failure reaches the caller as a generic
             * localized network message with the offer attached.
             */
            override fun onFailure(call: Call<EmptyRequestResult>, t: Throwable) {
                continuation.resume(
                    Resource.error(getLocalizedString(R.string.network_trouble_label), offer)
                )
            }
        }
    }

    suspend fun updateUserInterstitialData(request: UpdateUserInterstitialDataRequest): Resource<ZonedOfferResponse.InterstitialZoneContent?> {
        return callWithErrorHandling {
            apiServices.updateUserInterstitialData(request)
        }
    }

    suspend fun getInterstitialZones(isLogin: Boolean): Resource<List<InterstitialZonesResponse>> {
        // Logged-in users get the authenticated zones endpoint and others the unauthenticated one;
        // both return the same result type.
        return if(isLogin){
            callWithErrorHandling {
                apiServices.getInterstitialZones()
            }
        }else{
            callWithErrorHandling {
                apiServices.getInterstitialZonesUnauthenticated()
            }
        }
    }

    suspend fun getZonedOffers(isLogin: Boolean, request: ZonedOfferRequest): Resource<ZonedOfferResponse> {
        // Same login split as getInterstitialZones; the request is passed unchanged to whichever
        // endpoint is chosen.
        return if (isLogin) {
            callWithErrorHandling(api = {
                apiServices.getZonedOffers(request)
            })
        } else {
            callWithErrorHandling(api = {
                apiServices.getZonedOffersNoAuth(request)
            })
        }
    }

    suspend fun sendKountDataPostLogin(kountSessionId: String) {
        val kountRequest = KountRequest(kountSessionId)
        // The Resource returned here is discarded, so the caller neither receives nor can react to
        // a failure of this post-login call.
        callWithErrorHandling {
            apiServices.sendKountDataPostLogin(kountRequest)
        }
    }
}
