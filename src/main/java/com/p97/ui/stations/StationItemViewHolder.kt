/*
 * Holds one data-bound station row. Child view translation and the row click listener are set up
 * once when the holder is created. Each bind then pushes the station, location, auth state and
 * price flag into the binding.
 */
package com.p97.ui.stations

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.StateData
import com.p97.i18n.utils.translateChildViews
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.databinding.ListitemStationBinding

class StationItemViewHolder(
    internal var binding: ListitemStationBinding,
    private val listener: StationsListAdapter.StationsListener
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.translateChildViews()
        // Reads the station currently held by the binding, so a click reports whichever item was
        // last bound and depends on bind having run.
        this.binding.root.setOnClickListener { listener.onItemClick(this.binding.station!!) }
    }

    fun bind(
        item: Station,
        currentLocation: LiveData<Location?>,
        authState: LiveData<StateData<Boolean>>,
        showFuelPrices: Boolean = true
    ) {
        binding.station = item
        binding.currentLocation = currentLocation
        binding.authState = authState
        binding.showFuelPrice = showFuelPrices
        // Applies the bindings now, so a recycled row shows its new station in this frame and not
        // the previous one.
        binding.executePendingBindings()
    }
}
