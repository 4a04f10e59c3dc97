package com.p97.phillips

import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.p97.auth.common.AuthSessionManager
import com.p97.auth.p97identity.P97IdCredentialPrefsManager
import com.p97.stubs.server.BackendState
import com.p97.ui.base.fragment.MvvmFragment
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment

/**
 * A user signed in the way the sign-in flow leaves one (the tokens of a server session saved in the
 * credential store), the app started from MainActivity, and the steps a user takes on its screens.
 */
class SignedIn(email: String, firstName: String = "Ann", lastName: String = "Lee", phoneNumber: String? = "+16502530000") {

    val user: BackendState.User = AppHost.server.state().createUser(email, "fuel2024", firstName, lastName, phoneNumber)
    val activity: MainActivity

    init {
        val state = AppHost.server.state()
        val accessToken = state.createSession(user.id)
        P97IdCredentialPrefsManager(RuntimeEnvironment.getApplication())
            .saveCredentials(accessToken, state.createRefreshToken(user.id, accessToken), "Bearer", 3600L)
        // The session manager reads them as it does at the end of a sign-in (the splash's version check
        // can otherwise answer before the splash has read them).
        KoinJavaComponent.get<AuthSessionManager>(AuthSessionManager::class.java).loadCredentials()
        activity = AppHost.launch().get()
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main) as NavHostFragment).navController

    val shown: Fragment
        get() = AppHost.shown(activity)!!

    /** Opens a p97:// link the app declares, as its screens do. */
    fun open(uri: String) {
        navController.navigate(Uri.parse(uri))
        AppHost.settle()
    }

    @Suppress("UNCHECKED_CAST")
    fun <B> screen(): B = (shown as MvvmFragment<*, *>).viewBinding as B

    fun tap(view: View) {
        view.performClick()
        AppHost.settle()
    }

    fun waitUntil(what: String, condition: () -> Boolean) = AppHost.waitUntil(what, condition)

    fun waitFor(destinationId: Int) = waitUntil("destination $destinationId") { navController.currentDestination?.id == destinationId }
}
