package com.p97.phillips

import android.Manifest
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.datatheorem.android.trustkit.TrustKit
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder
import com.p97.phillips.di.BASE_URL_PROPERTY
import com.p97.stubs.keystore.AndroidKeyStoreStandIn
import com.p97.stubs.server.BackendServer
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
        if (grantLocation) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    fun settle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Ends one start of the app. A device starts the process once, the JVM starts the app once per test: the
     * pinning library's once-per-process setup is undone with Koin.
     */
    fun stop() {
        stopKoin()
        TrustKit::class.java.getDeclaredField("trustKitInstance").apply { isAccessible = true }.set(null, null)
        TrustManagerBuilder::class.java.getDeclaredField("baselineTrustManager").apply { isAccessible = true }.set(null, null)
    }

    /** The fragment shown by the nav host with this id. */
    fun shown(activity: MainActivity, navHostId: Int = R.id.nav_host_main): Fragment? =
        (activity.supportFragmentManager.findFragmentById(navHostId) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
