/*
 * Tracks the device location and the location-setting state and exposes both as LiveData.
 * startLocationUpdates first publishes the last location saved in shared preferences, then
 * requests fused-provider updates on the main looper and also asks for the provider's last known
 * fix. Every non-null fix goes through updateLocation, which posts it, hands it to the injected
 * locationManager and saves latitude and longitude as strings. GPSStatusLiveData re-reads the
 * secure location mode on an IO coroutine whenever it gains an observer or a providers-changed
 * broadcast arrives. Permission status is only relayed from whatever callers pass to
 * updatePermissionStatus.
 */
package com.p97.location.data

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Looper
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.p97.common.LocationManager
import com.p97.location.PermissionStatus
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LocationRepository(private val context: Context) : CoroutineScope, KoinComponent {
    override val coroutineContext: CoroutineContext = Job() + Dispatchers.Main
    /**
     * A SupervisorJob means one failing status check does not cancel this scope, so later checks
     * still run.
     */
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val locationManager: LocationManager by inject()

    private val locationLiveData = MutableLiveData<Location>()
    fun getLocation(): LiveData<Location> = locationLiveData

    private val permissionLiveData = MutableLiveData<PermissionStatus>()
    val permissionStatus: LiveData<PermissionStatus> get() = permissionLiveData

    private val gpsStatusLiveData = GPSStatusLiveData()
    val gpsStatus: LiveData<GPSStatus> get() = gpsStatusLiveData
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    private var locationCallback: LocationCallback? = null
    /**
     * Asks for fixes about every 10 s and accepts them as often as every 5 s, but only delivers
     * one after the device has moved at least 50 m.
     */
    private val locationRequest = LocationRequest.create().apply {
        isWaitForAccurateLocation = false
        interval = 10000
        fastestInterval = 5000
        priority = Priority.PRIORITY_HIGH_ACCURACY
        smallestDisplacement = 50f
    }

    /**
     * Inner so it can use the repository's context and ioScope; the broadcast receiver exists only
     * while this LiveData has active observers.
     */
    inner class GPSStatusLiveData : MutableLiveData<GPSStatus>() {
        private var receiver: BroadcastReceiver? = null
        override fun onActive() {
            super.onActive()
            registerObserver()
            // Checks right away so a new observer gets the current state without waiting for a
            // broadcast; checkStatus uses postValue because it runs off the main thread.
            ioScope.launch { checkStatus(context) }
        }

        override fun onInactive() {
            super.onInactive()
            unregisterObserver()
        }

        private fun registerObserver() {
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    ioScope.launch { checkStatus(context) }
                }
            }
            val intentFilter = IntentFilter(android.location.LocationManager.PROVIDERS_CHANGED_ACTION)
            // From API 33 the flag is passed so the receiver takes no broadcasts from other apps.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(receiver, intentFilter)
            }
        }

        private fun unregisterObserver() {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; it is caught and printed here rather than crashing.
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }

        fun checkStatus(context: Context) {
            val enabled =
                if (isLocationEnabled(context)) {
                    GPSStatus.ENABLED
                } else {
                    GPSStatus.DISABLED
                }
            postValue(enabled)
        }

        fun isLocationEnabled(context: Context): Boolean {
            var result = false
            try {
                val locationMode =
                    Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
                // Off and battery-saving both count as disabled, so only the remaining modes, such
                // as high accuracy or sensors only, yield true.
                result =
                    locationMode != Settings.Secure.LOCATION_MODE_OFF && locationMode != Settings.Secure.LOCATION_MODE_BATTERY_SAVING
            } catch (e: Settings.SettingNotFoundException) {
                // If the setting cannot be read, result stays false and the status is posted as
                // DISABLED.
                e.printStackTrace()
            }
            return result
        }
    }

    fun updatePermissionStatus(permissionStatus: PermissionStatus) {
        permissionLiveData.postValue(permissionStatus)
    }

    fun startLocationUpdates() {
        // With neither fine nor coarse permission granted it returns without touching the callback
        // or the client.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        // Publishing the saved position first gives observers a value before the first live fix
        // arrives.
        updateLocation(loadSavedLastLocation())
        // Each call replaces the stored callback, so stopLocationUpdates removes only the one
        // registered most recently.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                updateLocation(locationResult.lastLocation)
            }
        }
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback!!,
            Looper.getMainLooper()
        )
        val lastLocation = fusedLocationClient.lastLocation
        lastLocation.addOnSuccessListener { location ->
            updateLocation(location)
        }
    }

    /**
     * Null fixes are dropped; a non-null fix is posted, forwarded to locationManager and saved, in
     * that order.
     */
    private fun updateLocation(location: Location?) {
        location?.let { loc ->
            locationLiveData.postValue(loc)
            locationManager.setLocation(loc)
            saveLastLocation(loc)
        }
    }

    private fun loadSavedLastLocation(): Location {
        val location = Location("")
        val lat = locationSharedPrefs.getString(LAT_KEY, "0.0D")
        val lng = locationSharedPrefs.getString(LNG_KEY, "0.0D")
        lat?.let { location.latitude = it.toDouble() }
        lng?.let { location.longitude = it.toDouble() }
        return location
    }

    /**
     * Stores Double.toString values, for example 47.6 becomes "47.6", which loadSavedLastLocation
     * parses back; commit writes synchronously on the calling thread.
     */
    private fun saveLastLocation(location: Location?) {
        location?.let { loc ->
            locationSharedPrefs.edit()
                .putString(LAT_KEY, loc.latitude.toString())
                .putString(LNG_KEY, loc.longitude.toString()).commit()
        }
    }

    /**
     * The preferences are looked up again on every access, in private mode (0).
     */
    private val locationSharedPrefs: SharedPreferences
        get() = context.getSharedPreferences(LOCATION_KEY, 0)

    /**
     * Does nothing if startLocationUpdates never got past its permission check.
     */
    fun stopLocationUpdates() {
        locationCallback?.let {
            fusedLocationClient.removeLocationUpdates(it)
        }
    }

    private companion object {
        const val LAT_KEY = "x-p97-latitude"
        const val LNG_KEY = "x-p97-longitude"
        const val LOCATION_KEY = "location"
    }
}
