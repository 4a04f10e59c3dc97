package com.p97.stations.data.network.response.gasstation

/** Opening and closing times per day of the week, as the server sends them ("HH:mm:ss"). */
data class OperationTime(
    val sundayOpen: String? = null,
    val mondayOpen: String? = null,
    val tuesdayOpen: String? = null,
    val wednesdayOpen: String? = null,
    val thursdayOpen: String? = null,
    val fridayOpen: String? = null,
    val saturdayOpen: String? = null,
    val sundayClose: String? = null,
    val mondayClose: String? = null,
    val tuesdayClose: String? = null,
    val wednesdayClose: String? = null,
    val thursdayClose: String? = null,
    val fridayClose: String? = null,
    val saturdayClose: String? = null
)
