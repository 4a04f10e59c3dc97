package com.p97.ui.stations.bindingadapters

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.p97.i18n.utils.getLocalizedString
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.R
import com.p97.ui.stations.widgets.RoundCornerLayout

/** The map screen's list sheet, its empty state and the my-location button. */
object MapBindingAdapters {

    private fun isLoadedEmpty(stations: LiveData<List<Station>>?, inProgress: LiveData<Boolean>?) =
        inProgress?.value != true && stations?.value?.isEmpty() == true

    /** The empty state shows once a load has ended with no station. */
    @JvmStatic
    @BindingAdapter("stations", "inProgress")
    fun listEmptyState(view: ConstraintLayout, stations: LiveData<List<Station>>?, inProgress: LiveData<Boolean>?) {
        view.visibility = if (isLoadedEmpty(stations, inProgress)) View.VISIBLE else View.GONE
    }

    /** While the stations load, or when none was found, the sheet drops to its peek height and leaves the map free. */
    @JvmStatic
    @BindingAdapter("hideWhenEmptyStations", "inProgress")
    fun hideListWhenEmptyOrCameraMove(
        view: RoundCornerLayout,
        stations: LiveData<List<Station>>?,
        inProgress: LiveData<Boolean>?
    ) {
        if (inProgress?.value == true || isLoadedEmpty(stations, inProgress)) {
            BottomSheetBehavior.from(view).state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    @JvmStatic
    @BindingAdapter("emptyTitle")
    fun listEmptyStateTitle(view: AppCompatTextView, stations: LiveData<List<Station>>?) {
        view.text = getLocalizedString(R.string.map_no_stations_title)
    }

    @JvmStatic
    @BindingAdapter("emptySubtitle")
    fun listEmptyStateSubtitle(view: AppCompatTextView, stations: LiveData<List<Station>>?) {
        view.text = getLocalizedString(R.string.map_no_stations_subtitle)
    }

    /** The my-location button is there only when the app may and can know where the device is. */
    @JvmStatic
    @BindingAdapter("permission", "gpsStatus")
    fun hideIfNoGPS(view: FloatingActionButton, permission: PermissionStatus?, gpsStatus: GPSStatus?) {
        view.visibility =
            if (permission == PermissionStatus.GRANTED && gpsStatus == GPSStatus.ENABLED) View.VISIBLE else View.GONE
    }
}
