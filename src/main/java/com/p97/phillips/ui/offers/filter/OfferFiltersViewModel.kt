package com.p97.phillips.ui.offers.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.p97.offers.data.filter.OfferFilters
import com.p97.offers.data.repository.OffersFilterRepository

/** The offers filter sheet's state: the filters the offers list uses, and their reset. */
class OfferFiltersViewModel(private val offersFilterRepository: OffersFilterRepository) : ViewModel() {

    val filters: LiveData<OfferFilters> = offersFilterRepository.getFilters()

    fun resetFilter() {
        offersFilterRepository.resetFilters()
    }
}
