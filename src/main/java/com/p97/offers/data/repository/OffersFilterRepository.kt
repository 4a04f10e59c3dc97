package com.p97.offers.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.p97.offers.data.filter.OfferFilters

/** Keeps the offers list's filter settings for the screens that show or change them. */
class OffersFilterRepository {

    private val filters = MutableLiveData(OfferFilters())

    fun getFilters(): LiveData<OfferFilters> = filters

    /** Back to no filters. */
    fun resetFilters() {
        filters.value = OfferFilters()
    }
}
