package com.p97.phillips

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.datatheorem.android.trustkit.TrustKit
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder
import com.google.firebase.FirebaseApp
import com.p97.phillips.di.BASE_URL_PROPERTY
import com.p97.stubs.keystore.AndroidKeyStoreStandIn
import com.p97.stubs.server.BackendServer
import com.p97.stubs.server.BackendState
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The host's part for the tests and the start command: one local server for the JVM (the app's base URL
 * setting points at it), the key store a device has, the location permission a user grants, and MainActivity
 * started from the manifest.
 */
object AppHost {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty(BASE_URL_PROPERTY, it.baseUrl()) }
    }

    fun launch(grantLocation: Boolean = true): ActivityController<MainActivity> {
        server
        AndroidKeyStoreStandIn.install()
        val app: Application = RuntimeEnvironment.getApplication()
        // A device's process start runs the manifest's FirebaseInitProvider; Robolectric starts no providers.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        if (grantLocation) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    /** The device reports a location in the server's city, as a phone's location service would. */
    fun placeDevice(activity: MainActivity) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = BackendState.CITY_LATITUDE
            longitude = BackendState.CITY_LONGITUDE
            accuracy = 5f
            time = System.currentTimeMillis()
        }
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(location)
        settle()
    }

    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Ends the app's run: Koin, and TrustKit's process-wide instance (a device starts a new process each time). */
    fun stop() {
        stopKoin()
        for ((owner, field) in listOf(TrustKit::class.java to "trustKitInstance", TrustManagerBuilder::class.java to "baselineTrustManager")) {
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** The screen the main nav host shows. */
    fun shown(activity: MainActivity): Fragment? = shownIn(activity.supportFragmentManager, R.id.nav_host_main)

    /** The tab the bottom navigation shows. */
    fun shownTab(activity: MainActivity): Fragment? = shown(activity)?.let { shownIn(it.childFragmentManager, R.id.nav_host_bottom) }

    private fun shownIn(fragmentManager: FragmentManager, navHostId: Int): Fragment? =
        (fragmentManager.findFragmentById(navHostId) as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
