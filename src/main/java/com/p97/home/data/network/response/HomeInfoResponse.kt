package com.p97.home.data.network.response

import com.p97.stations.data.network.response.gasstation.Station

/** The station the home screen shows (null when none is near) and, for a signed-in user, who that is. */
data class HomeInfoResponse(
    val stationDetails: Station? = null,
    val userProfile: UserProfile? = null,
) {
    data class UserProfile(
        val userId: String? = null,
        val firstName: String? = null,
    )
}
