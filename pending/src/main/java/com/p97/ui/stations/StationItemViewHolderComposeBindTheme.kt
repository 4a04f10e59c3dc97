/*
 * Wraps a station row's Compose content in the Material Components theme adapter so the composable
 * picks up the hosting view's theme, passing it the station, the location LiveData, the UI config
 * and a click handler built from the view holder.
 */
package com.p97.ui.stations

import android.location.Location
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import com.google.accompanist.themeadapter.material.MdcTheme
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.stations.compose.StationItem

internal class StationItemViewHolderComposeBindTheme(
    private val item: Station,
    private val currentLocation: LiveData<Location?>,
    private val uiConfig: UiStationsConfig,
    private val holder: StationItemViewHolderCompose
) {

    /**
     * Called from a composition, so the click handler is rebuilt from the holder each time it
     * recomposes.
     */
    @Composable
    operator fun invoke() {
        MdcTheme {
            StationItem(
                item,
                currentLocation,
                uiConfig,
                StationItemViewHolderComposeBindItemClick(holder)
            )
        }
    }
}
