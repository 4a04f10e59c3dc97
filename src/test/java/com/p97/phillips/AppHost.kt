package com.p97.phillips

import android.Manifest
import android.app.Application
import android.content.Context
import android.credentials.ICredentialManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.datatheorem.android.trustkit.TrustKit
import com.google.firebase.FirebaseApp
import com.squareup.picasso.Picasso
import com.squareup.picasso.PicassoProvider
import com.p97.authui.p97identity.P97IdentityFlow
import org.koin.compose.LocalKoinScope
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import java.util.concurrent.atomic.AtomicBoolean
import sun.misc.Unsafe
import java.lang.reflect.Modifier
import com.datatheorem.android.trustkit.pinning.TrustManagerBuilder
import com.p97.common.SingletonHolder
import com.p97.common.utils.ActivityProvider
import com.p97.phillips.data.PrefsManager
import com.p97.phillips.di.BASE_URL_PROPERTY
import com.p97.smsmessagespromotion.repository.UserPreferencesRepository
import com.p97.stubs.credentials.GoogleAccountPickerStandIn
import com.p97.stubs.keystore.AndroidKeyStoreStandIn
import com.p97.stubs.server.BackendServer
import com.p97.stubs.server.BackendState
import com.urbanairship.UAirship
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager

/**
 * The host's part for the tests and the start command: one local server for the JVM (the app's base URL
 * setting points at it), the key store a device has, the location permission a user grants, and MainActivity
 * started from the manifest.
 */
object AppHost {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty(BASE_URL_PROPERTY, it.baseUrl()) }
    }

    /** The device's one Google account, which its account picker (the credential service) offers. */
    val googleAccount = GoogleAccountPickerStandIn("gale.green@example.com", "Gale", "Green")

    /** The MainActivity of the last launch. */
    lateinit var controller: ActivityController<MainActivity>

    fun launch(grantLocation: Boolean = true): ActivityController<MainActivity> {
        server
        newProcess()
        AndroidKeyStoreStandIn.install()
        ShadowServiceManager.addBinderService(Context.CREDENTIAL_SERVICE, ICredentialManager::class.java, googleAccount)
        val app: Application = RuntimeEnvironment.getApplication()
        // On a device the manifest's FirebaseInitProvider starts Firebase with the process; Robolectric runs no providers.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        // So does the manifest's PicassoProvider, which gives Picasso.get() the app's context (a new process's Picasso).
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        if (grantLocation) {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // A device has its ANDROID_ID (the exported log names it).
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.also {
            // A device gives an activity a visual context (its display is known); the Robolectric host does not.
            Class.forName("android.app.ContextImpl").getDeclaredField("mContextType").apply { isAccessible = true }
                .setInt(it.get().baseContext, 2 /* CONTEXT_TYPE_ACTIVITY */)
            settle()
        }
    }

    /**
     * A device starts each app run in a new process; this JVM keeps the sign-in flow object that a process
     * makes once, with the Koin instances of an earlier run. Its lazily injected fields are made new, as in a
     * new process; so are the other process-wide caches below.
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
        // The app's preferences object is made once per process, on that process's application.
        val prefs = PrefsManager::class.java.getDeclaredField("instance\$delegate")
        val newPrefs = PrefsManager::class.java.getDeclaredConstructor().apply { isAccessible = true }
        unsafe.putObject(unsafe.staticFieldBase(prefs), unsafe.staticFieldOffset(prefs), lazy { newPrefs.newInstance() })
        // The push SDK takes off once per process, with that process's application and listeners.
        UAirship::class.java.getDeclaredField("sharedAirship").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the folders it shares per process: those of an earlier run's app are not this run's.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The preferences repository's process-wide singleton holds the network services of the run that made it, not this run's.
        val holder = SingletonHolder::class.java
        holder.getDeclaredField("instance").apply { isAccessible = true }.set(UserPreferencesRepository, null)
        holder.getDeclaredField("creator").apply { isAccessible = true }
            .set(UserPreferencesRepository, { app: Application -> UserPreferencesRepository(app) })
        // So is the keeper of the resumed activity, which the Application makes as it starts: this run's follows this run's.
        holder.getDeclaredField("instance").apply { isAccessible = true }.set(ActivityProvider, ActivityProvider::class.java
            .getDeclaredConstructor(Application::class.java).apply { isAccessible = true }.newInstance(RuntimeEnvironment.getApplication()))
        // Compose keeps its main-thread dispatcher (with the Choreographer it was made with) and its snapshot manager per
        // process; Robolectric gives each test a new Choreographer and main looper, as a device gives each process new ones.
        fun field(owner: String, name: String) = Class.forName(owner).getDeclaredField(name).apply { isAccessible = true }
        val main = field(AndroidUiDispatcher::class.java.name, "Main\$delegate")
        @Suppress("UNCHECKED_CAST")
        val mainProducer = field(AndroidUiDispatcher::class.java.name + "\$Companion\$Main\$2", "INSTANCE").get(null) as () -> Any
        unsafe.putObject(unsafe.staticFieldBase(main), unsafe.staticFieldOffset(main), lazy(mainProducer))
        (field(AndroidUiDispatcher::class.java.name, "currentThread").get(null) as ThreadLocal<*>).remove()
        for (flag in listOf("started", "sent")) {
            (field("androidx.compose.ui.platform.GlobalSnapshotManager", flag).get(null) as AtomicBoolean).set(false)
        }
        field("androidx.compose.runtime.snapshots.SnapshotKt", "globalWriteObservers").set(null, emptyList<Any>())
        // Koin's compose scope is a composition local's default, read once per process; this JVM starts Koin anew for each run.
        val koinScope = Class.forName("androidx.compose.runtime.LazyValueHolder").getConstructor(Function0::class.java)
            .newInstance({ GlobalContext.get().scopeRegistry.rootScope })
        CompositionLocal::class.java.getDeclaredField("defaultValueHolder").apply { isAccessible = true }.set(LocalKoinScope, koinScope)
    }

    /**
     * What the system does with the activities the app started that the manifest routes to MainActivity (a
     * singleTask activity), such as its return address opened by a browser: each reaches the running one
     * through onNewIntent.
     */
    fun deliverStartedIntents() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.peekNextStartedActivity()?.let { controller.get().packageManager.resolveActivity(it, 0) }
                ?.activityInfo?.name == MainActivity::class.java.name) {
            controller.newIntent(app.nextStartedActivity)
            settle()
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
        // The app's night mode setting, which AppCompat keeps for the process.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)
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

    fun texts(view: View): List<String> = textViews(view).map { it.text.toString() }.filter { it.isNotBlank() }

    fun textViews(view: View): List<TextView> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The message of the alert dialog that shows, once it shows; the dialog is dismissed. */
    fun dialogMessage(): String {
        waitUntil("a dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        return dialog.requireViewById<TextView>(android.R.id.message).text.toString().also { dialog.dismiss() }
    }
}
