/*
 * Builds navigation directions from the stations screen. One goes to station details and carries
 * the station and a flag that hides the select store button. The other delegates to the global
 * stations filter action.
 */
package com.p97.ui.stations

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.p97.stations.data.network.response.gasstation.Station
import java.io.Serializable

class StationsFragmentDirections private constructor() {
  /**
   * Private, so callers only ever see it as NavDirections through the factory below.
   */
  private data class ActionFragmentStationsToStationDetails(
    val station: Station,
    val hideSelectStoreButton: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentStations_to_stationDetails

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stores the station under "station" as a Parcelable when its class implements that, and
        // otherwise as a Serializable. A class implementing neither makes reading arguments throw.
        if (Parcelable::class.java.isAssignableFrom(Station::class.java)) {
          result.putParcelable("station", this.station as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Station::class.java)) {
          result.putSerializable("station", this.station as Serializable)
        } else {
          throw UnsupportedOperationException(Station::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hideSelectStoreButton", this.hideSelectStoreButton)
        return result
      }
  }

  companion object {
    fun actionGlobalStationsFilter(): NavDirections =
        NavStationsDirections.actionGlobalStationsFilter()

    /**
     * hideSelectStoreButton defaults to false, so the details screen shows the button unless the
     * caller asks otherwise.
     */
    fun actionFragmentStationsToStationDetails(station: Station, hideSelectStoreButton: Boolean =
        false): NavDirections = ActionFragmentStationsToStationDetails(station, hideSelectStoreButton)
  }
}
