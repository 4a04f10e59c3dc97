/*
 * Feeds stations into a RecyclerView through ListAdapter diffing, creating data-bound rows that
 * share the adapter's listener, auth state and location LiveData. If a location is known when a
 * list is submitted, the list is sorted nearest first by spherical distance before diffing;
 * otherwise the given order is kept. Rows are matched by store id and redrawn when the stations
 * are no longer equal.
 */
package com.p97.ui.stations

import android.location.Location
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil
import com.p97.common.StateData
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.databinding.ListitemStationBinding

class StationsListAdapter(
    private val listener: StationsListener,
    private val authState: LiveData<StateData<Boolean>>,
    private val currentLocation: LiveData<Location?>
) :
    ListAdapter<Station, StationItemViewHolder>(
        diffCallback
    ) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationItemViewHolder {
        val binding =
            ListitemStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return StationItemViewHolder(
            binding,
            listener
        )
    }

    override fun onBindViewHolder(holder: StationItemViewHolder, position: Int) {
        // showFuelPrices is left at bind's default, so list rows always get the price flag set to
        // true.
        holder.bind(getItem(position), currentLocation, authState)
    }

    override fun submitList(list: MutableList<Station>?) {
        // The sort runs in place on the caller's list and uses the location only as it stands now,
        // so a later location update does not reorder the list.
        currentLocation.value?.let { location ->
            // nearest stations first
            list?.sortWith { station, nextStation ->
                distance(station, location)
                    .compareTo(distance(nextStation, location))
            }
            super.submitList(list)
        } ?: super.submitList(list)
    }

    private fun distance(station: Station, location: Location): Double {
        // Distance comes back in meters. Only the order matters, so a station 1200.0 m away sorts
        // before one 3500.0 m away.
        return SphericalUtil.computeDistanceBetween(
            LatLng(station.geoLocation.latitude, station.geoLocation.longitude),
            LatLng(location.latitude, location.longitude)
        )
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Station>() {
            // Matching by storeId lets a station whose fields change update in place instead of
            // being removed and inserted. TextUtils.equals also treats two null ids as equal.
            override fun areItemsTheSame(oldItem: Station, newItem: Station) =
                TextUtils.equals(newItem.storeId, oldItem.storeId)

            override fun areContentsTheSame(
                oldItem: Station,
                newItem: Station
            ) = oldItem == newItem
        }
    }

    /**
     * Callbacks implemented by the host screen. The view holder shown here only calls onItemClick.
     */
    interface StationsListener {
        fun onFavoriteClick(id: String, isFavorite: Boolean)
        fun onItemClick(station: Station)
    }
}
