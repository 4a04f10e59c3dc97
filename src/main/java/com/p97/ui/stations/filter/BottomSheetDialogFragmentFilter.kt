/*
 * Inflates the filters sheet and hands its chips and buttons to a FilterViewModel shared through
 * the activity, so other screens of the same activity use that one instance.
 */
package com.p97.ui.stations.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.p97.ui.stations.filter.databinding.BottomsheetdialogfragmentFilterBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/** The filters sheet over the map: sort-by, favourites (signed in), fuels and services; Reset clears, Done closes. */
class BottomSheetDialogFragmentFilter : BottomSheetDialogFragment() {

    private val viewModel: FilterViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomsheetdialogfragmentFilterBinding.inflate(inflater, container, false).apply {
            // Needed so the layout's LiveData expressions update while the sheet's view lives.
            lifecycleOwner = viewLifecycleOwner
            view = this@BottomSheetDialogFragmentFilter
            viewModel = this@BottomSheetDialogFragmentFilter.viewModel
            // The favourite chip group shows only for signed-in users, and this is checked once
            // when the view is inflated.
            chipgroupSortByFavorite.visibility = if (viewModel!!.isAuthorized()) View.VISIBLE else View.GONE
            // isChecked already holds the new state, since the chip toggles before its click
            // listener runs.
            chipSortByFavorite.setOnClickListener { viewModel!!.onFavoriteChecked(chipSortByFavorite.isChecked) }
            buttonReset.setOnClickListener { viewModel!!.resetFilters() }
            buttonDone.setOnClickListener { dismiss() }
        }.root
}
