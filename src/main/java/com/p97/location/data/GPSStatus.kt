package com.p97.location.data

/** Whether the device's location setting allows a GPS fix. */
enum class GPSStatus {
    ENABLED,
    DISABLED
}
