package com.p97.ui.stations.filter.bindingadapters

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.p97.i18n.utils.getLocalizedString
import com.p97.stations.data.repository.Filters
import com.p97.ui.stations.filter.FilterViewModel
import com.p97.ui.stations.filter.R
import com.p97.ui.stations.filter.databinding.ChipitemFilterBinding

/** The filter chips: one chip per filter, checked as the filter is; a tap changes the filter through the view model. */
object FiltersBindingAdapters {

    /** A chip of the group (before the group's own children), whose taps report the new state. */
    private fun ChipGroup.addChip(index: Int, text: String, checked: Boolean, onChecked: (Boolean) -> Unit): Chip =
        ChipitemFilterBinding.inflate(LayoutInflater.from(context), this, false).root.also { chip ->
            chip.tag = FILTER_CHIP
            chip.text = text
            chip.isChecked = checked
            chip.setOnClickListener { onChecked(chip.isChecked) }
            addView(chip, index)
        }

    private fun ChipGroup.removeFilterChips() {
        (childCount - 1 downTo 0).filter { getChildAt(it).tag == FILTER_CHIP }.forEach { removeViewAt(it) }
    }

    private fun favoritesText() = getLocalizedString(R.string.p66_custom_filter_favorites)

    /** The map's quick chips, before its "more" chip: the favourites (signed in) and the sort-by tags. */
    @JvmStatic
    @BindingAdapter("filters", "listener", "favoriteListener", "isAuthorized")
    fun topFiltersChipGroup(
        chipGroup: ChipGroup,
        filters: Filters?,
        listener: FilterViewModel?,
        favoriteListener: FilterViewModel?,
        isAuthorized: Boolean
    ) {
        chipGroup.removeFilterChips()
        filters ?: return
        var index = 0
        if (isAuthorized) {
            chipGroup.addChip(index++, favoritesText(), filters.sortByFavoriteFilter.value) {
                favoriteListener?.onFavoriteChecked(it)
            }
        }
        filters.sortByFilters.forEach { filter ->
            chipGroup.addChip(index++, filter.name, filter.value) { listener?.onSortByChecked(filter.key, it) }
        }
    }

    @JvmStatic
    @BindingAdapter("fuels", "listener")
    fun fuelsChipGroup(chipGroup: ChipGroup, filters: Filters?, listener: FilterViewModel?) {
        chipGroup.removeFilterChips()
        filters?.fuelFilters?.forEachIndexed { index, filter ->
            chipGroup.addChip(index, filter.key.translatedName(), filter.value) { listener?.onFuelChecked(filter.key, it) }
        }
    }

    @JvmStatic
    @BindingAdapter("services", "listener")
    fun servicesChipGroup(chipGroup: ChipGroup, filters: Filters?, listener: FilterViewModel?) {
        chipGroup.removeFilterChips()
        filters?.otherFilters?.forEachIndexed { index, filter ->
            chipGroup.addChip(index, filter.name, filter.value) { listener?.onServiceChecked(filter.key, it) }
        }
    }

    /**
     * The sort-by chips; withFavorite puts the favourites chip first, closeIconVisible gives each chip a close icon that
     * turns it off, checkable lets a tap check it.
     */
    @JvmStatic
    @BindingAdapter("sortBy", "listener", "withFavorite", "closeIconVisible", "checkable")
    fun sortByChipGroup(
        chipGroup: ChipGroup,
        filters: Filters?,
        listener: FilterViewModel?,
        withFavorite: Boolean,
        closeIconVisible: Boolean,
        checkable: Boolean
    ) {
        chipGroup.removeFilterChips()
        filters ?: return
        val chips = mutableListOf<Chip>()
        if (withFavorite) {
            chips += chipGroup.addChip(0, favoritesText(), filters.sortByFavoriteFilter.value) {
                listener?.onFavoriteChecked(it)
            }.apply { setOnCloseIconClickListener { listener?.onFavoriteChecked(false) } }
        }
        filters.sortByFilters.forEach { filter ->
            chips += chipGroup.addChip(chips.size, filter.name, filter.value) { listener?.onSortByChecked(filter.key, it) }
                .apply { setOnCloseIconClickListener { listener?.onSortByChecked(filter.key, false) } }
        }
        chips.forEach {
            it.isCheckable = checkable
            it.isCloseIconVisible = closeIconVisible
        }
    }

    /** Hidden while there is no fuel to filter by. */
    @JvmStatic
    @BindingAdapter("hideIfEmptyFuels")
    fun hideIfEmptyFuelsFilter(view: View, filters: Filters?) {
        view.visibility = if (filters?.fuelFilters.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    private const val FILTER_CHIP = "filter_chip"
}
