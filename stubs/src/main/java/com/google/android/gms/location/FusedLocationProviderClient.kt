// Stand-in for Google Play services' FusedLocationProviderClient (play-services-location): the fused
// provider needs the Google Play services app, which is not on the host. This client asks Android's own
// LocationManager instead: GPS for high accuracy, the network provider otherwise, honouring the
// request's interval and smallest displacement.
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

@SuppressLint("MissingPermission")
class FusedLocationProviderClient internal constructor(context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    /** The newest fix any provider kept, or null; fails with SecurityException without the permission. */
    val lastLocation: Task<Location>
        get() = try {
            Tasks.forResult(
                locationManager.allProviders
                    .mapNotNull { locationManager.getLastKnownLocation(it) }
                    .maxByOrNull { it.time }
            )
        } catch (e: SecurityException) {
            Tasks.forException(e)
        }

    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        val provider = if (request.priority == Priority.PRIORITY_HIGH_ACCURACY) {
            LocationManager.GPS_PROVIDER
        } else {
            LocationManager.NETWORK_PROVIDER
        }
        val listener = LocationListener { location -> callback.onLocationResult(LocationResult.create(listOf(location))) }
        return try {
            removeLocationUpdates(callback)
            locationManager.requestLocationUpdates(
                provider, request.intervalMillis, request.minUpdateDistanceMeters, listener, looper
            )
            synchronized(listeners) { listeners[callback] = listener }
            Tasks.forResult(null)
        } catch (e: RuntimeException) {
            // SecurityException without the permission, IllegalArgumentException for a missing provider
            Tasks.forException(e)
        }
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        synchronized(listeners) { listeners.remove(callback) }?.let { locationManager.removeUpdates(it) }
        return Tasks.forResult(null)
    }
}
