/*
 * Loads fuel stations for the visible map area from the network, filters them locally and exposes
 * the result through LiveData, backed by a local cache and one shared Filters object.
 * getFilteredStores cancels any pending stores call and sends a request built from the target, the
 * visible bounds and the current filters. On success it keeps the raw list in lastStations, caches
 * it and runs postStations, which fixes mobile payment service entries, applies the filters and
 * posts copies carrying a chosen fuel product. Filter changes, favorite updates and
 * nearest-station changes reuse lastStations and the cache, so the posted list and cached stations
 * stay in step.
 */
package com.p97.stations.data.repository

import android.app.Application
import android.location.Location
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import com.p97.auth.common.AuthSessionManager
import com.p97.base.BaseRepository
import com.p97.common.LoadResult
import com.p97.common.SingleLiveEvent
import com.p97.common.data.Resource
import com.p97.common.data.Status
import com.p97.common.data.isNotNullAndSuccess
import com.p97.i18n.utils.getLocalizedString
import com.p97.network.data.response.base.BaseRequestResult
import com.p97.stations.R
import com.p97.stations.data.network.StationsApiServices
import com.p97.stations.data.network.request.StationInfoRequest
import com.p97.stations.data.network.request.StationsFavoriteRequest
import com.p97.stations.data.network.request.StoresRequest
import com.p97.stations.data.network.response.StationsResponse
import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.StationInfoResponse
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Repository for searching stations
 */

class StationRepository(
    application: Application,
    private val authManager: AuthSessionManager,
    stationsDAO: StationDAO,
    sortByFilters: Array<String>?,
    var isFiltersLoadingFromServerSupported: Boolean = false
) : BaseRepository(application), KoinComponent {

    companion object {
        private const val FILTER_MOBILE_PAY_PLURAL_KEY = "Mobile Payments"
        private const val MOBILE_PAYMENT = "Mobile Payment"

        private const val MOBILE_PAYMENT_PLURAL = "Mobile Payment"
        private const val FILTER_MOBILE_PAY_KEY = "Mobile Payment"
        /**
         * Lower bound, in miles, for getSearchRadius, so a zoomed-in map still searches at least
         * this far.
         */
        private const val MIN_SEARCH_STATIONS_RADIUS = 3
    }

    /**
     * Resolved through Koin on first access, not at construction.
     */
    val apiServices: StationsApiServices by inject()
    /**
     * Built on first use and given the same single-thread executor that setNearestStation submits
     * work to.
     */
    val localCache by lazy {
        StationLocalCash(
            executor,
            stationsDAO
        )
    }
    /**
     * A single thread runs submitted tasks one at a time, in the order they were submitted.
     */
    private val executor: ExecutorService
            by lazy { Executors.newSingleThreadExecutor() }
    /**
     * Holds the in-flight stores call so the next getFilteredStores can cancel it before sending a
     * new one.
     */
    private var storesRequest: Call<BaseRequestResult<StationsResponse>>? = null
    /**
     * An empty string means no error and markFavorite clears it with null; any other value is a
     * message for the UI.
     */
    private val networkError = MutableLiveData<String?>()
    private val inProgress = MutableLiveData<Boolean>()
    /**
     * Unfiltered stations from the last successful stores response; postStations is run on it
     * again when filters or favorites change.
     */
    internal var lastStations: List<Station>? = null
    private val _nearestStation = MutableLiveData<Station?>()
    val nearestStation: LiveData<Station?> = _nearestStation
    /**
     * Created on first access, which registers filters as a source and starts loadFilters. Each
     * filters emission reruns postStations on lastStations, but MediatorLiveData only listens to
     * sources while it has active observers.
     */
    private val stationsMediator: MediatorLiveData<List<Station>> by lazy {
        MediatorLiveData<List<Station>>().apply {
            this.addSource(filters) {
                postStations(lastStations, it)
            }
            loadFilters()
        }
    }
    /**
     * Kept in step with _selectedStationState by setSelectedStation: true only while a non-null
     * station was chosen there.
     */
    var isCurrentStationSelectedByUser: Boolean = false
    /**
     * The same Filters instance is changed in place by every update method and posted again to
     * notify observers.
     */
    val filters = MutableLiveData(Filters(sortByFilters))
    /**
     * Posted just before service, sort-by and favorite filter changes, but not for fuel changes or
     * resets.
     */
    val filtersUpdatedEvent = SingleLiveEvent<Any>()
    private val _selectedStationState = MutableStateFlow(false)
    val selectedStationState: StateFlow<Boolean> = _selectedStationState.asStateFlow()
    private fun reset() {
        resetFilters()
    }

    /**
     * Runs on the IO dispatcher in a scope tied to no lifecycle. A failed or empty response still
     * calls updateServiceFilters with null, so the Filters update runs either way.
     */
    fun loadFilters(): Job {
        return CoroutineScope(Dispatchers.IO).launch {
            val result = callWithErrorHandling { apiServices.getFilters() }

            if (result.status == Status.SUCCESS && result.data != null) {
                updateServiceFilters(result.data)
            } else {
                updateServiceFilters(null)
            }
        }

    }

    /**
     * Gets stations filtered for target location and search radius
     */
    fun getFilteredStores(
        target: LatLng,
        bounds: LatLngBounds
    ): LoadResult<List<Station>> {
        // Cancelling the previous call makes its onFailure see isCanceled and leave progress and
        // error alone.
        if (storesRequest?.isCanceled == false) {
            storesRequest!!.cancel()
        }
        // setValue must be called on the main thread, so this method is expected to be called from
        // there.
        inProgress.value = true
        networkError.value = ""
        // The Runnable lets the caller retry with the same target and bounds; the current filters
        // are read again at that time.
        val result =
            LoadResult(
                stationsMediator,
                networkError as LiveData<String>,
                inProgress,
                Runnable { getFilteredStores(target, bounds) }
            )
        storesRequest = getStoresRequest(target, bounds, filters.value)
        // Retrofit on Android delivers these callbacks on the main thread, which is why inProgress
        // is set directly inside them.
        storesRequest?.enqueue(object : Callback<BaseRequestResult<StationsResponse>?> {
            override fun onResponse(
                call: Call<BaseRequestResult<StationsResponse>?>,
                response: Response<BaseRequestResult<StationsResponse>?>
            ) {
                // There are three outcomes: an HTTP success whose body reports success, a body
                // that reports failure, or a non-2xx status or missing body, which shows the
                // generic network message.
                if (response.isSuccessful && response.body() != null) {
                    val requestResult = response.body()
                    requestResult?.let {
                        if (requestResult.success) {
                            // If data is null, lastStations becomes null and postStations posts
                            // null.
                            lastStations = requestResult.response?.data
                            requestResult.response?.data?.let { localCache.insert(it) }
                            postStations(lastStations, filters.value)
                            networkError.postValue("")


                        } else {
                            // A failure without an error key falls back to the partner message or
                            // an empty string. A failure does not touch lastStations, so the
                            // previous list stays.
                            if (TextUtils.isEmpty(requestResult.error?.key)) {
                                networkError.postValue(requestResult.error?.partnerApiMessage ?: "")
                            } else {
                                networkError.postValue(getError(requestResult.error))
                            }
                        }
                    }

                } else {
                    networkError.postValue(
                        getLocalizedString(
                            R.string.network_trouble_label
                        )
                    )
                }
                // Cleared for every onResponse branch; only cancelled failures skip this.
                inProgress.value = false
            }

            override fun onFailure(call: Call<BaseRequestResult<StationsResponse>?>, t: Throwable) {
                if (!call.isCanceled) {
                    // DNS lookup failures are shown as the localized network message; any other
                    // failure shows its raw message, which may be null.
                    networkError.value =
                        if (t.message?.contains("Unable to resolve host") == true)
                            getLocalizedString(
                                R.string.network_trouble_label
                            )
                        else t.message
                    inProgress.value = false
                }
            }
        })
        return result
    }

    /**
     * Edits each station's services list in place before filtering, so lastStations carries the
     * change too. Example: services ["Car Wash"] with mobile payment available become ["Car Wash",
     * "Mobile Payment"]; a station whose services are null is left as is.
     */
    internal fun postStations(stations: List<Station>?, filter: Filters?) {

        stations?.forEach {

            // This copy is what the checks below read and change; a null list makes every ?. call
            // below do nothing.
            val services: MutableList<String>? = it.services?.toMutableList()

            if (it.mobilePaymentStatus.isMobilePaymentAvailable && services?.firstOrNull { service -> service == MOBILE_PAYMENT } == null) {
                services?.add(MOBILE_PAYMENT)
                it.services = services
            }

            if (!it.mobilePaymentStatus.isMobilePaymentAvailable && services?.firstOrNull { service -> service == MOBILE_PAYMENT } != null) {
                services?.remove(MOBILE_PAYMENT)
                it.services = services
            }

            if (it.mobilePaymentStatus.isMobilePaymentAvailable && services?.firstOrNull { service -> service == MOBILE_PAYMENT_PLURAL } == null) {
                services?.add(MOBILE_PAYMENT_PLURAL)
                it.services = services
            }

            if (!it.mobilePaymentStatus.isMobilePaymentAvailable && services?.firstOrNull { service -> service == MOBILE_PAYMENT_PLURAL } != null) {
                services?.remove(MOBILE_PAYMENT_PLURAL)
                it.services = services
            }
        }
        // With no filter or no stations, the list passes unchanged. Otherwise a station is kept
        // only if the fuel, sort-by and other checks all pass, and a station without a fuel
        // service is checked against an empty product array.
        val filtered = if (filter == null || stations == null) {
            stations
        } else {
            stations.filter {
                val fuelProducts: Array<FuelProduct> =
                    it.fuelService?.fuelProducts ?: emptyArray()
                filter.isFuelsFilterPassed(fuelProducts)
                        && filter.isSortByFilterPassed(it)
                        && filter.isOthersFilterPassed(it)
            }
        }

        // Stations are posted as copies carrying filterProduct. postValue lets this run from
        // the network callback and from IO coroutines.
        stationsMediator.postValue(filtered?.map { station ->
            station.copy(filterProduct = getFilteredFuelProduct(station))
        })
    }

    /**
     * The request sends only the other filters that are switched on, by name, leaving out the
     * mobile payment keys, together with the selected fuel brands. Signed-in users get the
     * authorized endpoint.
     */
    private fun getStoresRequest(
        target: LatLng,
        bounds: LatLngBounds,
        filters: Filters? = null
    ): Call<BaseRequestResult<StationsResponse>> {
        // Null filters or null otherFilters give a null services array.
        val services: Array<String>? = filters?.run {
            otherFilters?.filter {
                it.value && it.key != FILTER_MOBILE_PAY_KEY && it.key != FILTER_MOBILE_PAY_PLURAL_KEY
            }?.map { it.name }?.toTypedArray()
        }
        val searchRadius = getSearchRadius(bounds)
        val request = StoresRequest(
            target.latitude,
            target.longitude,
            searchRadius,
            filters?.selectedFuelBrands,
            50,
            services
        )
        return if (authManager.isAuthorized()) {
            apiServices.getStoresAuth(request)
        } else {
            apiServices.getStores(request)
        }
    }

    /**
     * computeDistanceBetween returns metres, and dividing by 1609.344 gives miles. Example: a
     * 16093.44 m diagonal gives 10 / 2 = 5 miles, while an 8000 m diagonal gives about 2.49 miles,
     * which is raised to 3.
     */
    protected fun getSearchRadius(curScreen: LatLngBounds): Double {
        // Half of the visible diagonal, in miles
        val bounds = SphericalUtil.computeDistanceBetween(
            curScreen.northeast,
            curScreen.southwest
        ) / 1609.344 / 2
        return if (bounds < MIN_SEARCH_STATIONS_RADIUS) {
            MIN_SEARCH_STATIONS_RADIUS.toDouble()
        } else bounds
    }

    /**
     * Marks or unmarks a station with the given id as a favorite
     */
    suspend fun markFavorite(id: String, isFavorite: Boolean): Resource<Array<String>> {
        // postValue is used because this suspend function may run off the main thread. The result
        // is returned whether it succeeded or not.
        inProgress.postValue(true)
        networkError.postValue(null)
        val request = StationsFavoriteRequest(id, isFavorite)
        val result = callWithErrorHandling { apiServices.updateFavorite(request) }
        if (result.isNotNullAndSuccess()) {
            // On success the cache, the nearest station and lastStations are all updated, and the
            // filtered list is posted again so favorite-based filtering sees the change.
            localCache.update(id, isFavorite)
            if (nearestStation.value?.storeId == id) {
                nearestStation.value?.isFavorite = isFavorite
                // Posts the same, now changed, object again so observers are notified, and also
                // queues the cache check in setNearestStation.
                setNearestStation(nearestStation.value)
            }
            lastStations?.find { it.storeId == id }?.isFavorite = isFavorite
            postStations(lastStations, filters.value)
        } else {
            networkError.postValue(result.message)
        }
        inProgress.postValue(false)
        return result
    }

    /**
     * Gets station details
     */
    suspend fun getStoresDetailsRequest(id: String): Resource<Station> {

        // Signed-in users get the authorized details endpoint; callWithErrorHandling wraps the
        // outcome in a Resource.
        return callWithErrorHandling {
            if (authManager.isAuthorized()) {
                apiServices.getStoreDetailsAuth(id)
            } else {
                apiServices.getStoreDetails(id)
            }
        }
    }

    suspend fun requestHomeInfo(
        storeId: String?,
        location: Location
    ): Resource<StationInfoResponse?> {
        val request =
            StationInfoRequest(location.latitude, location.longitude, storeId)
        val result = if (!authManager.isAuthorized())
            callWithErrorHandling { apiServices.getNonAuthorizedHomeInfo(request) }
        else callWithErrorHandling{apiServices.getAuthorizedHomeInfo(request) }

        // Only a successful call stores the returned stationDetails in the cache.
        if(result.status == Status.SUCCESS){
            localCache.insert(result.data?.stationDetails)
        }
        return result
    }

    /**
     * Posts the station at once. On the executor, it inserts the station into the cache only if no
     * entry with its storeId exists, so an existing cached entry is not replaced. A null station
     * posts null and the queued task does nothing.
     */
    fun setNearestStation(station: Station?) {
        _nearestStation.postValue(station)
        executor.execute {
            station?.run {
                localCache.getStation(station.storeId) ?: insertStation(station)
            }
        }
    }

    /**
     * A null station clears both user-selection flags and a non-null one sets them; either way it
     * becomes the nearest station.
     */
    fun setSelectedStation(station: Station?) {
        station.let {
            if (it == null) {
                isCurrentStationSelectedByUser = false
                _selectedStationState.value = false
            } else {
                isCurrentStationSelectedByUser = true
                _selectedStationState.value = true
            }
        }
        setNearestStation(station)
    }

    fun insertStation(station: Station?) {
        localCache.insert(station)
    }

    fun getStationLiveDataById(stationId: String): LiveData<Station?> {
        return localCache.getStationBy(stationId)
    }

    fun getStationById(stationId: String): Station? {
        return localCache.getStation(stationId)
    }

    /**
     * Changes the shared Filters in place and posts it, which makes the mediator run postStations
     * again; if filters holds null, null is posted.
     */
    private fun updateServiceFilters(services: List<OtherService>?) {
        filters.postValue(
            filters.value?.apply {
                updateOtherFilters(services, isFiltersLoadingFromServerSupported)
            }
        )
    }

    fun resetFilters() {
        filters.postValue(filters.value?.apply { clean() })
    }

    /**
     * Unlike the other update methods, this does not fire filtersUpdatedEvent.
     */
    fun updateFuelFilter(fuel: FuelProduct.ProductKey, isChecked: Boolean) {
        filters.postValue(filters.value?.apply { updateFuelFilter(fuel, isChecked) })
    }

    fun updateServiceFilter(service: String, isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters.postValue(filters.value?.apply { updateOtherFilter(service, isChecked) })
    }

    fun updateSortByFilter(service: String, isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters.postValue(filters.value?.apply { updateSortByFilter(service, isChecked) })
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        filtersUpdatedEvent.postValue(Any())
        filters.postValue(filters.value?.apply { updateSortByFavoriteFilter(isChecked) })
    }

    /**
     * Picks the cheapest fuel product by credit price, limited to the selected fuels if any are selected
     */
    private fun getFilteredFuelProduct(station: Station): FuelProduct? {
        // Reads the current filters.value rather than the filter passed to postStations. A missing
        // creditPrice counts as 0, so prices 3.1, null and 2.9 pick the unpriced product. With
        // fuels selected, only products whose key matches a selected fuel are compared, and none
        // matching gives null. No selected fuels, or a null set, gives the cheapest product
        // overall.
        val fuelProducts: Array<FuelProduct>? = station.fuelService.fuelProducts
        val cheapestFuelProduct: FuelProduct? = fuelProducts?.minByOrNull { it.creditPrice ?: 0f }
        val list: MutableList<FuelProduct> = mutableListOf()
        filters.value?.selectedFuels?.let { selectedFuels ->
            if (selectedFuels.isEmpty()) {
                return cheapestFuelProduct
            }
            selectedFuels.forEach {
                fuelProducts?.forEach { fuelProduct ->
                    if (fuelProduct.key == it) {
                        list.add(fuelProduct)
                    }
                }
            }

            return list.minByOrNull { it.creditPrice ?: 0f }
        } ?: return cheapestFuelProduct
    }
}
