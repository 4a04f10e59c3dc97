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
import com.google.firebase.FirebaseApp
import com.p97.authui.p97identity.P97IdentityFlow
import org.koin.java.KoinJavaComponent
import sun.misc.Unsafe
import java.lang.reflect.Modifier
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder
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
        newProcess()
        AndroidKeyStoreStandIn.install()
        val app: Application = RuntimeEnvironment.getApplication()
        // On a device the manifest's FirebaseInitProvider starts Firebase with the process; Robolectric runs no providers.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        if (grantLocation) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
    }

    /**
     * A device starts each app run in a new process; this JVM keeps the sign-in flow object that a process
     * makes once, with the Koin instances of an earlier run. Its lazily injected fields are made new, as in a
     * new process.
     */
    private fun newProcess() {
        val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
        val flow = P97IdentityFlow::class.java
        for (field in flow.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.name.endsWith("\$delegate") }) {
            val name = field.name.removeSuffix("\$delegate")
            val getterName = "get" + name.replaceFirstChar(Char::uppercase)
            val getter = flow.declaredMethods.first { it.name == getterName || it.name.startsWith("$getterName\$") }
            unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), KoinJavaComponent.inject<Any>(getter.returnType))
        }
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

    /** Lets the app work (server answers arrive on the main looper) until [condition] holds, at most 20 s. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        shadowOf(Looper.getMainLooper()).idle()
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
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
