package com.p97.ui.stations.details

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.p97.auth.common.AuthSessionManager
import com.p97.common.Event
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Status
import com.p97.location.data.LocationRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.launch

/**
 * One station: kept up to date from the station store (the server's details are written there), its favourite mark
 * (signed-in users), and the checks before paying at the pump: the user must be within the station's geofence, a hard
 * one stops them, a soft one asks.
 */
class StationDetailsViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val locationRepository: LocationRepository,
    private val authSessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    val station = MutableLiveData<Station>()
    val locationEvent: LiveData<Location> = locationRepository.getLocation()
    /** The mark after a favourite change: the new one, or the old one again when the server refused it. */
    val favoriteLiveEvent: LiveData<Boolean> = MutableLiveData()
    private val favoriteEnabled = SingleLiveEvent<Boolean>().apply { value = authSessionManager.isAuthorized() }
    val openPayAtPump: LiveData<Event<Unit>> = MutableLiveData()
    val openHardGeoRest: LiveData<Any> = SingleLiveEvent()
    val openSoftGeoRest: LiveData<Any> = SingleLiveEvent()
    // The order-ahead menu has no screen or trigger in the app: nothing opens it from the details.
    val openQSRMenu: LiveData<Event<Unit>> = MutableLiveData()
    val openQSRAlert: LiveData<Pair<String, String?>> = MutableLiveData()

    fun isAuthorized(): Boolean = authSessionManager.isAuthorized()

    fun getLocation() = locationRepository.getLocation()

    fun getFavoriteEnabledLiveEvent(): SingleLiveEvent<Boolean> = favoriteEnabled

    /** The stored station, after its details are fetched again from the server and stored. */
    fun getStationById(id: String): LiveData<Station?> {
        viewModelScope.launch {
            val details = stationRepository.getStoresDetailsRequest(id)
            if (details.status == Status.SUCCESS) stationRepository.insertStation(details.data)
        }
        return stationRepository.getStationLiveDataById(id)
    }

    /** isFavorite is the mark before the tap; the button waits for the server's answer. */
    fun setFavorite(id: String, isFavorite: Boolean) {
        favoriteEnabled.value = false
        viewModelScope.launch {
            val result = stationRepository.markFavorite(id, !isFavorite)
            (favoriteLiveEvent as MutableLiveData).value = if (result.status == Status.SUCCESS) !isFavorite else isFavorite
            favoriteEnabled.value = true
        }
    }

    fun payAtPumpPress() {
        val station = station.value ?: return
        val here = locationRepository.getLocation().value
        val distance = here?.distanceTo(Location("").apply {
            latitude = station.geoLocation.latitude
            longitude = station.geoLocation.longitude
        })
        when {
            distance != null && distance <= station.geofenceDistanceMeters -> continuePayAtPump()
            station.hardGeofenceEnforced -> (openHardGeoRest as MutableLiveData).value = Unit
            else -> (openSoftGeoRest as MutableLiveData).value = Unit
        }
    }

    fun continuePayAtPump() {
        (openPayAtPump as MutableLiveData).value = Event(Unit)
    }
}
