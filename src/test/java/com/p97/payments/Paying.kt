package com.p97.payments

import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.phillips.AppHost
import com.p97.phillips.MainActivity
import com.p97.phillips.R
import com.p97.stubs.server.BackendState
import com.p97.stubs.server.WalletsState
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A signed-in user with a preferred Visa card, the app started from MainActivity and the device at a station:
 * the start of each payment job.
 */
class Paying(val station: BackendState.Station = AppHost.server.state().station("store-1")!!) {

    val state: BackendState = AppHost.server.state()
    val user: BackendState.User = state.createUser("${UUID.randomUUID()}@example.com", "Secret-123", "Ann", "Lee", null)
    val visa: WalletsState.Wallet = state.wallets.addWallet(user.id, "tns_cof", "Visa", "4242", "1226")
    lateinit var activity: MainActivity

    init {
        state.wallets.setPreference(visa)
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    /** Signs in as the sign-in flow leaves it (the session's tokens saved), starts the app and waits for Home. */
    fun start(): Paying {
        P97IdCredentialPrefsManager(RuntimeEnvironment.getApplication())
            .saveCredentials(state.createSession(user.id), null, "Bearer", null)
        get<AuthSessionManager>(AuthSessionManager::class.java).loadCredentials()
        activity = AppHost.launch().get()
        moveTo(station.geoLocation.latitude, station.geoLocation.longitude)
        waitUntil { activity.findViewById<View>(R.id.cardviewPayAtPump)?.isShown == true }
        return this
    }

    /** Home's pay-at-pump button, then the set-up once it shows the wallet. */
    fun openPayAtPump() {
        tap(R.id.cardviewPayAtPump)
        view<TextView>(R.id.textviewTitle) { it.text.toString() == "Visa" }
    }

    private var fixes = 0

    /** The device's location service reports this place (a minute after its last fix, as updates are spaced). */
    fun moveTo(latitude: Double, longitude: Double) {
        shadowOf(activity.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                accuracy = 5f
                time = System.currentTimeMillis() + 60_000L * fixes
                elapsedRealtimeNanos = 60_000_000_000L * fixes++
            }
        )
    }

    /** The shown view with this id (on the screen or the dialog over it), once there is one. */
    fun <T : View> view(id: Int, ready: (T) -> Boolean = { true }): T {
        var found: T? = null
        waitUntil {
            found = (activity.findViewById<T>(id) ?: ShadowDialog.getLatestDialog()?.findViewById(id))
                ?.takeIf { it.isShown && ready(it) }
            found != null
        }
        return found!!
    }

    fun tap(id: Int) = view<View>(id) { it.isEnabled }.performClick()

    /** The store's till scans the pay-inside code for this amount, as the store's system calls the server. */
    fun scan(code: String, amount: Double): Int =
        (URL(AppHost.server.baseUrl() + "payments/v5/stores/${station.storeId}/payinside/$code")
            .openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            outputStream.use { it.write("""{"amount": $amount}""".toByteArray()) }
            responseCode
        }

    fun waitFor(destinationId: Int) = waitUntil { navController.currentDestination?.id == destinationId }

    companion object {
        /** Runs the main looper, its clock moving on, until [condition] holds; the server answers on other threads. */
        fun waitUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 30_000
            while (!condition()) {
                check(System.currentTimeMillis() < deadline) { "Timed out waiting" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(20)
            }
        }
    }
}
