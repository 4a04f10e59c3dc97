package com.p97.ui.stations

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/** The global actions of the stations graph (res/navigation/nav_stations.xml). */
class NavStationsDirections private constructor() {
    companion object {
        fun actionGlobalStationsFilter(): NavDirections = ActionOnlyNavDirections(R.id.action_global_stations_filter)
    }
}
