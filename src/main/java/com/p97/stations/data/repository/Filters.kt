package com.p97.stations.data.repository

import com.p97.stations.data.network.response.gasstation.OtherService
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct
import com.p97.stations.data.network.response.gasstation.fuelservice.FuelProduct.ProductKey

/**
 * The map's station filters. A station passes when it sells one of the selected fuels (or none is
 * selected), is a favourite when that chip is on, and lists every selected sort-by tag and every
 * selected service among its services. selectedFuelBrands is the app's fixed brand list for the search.
 */
class Filters(sortByFilters: Array<String>?) {

    /** One chip: key identifies it, name is the text matched against Station.services, value is its state. */
    class Filter<T>(val key: T, val name: String, var value: Boolean = false)

    val sortByFavoriteFilter: Filter<String> = Filter(SORT_BY_FAVORITE_KEY, SORT_BY_FAVORITE_KEY)
    val sortByFilters: List<Filter<String>> = sortByFilters?.map { Filter(it, it) } ?: emptyList()
    val fuelFilters: List<Filter<ProductKey>> =
        ProductKey.values().filter { it != ProductKey.UNKNOWN }.map { Filter(it, it.name) }
    var otherFilters: List<Filter<String>>? = null
        private set
    var selectedFuelBrands: Array<String>? = null

    val selectedFuels: List<ProductKey>?
        get() = fuelFilters.filter { it.value }.map { it.key }

    fun isFuelsFilterPassed(fuelProducts: Array<FuelProduct>): Boolean {
        val selected = selectedFuels
        return selected.isNullOrEmpty() || fuelProducts.any { it.key in selected }
    }

    fun isSortByFilterPassed(station: Station): Boolean {
        if (sortByFavoriteFilter.value && !station.isFavorite) return false
        return sortByFilters.filter { it.value }.all { station.services?.contains(it.name) == true }
    }

    fun isOthersFilterPassed(station: Station): Boolean =
        otherFilters.orEmpty().filter { it.value }.all { station.services?.contains(it.name) == true }

    /**
     * Takes the server's services as the service filters when loading them from the server is supported,
     * keeping the chips that were on; otherwise (or without a list) the filters stay as they are.
     */
    fun updateOtherFilters(services: List<OtherService>?, isFiltersLoadingFromServerSupported: Boolean) {
        if (isFiltersLoadingFromServerSupported && services != null) {
            val selected = otherFilters.orEmpty().filter { it.value }.map { it.key }
            otherFilters = services.map { Filter(it.key, it.name, it.key in selected) }
        } else if (otherFilters == null) {
            otherFilters = emptyList()
        }
    }

    /** Turns every chip off; the brand list stays. */
    fun clean() {
        sortByFavoriteFilter.value = false
        sortByFilters.forEach { it.value = false }
        fuelFilters.forEach { it.value = false }
        otherFilters?.forEach { it.value = false }
    }

    fun updateFuelFilter(fuel: ProductKey, isChecked: Boolean) {
        fuelFilters.filter { it.key == fuel }.forEach { it.value = isChecked }
    }

    fun updateOtherFilter(service: String, isChecked: Boolean) {
        otherFilters?.filter { it.key == service }?.forEach { it.value = isChecked }
    }

    fun updateSortByFilter(service: String, isChecked: Boolean) {
        sortByFilters.filter { it.key == service }.forEach { it.value = isChecked }
    }

    fun updateSortByFavoriteFilter(isChecked: Boolean) {
        sortByFavoriteFilter.value = isChecked
    }

    private companion object {
        const val SORT_BY_FAVORITE_KEY = "Favorites"
    }
}
