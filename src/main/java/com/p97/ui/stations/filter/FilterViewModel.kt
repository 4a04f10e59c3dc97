package com.p97.ui.stations.filter

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.repository.Filters
import com.p97.stations.data.repository.StationRepository
import com.p97.ui.base.viewmodel.MvvmViewModel

/** The station filters, shared by the map's top chips and the filters sheet: each chip changes them at once. */
class FilterViewModel(
    application: Application,
    private val stationRepository: StationRepository,
    private val authSessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    fun getFilters(): LiveData<Filters> = stationRepository.filters

    fun isAuthorized(): Boolean = authSessionManager.isAuthorized()

    fun onFuelChecked(fuel: FuelProduct.ProductKey, isChecked: Boolean) = stationRepository.updateFuelFilter(fuel, isChecked)

    fun onServiceChecked(service: String, isChecked: Boolean) = stationRepository.updateServiceFilter(service, isChecked)

    fun onSortByChecked(sortBy: String, isChecked: Boolean) = stationRepository.updateSortByFilter(sortBy, isChecked)

    fun onFavoriteChecked(isChecked: Boolean) = stationRepository.updateSortByFavoriteFilter(isChecked)

    /** Every chip off; the map loads its area again, since a service filter may have narrowed what the server sent. */
    fun resetFilters() {
        stationRepository.resetFilters()
        stationRepository.filtersUpdatedEvent.postValue(Any())
    }
}
