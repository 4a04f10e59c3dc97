package com.p97.offers.data.repository

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.base.BaseRepository
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.offers.data.network.OffersApiService
import com.p97.offers.data.response.Offer

/**
 * The offers list and the user's marks on offers. offersEvent holds the last list that loaded; a failed refresh
 * leaves it as it was.
 */
class OffersListRepository(
    application: Application,
    private val apiService: OffersApiService,
) : BaseRepository(application) {

    private val _offersEvent = MutableLiveData<Resource<List<Offer>>>()
    val offersEvent: LiveData<Resource<List<Offer>>> = _offersEvent

    /** The offers at [storeId] or near [location]; signed-in users get their own marks on them. */
    suspend fun refreshOffers(
        location: Location?,
        isAuthorized: Boolean,
        storeId: String? = null
    ): Resource<List<Offer>> {
        val result = callWithErrorHandling {
            if (isAuthorized) {
                apiService.getOffers(location?.latitude, location?.longitude, storeId)
            } else {
                apiService.getOffersNoAuth(location?.latitude, location?.longitude, storeId)
            }
        }
        if (result.status == Status.SUCCESS) _offersEvent.postValue(result)
        return result
    }

    suspend fun markFavorite(offer: Offer, isFavorite: Boolean): Resource<Offer> = callWithErrorHandling {
        if (isFavorite) apiService.addFavorite(offer.offerId) else apiService.removeFavorite(offer.offerId)
    }

    suspend fun markRedeem(offer: Offer, isRedeemed: Boolean): Resource<Offer> = callWithErrorHandling {
        if (isRedeemed) apiService.redeem(offer.offerId) else apiService.cancelRedeem(offer.offerId)
    }

    suspend fun markActivated(offer: Offer, isActivated: Boolean): Resource<Offer> = callWithErrorHandling {
        if (isActivated) apiService.activate(offer.offerId) else apiService.deactivate(offer.offerId)
    }
}
