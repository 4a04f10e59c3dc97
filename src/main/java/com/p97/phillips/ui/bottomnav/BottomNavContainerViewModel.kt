/*
 * Exposes GPS status, location-permission status, login state, the Google Pay dialog flag and the
 * current theme to the bottom navigation container. The four permission handlers each push one
 * fixed PermissionStatus into the same location repository that backs locationPermissionStatus.
 * Preference reads and writes go through the PrefsManager instance, which is fetched once on first
 * use.
 */
package com.p97.phillips.ui.bottomnav

import android.app.Application
import androidx.lifecycle.LiveData
import com.p97.auth.common.AuthSessionManager
import com.p97.location.PermissionStatus
import com.p97.location.data.GPSStatus
import com.p97.location.data.LocationRepository
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.enums.Theme
import com.p97.ui.base.viewmodel.MvvmViewModel

class BottomNavContainerViewModel(
    application: Application,
    private val locationRepository: LocationRepository,
    private val auth0SessionManager: AuthSessionManager
) : MvvmViewModel(application) {

    /**
     * Read from the repository once, at construction. Reassigning it changes only this reference,
     * not the repository's stream.
     */
    var gpsStatus: LiveData<GPSStatus> = locationRepository.gpsStatus

    val preferences: PrefsManager by lazy {
        PrefsManager.getInstance()
    }

    /**
     * Resolved on first access, so every later read returns the LiveData object obtained at that
     * moment.
     */
    val locationPermissionStatus: LiveData<PermissionStatus> by lazy {
        locationRepository.permissionStatus
    }

    val isAuthorized get() =
        auth0SessionManager.isAuthorized()

    fun locationServicesEnabled() {
        locationRepository.updatePermissionStatus(PermissionStatus.GRANTED)
    }

    fun locationRationaleRequired() {
        locationRepository.updatePermissionStatus(PermissionStatus.RATIONALE)
    }

    fun locationPermissionDenied() {
        locationRepository.updatePermissionStatus(PermissionStatus.DENIED)
    }

    fun locationPermissionBlocked() {
        locationRepository.updatePermissionStatus(PermissionStatus.BLOCKED)
    }

    val isGooglePayDialogShown: Boolean get() {
        return preferences.isGooglePayDialogShown
    }

    fun setIsGooglePayDialogShown(){
        preferences.setIsGooglePayDialogShown()
    }

    /**
     * Maps the stored Theme to a string key: DARK gives "dark", LIGHT gives "light", and any other
     * value gives "system_default".
     */
    val currentTheme: String get() = when (preferences.currentTheme) {
        Theme.DARK -> "dark"
        Theme.LIGHT -> "light"
        else -> "system_default"
    }

}
