package com.p97.stations.data.network.response.gasstation

/** The station nearest to a point (or the one asked for) and, for a signed-in user, who that is. */
data class StationInfoResponse(
    val stationDetails: Station? = null,
    val userProfile: UserProfile? = null
) {
    data class UserProfile(
        val userId: String? = null
    )
}
