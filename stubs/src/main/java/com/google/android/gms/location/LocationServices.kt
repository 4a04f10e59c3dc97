// Stand-in for Google Play services' LocationServices (play-services-location): the fused location
// provider needs the Google Play services app, which is not on the host, so the client it hands out is
// backed by Android's own LocationManager. The library's own classes still serve everything else.
package com.google.android.gms.location

import android.content.Context

object LocationServices {

    @JvmStatic
    fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
        FusedLocationProviderClient(context.applicationContext)
}
