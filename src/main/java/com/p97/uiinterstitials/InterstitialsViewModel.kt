/*
 * Loads zoned interstitial offers for the current location and store, keeps them in memory, and on
 * request picks the content for one app zone, reports the view and posts a ready dialog for the UI
 * to show. getInterstitialOffers collects location and runs one zoned-offer request per load,
 * while getInterstitialZones fills the zone-name-to-id map. searchForInterstitialToDisplay only
 * finds anything after both have succeeded; until then findInterstitial returns null. Shared
 * in-memory flags stop the HOME ad from showing right after a post-login or post-signup ad. A view
 * report sent with isPostInteraction true reloads the offers.
 */
package com.p97.uiinterstitials

import android.app.Application
import android.location.Location
import android.util.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.common.PrefsManager
import com.p97.auth.p97identity.P97IdentityManager
import com.p97.common.LiveDataSender
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.common.utils.Log
import com.p97.interstitials.InterstitialsRepository
import com.p97.interstitials.model.request.UpdateUserInterstitialDataRequest
import com.p97.phillips.data.network.request.ZonedOfferRequest
import com.p97.interstitials.model.response.InterstitialZonesResponse
import com.p97.interstitials.model.response.ZonedOfferResponse
import com.p97.location.data.LocationRepository
import com.p97.offers.data.response.Link
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uiinterstitials.ui.AdsParams
import com.p97.uiinterstitials.ui.InterstitialAdDialogFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Results reach observers as single-shot SingleLiveEvents, set through send or, for navigation,
 * postValue, so they can be raised from background work.
 */
open class InterstitialsViewModel(
    private val application: Application,
    private val interstitialRepository: InterstitialsRepository,
    locationRepository: LocationRepository,
    val sessionManager: AuthSessionManager,
    val stationRepository: StationRepository,
) : MvvmViewModel(application), LiveDataSender, KoinComponent {

    /**
     * Kept private and exposed read-only as interstitialNavigationLiveData; displayInterstitialAd
     * posts Route.DisplayAd here.
     */
    private val interstitialNavigationEvent = SingleLiveEvent<Route>()
    val interstitialNavigationLiveData: SingleLiveEvent<Route> = interstitialNavigationEvent

    val interstitialLoadedSuccessEvent = SingleLiveEvent<Boolean>()

    /**
     * Null means not loaded yet, or the last response had no zones; findInterstitial returns
     * nothing while it is null.
     */
    private var interstitialOffers: List<ZonedOfferResponse.Offer>? = null
    /**
     * Load guard: set true before the request so later location emissions do not start another,
     * and reset to false on empty or failed responses so the next emission retries.
     */
    var interstitialsLoaded = false
    /**
     * These flags live only in this instance; the POST_LOGIN flag is also written to PrefsManager
     * when it is set.
     */
    var isPostLoginInterstitialShowed = false
    var isHomeInterstitialShowed = false
    var isPostRegistrationInterstitialShowed = false

    val interstitialZonesEvent = SingleLiveEvent<Boolean>()
    val zonedInterstitialOffersEvent = SingleLiveEvent<Boolean>()

    /**
     * Maps server zone names to zone ids; getZoneId reads it with fixed names.
     */
    private var interstitialZoneMap = ArrayMap<String, String>()

    val location: LiveData<Location> = locationRepository.getLocation()

    /**
     * Cached user id, filled from the home-info response and reused by
     * searchForInterstitialToDisplay to skip another lookup.
     */
    val userId = createField<String?>()

    /**
     * Holds the current location collector so that a new call cancels the old one.
     */
    private var offersJob: Job? = null

    /**
     * A refresh clears the guard and the cached offers, so the next location emission requests
     * again.
     */
    fun getInterstitialOffers(isRefresh: Boolean = false) = viewModelScope.launch {
        if (isRefresh) {
            interstitialsLoaded = false
            interstitialOffers = null
        }
        // collectLatest cancels a block still running when a newer location arrives; because the
        // guard is already true by then, only the first location after a reset triggers a request.
        location.asFlow().collectLatest { location ->
            if (!interstitialsLoaded) {
                interstitialsLoaded = true
                val storeId = stationRepository.nearestStation.value?.storeId
                val userSignedIn = sessionManager.isAuthorized()
                getZonedInterstitialOffers(location, storeId, userSignedIn)
            }
        }
    }.also { job ->
        offersJob?.cancel()
        offersJob = job
    }

    /**
     * Zone ids come from the nearest station's store id when known; otherwise a home-info lookup
     * at this location supplies one, and a failed or storeless lookup yields an empty list.
     */
    private suspend fun getZonedInterstitialOffers(
        location: Location,
        storeId: String?,
        isUserSignedIn: Boolean
    ) {
        val zoneIds: List<String> = when {
            storeId != null -> {
                listOf(storeId)
            }
            else -> {
                val response = stationRepository.requestHomeInfo(null, location)
                if (response.status == Status.SUCCESS) {
                    (response.data?.stationDetails?.storeId?.let {
                        listOf(it)
                    } ?: kotlin.run {
                        emptyList<String>()
                    }).also {
                        // The user id is updated only when response data exists; a profile without
                        // an id sets it to null.
                        response.data?.let { data ->
                            data.userProfile?.userId?.let { safeUserId ->
                                send(userId, safeUserId)
                            } ?: kotlin.run {
                                send(userId, null)
                            }
                        }
                    }
                } else {
                    emptyList()
                }
            }
        }
        // The request is sent even with an empty storeIds list, then relies on the coordinates.
        val zonedOfferRequest = ZonedOfferRequest(
            latitude = location.latitude,
            longitude = location.longitude,
            radius = 1.0,
            storeIds = zoneIds
        )

        val interstitialResponse =
            interstitialRepository.getZonedOffers(isUserSignedIn, zonedOfferRequest)
        // Success with non-empty zones caches the offers and fires interstitialZonesEvent; empty
        // or missing zones clear the cache and reset the guard; failure resets the guard, keeps
        // any earlier offers and logs the message.
        if (interstitialResponse.status == Status.SUCCESS && interstitialResponse.data != null) {
            interstitialResponse.data?.intersticeZones?.let {
                if (it.isEmpty()) {
                    interstitialsLoaded = false
                    interstitialOffers = null
                } else {
                    interstitialOffers = interstitialResponse.data!!.offers
                    send(interstitialZonesEvent, true)
                }
            } ?: kotlin.run {
                interstitialsLoaded = false
                interstitialOffers = null
            }
        } else {
            interstitialsLoaded = false
            Log.d("MainViewModel", interstitialResponse.message ?: "")
        }
    }

    /**
     * On success the zone names are merged into the map, overwriting ids for repeated names and
     * keeping old entries, then interstitialLoadedSuccessEvent fires; failures are silent.
     */
    fun getInterstitialZones(isAuthorized: Boolean) = launchInBackground {
        val response = interstitialRepository.getInterstitialZones(isAuthorized)
        if (response.status == Status.SUCCESS && response.data != null) {
            setInterstitialZoneMap(response.data!!)
            send(interstitialLoadedSuccessEvent, true)
        }
    }

    private fun setInterstitialZoneMap(zoneResponse: List<InterstitialZonesResponse>) {
        zoneResponse.forEach { interstitialZone ->
            interstitialZoneMap[interstitialZone.zoneName] = interstitialZone.zoneId
        }
    }

    /**
     * Returns null when the zones response had no entry with that exact name, which makes
     * findInterstitial return null.
     */
    private fun getZoneId(interstitialZone: InterstitialZone): String? {
        return when (interstitialZone) {
            InterstitialZone.POST_FUELING -> interstitialZoneMap["Post Fueling"]
            InterstitialZone.DURING_FUELING -> interstitialZoneMap["During Fueling"]
            InterstitialZone.HISTORY -> interstitialZoneMap["History Screen"]
            InterstitialZone.POST_SIGNUP -> interstitialZoneMap["Post Sign-Up"]
            InterstitialZone.POST_PUMP_SELECTION -> interstitialZoneMap["Post Pump Selection"]
            InterstitialZone.POST_LOGIN -> interstitialZoneMap["Post Login"]
            InterstitialZone.HOME -> interstitialZoneMap["Home"]
            InterstitialZone.RECEIPT_SCREEN -> interstitialZoneMap["Receipt Screen"]
            InterstitialZone.HOME_NO_PAYMENT -> interstitialZoneMap["Home - No Payment"]
            InterstitialZone.PAY_BUTTON -> interstitialZoneMap["Pay Button"]
        }
    }

    /**
     * The device id is read only from a P97IdentityManager session; other session types give null.
     */
    fun searchForInterstitialToDisplay(zone: InterstitialZone) =
        launchInBackground {
            val deviceId = if (sessionManager is P97IdentityManager) {
                sessionManager.deviceId
            } else {
                null
            }

            var currentUserId: String? = null

            // For signed-in users the cached id is used, else home info is requested at the last
            // known location; with no location or a failed request the id stays null.
            if (sessionManager.isAuthorized()) {
                // try to get user id
                currentUserId = userId.value ?: kotlin.run {
                    location.value?.let {
                        val response = stationRepository.requestHomeInfo(null, it)
                        if (response.status == Status.SUCCESS) {
                            response.data?.userProfile?.userId?.also { safeUserId ->
                                send(userId, safeUserId)
                            }
                        } else {
                            null
                        }
                    }
                }
            }

            val zoneInfo =
                findInterstitial(zone, sessionManager.isAuthorized())
            if (zoneInfo != null) {
                // Signed-in POST_LOGIN displays persist the shown flag and set the in-memory one,
                // which suppresses the next HOME ad.
                if (zone == InterstitialZone.POST_LOGIN) {
                    if (sessionManager.isAuthorized()) {
                        PrefsManager.getInstance(application)
                            .setPostLoginInterstitialShowed(true)
                        isPostLoginInterstitialShowed = true
                    } else {
                        return@launchInBackground
                    }
                }
                // Sets the in-memory flag that makes the next HOME request skip.
                if (zone == InterstitialZone.POST_SIGNUP) {
                    PrefsManager.getInstance(application)
                        .setPostRegistrationInterstitialShowed(false)
                    isPostRegistrationInterstitialShowed = true
                }
                when {
                    zone == InterstitialZone.HOME && isHomeInterstitialShowed -> {
                        return@launchInBackground
                    }
                    zone == InterstitialZone.HOME &&
                            !isPostLoginInterstitialShowed && !isPostRegistrationInterstitialShowed -> {
                        isHomeInterstitialShowed = true
                    }
                    zone == InterstitialZone.HOME &&
                            (isPostLoginInterstitialShowed || isPostRegistrationInterstitialShowed) -> {
                        isPostLoginInterstitialShowed = false
                        isPostRegistrationInterstitialShowed = false
                        return@launchInBackground
                    }
                }

                // The view is reported before the dialog is posted, with isPostInteraction false
                // so no reload follows.
                val updateInterstitialDataRequest = UpdateUserInterstitialDataRequest(
                    contentId = zoneInfo.id,
                    userId = currentUserId,
                    interstitialViewTokenId = deviceId
                )
                sendUserViewReport(updateInterstitialDataRequest, false)

                displayInterstitialAd(
                    zoneInfo,
                    currentUserId,
                    deviceId
                )
            }
        }

    private fun findInterstitial(
        interstitialZone: InterstitialZone,
        isUserSignedIn: Boolean
    ): ZonedOfferResponse.InterstitialZoneContent? {
        // An unknown zone or unloaded offers give null before any event fires.
        val zoneId: String = getZoneId(interstitialZone) ?: return null
        if (interstitialOffers == null) {
            return null
        }
        // Fires whenever offers are loaded, even if the signed-out check below then rejects the
        // zone.
        send(zonedInterstitialOffersEvent, true)
        // Signed-out users only get HOME and HISTORY content.
        if (!isUserSignedIn && interstitialZone != InterstitialZone.HOME && interstitialZone !=
            InterstitialZone.HISTORY
        ) {
            return null
        }
        // Returns the first content, in offer order, whose zoneInfoId matches.
        interstitialOffers!!.forEach { offer ->
            offer.interstitialZoneContents.forEach { zoneInfo ->
                if (zoneInfo.zoneInfoId == zoneId) {
                    return zoneInfo
                }
            }
        }
        return null
    }

    private fun displayInterstitialAd(
        interstitialZoneContent: ZonedOfferResponse.InterstitialZoneContent,
        userId: String?,
        interstitialViewTokenId: String?
    ) {
        // Content without a card display type is dropped without showing anything.
        if (interstitialZoneContent.cardDisplayType == null) {
            return
        }
        // Both link/CTA pairs go into AdsParams; the click listener receives the content, user id,
        // view token and this view model.
        InterstitialAdDialogFragment.newInstance(
            AdsParams(
                imageUrl = interstitialZoneContent.imageUrl,
                headline = interstitialZoneContent.headline,
                description = interstitialZoneContent.description,
                cardDisplayType = interstitialZoneContent.cardDisplayType,
                linkType1 = interstitialZoneContent.linkType,
                linkType2 = interstitialZoneContent.linkType2,
                ctaText1 = interstitialZoneContent.ctaText,
                ctaText2 = interstitialZoneContent.ctaText2,
                url1 = interstitialZoneContent.url,
                url2 = interstitialZoneContent.url2,
                0,
                true
            ),
            InterstitialAdClickListener(
                interstitialZoneContent,
                userId,
                interstitialViewTokenId,
                this
            )
        ).also { ad ->
            interstitialNavigationEvent.postValue(Route.DisplayAd(ad))
        }

    }

    /**
     * Only a successful report marked as post-interaction reloads the offers, which also replaces
     * the location collector.
     */
    fun sendUserViewReport(
        request: UpdateUserInterstitialDataRequest,
        isPostInteraction: Boolean
    ) = launchInBackground {
        val response = interstitialRepository.updateUserInterstitialData(request)
        if (response.status == Status.SUCCESS && isPostInteraction) {
            getInterstitialOffers(true)
        }
    }

    /**
     * Each value is mapped by getZoneId to one server zone name.
     */
    enum class InterstitialZone {
        POST_FUELING,
        DURING_FUELING,
        HISTORY,
        POST_SIGNUP,
        POST_PUMP_SELECTION,
        POST_LOGIN,
        HOME,
        RECEIPT_SCREEN,
        HOME_NO_PAYMENT,
        PAY_BUTTON
    }

    /**
     * Navigation requests delivered through interstitialNavigationLiveData; DisplayAd carries the
     * ready dialog fragment.
     */
    sealed class Route {
        class PromoLink(val link: Link) : Route()
        class DisplayAd(val ad: InterstitialAdDialogFragment) : Route()
    }
}
