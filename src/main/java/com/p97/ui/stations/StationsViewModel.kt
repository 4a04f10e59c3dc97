package com.p97.ui.stations

import android.app.Application
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Location
import android.provider.BaseColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLngBounds
import com.p97.auth.common.AuthSessionManager
import com.p97.common.Event
import com.p97.common.LoadResult
import com.p97.common.StateData
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.repository.StationRepository
import com.p97.stations.data.repository.search.PlacesApiServices
import com.p97.ui.base.viewmodel.MvvmViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The map: the stations of the visible area that pass the filters, the device location the camera starts at, the
 * place search and the location permission state.
 */
class StationsViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val locationRepository: LocationRepository,
    private val authSessionManager: AuthSessionManager,
    private val placesApiServices: PlacesApiServices
) : MvvmViewModel(application) {

    private var lastLoad: LoadResult<List<Station>>? = null
    private val errors = MediatorLiveData<String>()
    private val inProgress = MediatorLiveData<Boolean>()
    private var centredOnDevice = false
    private var searchJob: Job? = null

    /** A change of a filter that the server applies loads the last area again. */
    val stations: LiveData<MutableList<Station>> = MediatorLiveData<MutableList<Station>>().apply {
        addSource(stationRepository.filtersUpdatedEvent) { lastLoad?.retry?.run() }
    }
    val currentStation: LiveData<Station?> = stationRepository.nearestStation
    val errorString: LiveData<String> = errors
    val suggestionCursor: LiveData<Cursor> = MutableLiveData()

    /** The camera goes to the device once, at its first known position (0,0 is the repository's "none saved yet"). */
    private val navigateLocationEvent = MediatorLiveData<Event<Location>>().apply {
        addSource(locationRepository.getLocation()) { location ->
            if (!centredOnDevice && (location.latitude != 0.0 || location.longitude != 0.0)) {
                centredOnDevice = true
                value = Event(location)
            }
        }
    }

    fun isAuthorized(): Boolean = authSessionManager.isAuthorized()

    /** Paying from the map needs a signed-in user. */
    fun isPayButtonAvailable(): Boolean = isAuthorized()

    fun resetFilters() = stationRepository.resetFilters()

    fun getInProgress(): LiveData<Boolean> = inProgress

    fun getAuthenticationState(): LiveData<StateData<Boolean>> = MutableLiveData(StateData(isAuthorized()))

    @Suppress("UNCHECKED_CAST")
    fun getCurrentLocation(): LiveData<Location?> = locationRepository.getLocation() as LiveData<Location?>

    fun getNavigateLocationEvent(): LiveData<Event<Location>> = navigateLocationEvent

    fun getGpsStatus(): LiveData<GPSStatus> = locationRepository.gpsStatus

    fun getLocationPermission(): LiveData<PermissionStatus> = locationRepository.permissionStatus

    fun getLocationPermissionStatus(): LiveData<PermissionStatus> = locationRepository.permissionStatus

    // The order-ahead menu has no screen or trigger in the app: nothing opens it from the map.
    fun getOpenQSRMenu(): LiveData<Any> = MutableLiveData()

    fun getOpenQSRAlert(): LiveData<Pair<String, String>> = MutableLiveData()

    /** Loads the stations around the camera target within the visible area (the repository answers on the main thread). */
    fun onCameraPositionChanged(cameraPosition: CameraPosition?, bounds: LatLngBounds) {
        val load = stationRepository.getFilteredStores(cameraPosition?.target ?: bounds.center, bounds)
        if (lastLoad == null) {
            (stations as MediatorLiveData).addSource(load.data) { stations.value = it?.toMutableList() }
            errors.addSource(load.networkError) { errors.value = it }
            inProgress.addSource(load.inProgress) { inProgress.value = it }
        }
        lastLoad = load
    }

    fun retryLast() {
        lastLoad?.retry?.run()
    }

    fun selectStore(station: Station) = stationRepository.setSelectedStation(station)

    /** isFavorite is the station's mark before the tap. */
    fun onFavoriteClick(id: String, isFavorite: Boolean) {
        viewModelScope.launch { stationRepository.markFavorite(id, !isFavorite) }
    }

    fun showMyPosition() {
        locationRepository.getLocation().value?.let { navigateLocationEvent.value = Event(it) }
    }

    /** Suggestions for the text; a failed search shows none. */
    fun onSearchTextChange(text: String) {
        searchJob?.cancel()
        val cursor = suggestionCursor as MutableLiveData
        if (text.isBlank()) {
            cursor.value = MatrixCursor(SUGGESTION_COLUMNS)
            return
        }
        searchJob = viewModelScope.launch {
            val found = runCatching { placesApiServices.getSuggestions(text) }.getOrNull()
            cursor.value = MatrixCursor(SUGGESTION_COLUMNS).apply {
                found?.takeIf { it.success }?.response.orEmpty().forEachIndexed { index, item ->
                    addRow(arrayOf<Any?>(index, item.placeId, item.title, item.body))
                }
            }
        }
    }

    /** Moves the camera to the picked place or station. */
    fun onSuggestionClicked(id: String) {
        viewModelScope.launch {
            val point = runCatching { placesApiServices.getPlace(id) }.getOrNull()?.takeIf { it.success }?.response
            if (point != null) {
                navigateLocationEvent.value = Event(Location("").apply {
                    latitude = point.latitude
                    longitude = point.longitude
                })
            }
        }
    }

    fun locationServicesEnabled() = locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)

    fun locationRationaleRequired() = locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)

    fun locationPermissionDenied() = locationRepository.updatePermissionStatus(PermissionStatus.DENIED)

    fun locationPermissionBlocked() = locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)

    companion object {
        /** The columns of a suggestion row, as SuggestionAdapter reads them. */
        val SUGGESTION_COLUMNS = arrayOf(BaseColumns._ID, "placeId", "title", "body")
    }
}
