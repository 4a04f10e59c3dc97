package com.urbanairship

import android.content.Context

/**
 * Take-off for tests that run without the app's autopilot: what Autopilot.automaticTakeOff does
 * with default options.
 */
object AirshipTakeOff {
    fun takeOff(context: Context) {
        UAirship.takeOff(context, null)
    }
}
