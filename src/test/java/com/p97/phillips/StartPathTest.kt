/*
 * Checks the paths a user meets from a fresh launch: the tutorial pages, skipping to Home as a
 * guest, the Receipts tab's sign-in prompt, the update dialog for an outdated version, a push
 * message's snackbar, the device-check retry and refusing location. Each test launches through
 * AppHost against the local server and polls the main looper until a screen or view appears.
 * tearDown puts back the two server settings some tests change before stopping Koin.
 */
package com.p97.phillips

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.messaging.RemoteMessage
import com.p97.phillips.ui.bottomnav.BottomNavContainerFragment
import com.p97.phillips.ui.home.HomeFragment
import com.p97.phillips.ui.receipts.ReceiptsFragment
import com.p97.phillips.ui.splash.SplashFragment
import com.p97.phillips.ui.tutorial.TutorialFragment
import com.p97.stubs.server.BackendState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {

    @After
    fun tearDown() {
        // Two tests change these server settings; they are set back here so later tests see the
        // values the other tests rely on.
        AppHost.server.state().minimumAppVersion = "7.0.0"
        AppHost.server.state().deviceVerificationRequired = false
        AppHost.stop()
    }

    private fun texts(activity: MainActivity) = AppHost.texts(activity.window.decorView)

    @Test
    fun firstStartShowsTheTutorialPages() {
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the tutorial") { AppHost.shown(activity) is TutorialFragment }
        val pager = AppHost.shown(activity)!!.requireView().findViewById<ViewPager2>(R.id.viewPager)
        // The tutorial has four pages, so index 3, used below, is the last.
        assertEquals(4, pager.adapter!!.itemCount)
        val first = activity.getString(R.string.p66_custom_tutorial_1_title)
        // Texts are read from the pager alone, and only from views that are VISIBLE, since
        // AppHost.texts skips the rest.
        AppHost.waitUntil("the first page") { first in AppHost.texts(pager) }
        // The user swipes on to the last page.
        pager.setCurrentItem(3, false)
        val last = activity.getString(R.string.p66_custom_tutorial_4_subtitle)
        AppHost.waitUntil("the last page") { last in AppHost.texts(pager) }
    }

    @Test
    fun skipOpensHomeWithTheGuestGreetingAndTheNearestStation() {
        val activity = AppHost.launch().get()
        // The location is given before the tutorial is skipped, so Home can have a position from
        // its start.
        AppHost.placeDevice(activity)
        AppHost.waitUntil("the tutorial") { AppHost.shown(activity) is TutorialFragment }
        activity.findViewById<View>(R.id.btnSkipLogin).performClick()
        AppHost.waitUntil("the Home tab") { AppHost.shownTab(activity) is HomeFragment }
        assertTrue(AppHost.shown(activity) is BottomNavContainerFragment)
        // The fix is simulated again once Home shows, so a listener the Home tab registered also
        // receives it.
        AppHost.placeDevice(activity)
        val guest = activity.getString(R.string.p66_custom_home_guest)
        // The expected station is the first one the server itself returns within 10.0 of the city
        // point, so the test follows the server's own order.
        val nearest = AppHost.server.state().stationsWithin(BackendState.CITY_LATITUDE, BackendState.CITY_LONGITUDE, 10.0).first()
        // The what string is built once, before waiting, so a timeout reports the texts seen when
        // the wait began.
        AppHost.waitUntil("the greeting and ${nearest.storeName} in ${texts(activity)}") {
            // Both the guest greeting and the nearest store's name must appear; contains lets them
            // sit inside longer texts.
            texts(activity).let { shown -> shown.any { it.contains(guest) } && shown.any { it.contains(nearest.storeName) } }
        }
    }

    @Test
    fun theReceiptsTabAsksAGuestToSignIn() {
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the tutorial") { AppHost.shown(activity) is TutorialFragment }
        activity.findViewById<View>(R.id.btnSkipLogin).performClick()
        AppHost.waitUntil("the Home tab") { AppHost.shownTab(activity) is HomeFragment }
        // The tab shows inside the container's nested nav host, which shownTab reads.
        activity.findViewById<View>(R.id.fragmentReceipts).performClick()
        AppHost.waitUntil("the Receipts tab") { AppHost.shownTab(activity) is ReceiptsFragment }
        // A guest is shown the login button on the Receipts tab.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loginButton).visibility)
    }

    @Test
    fun anOutdatedAppShowsTheUpdateDialogWhoseButtonOpensTheStore() {
        // The server demands version 99.0.0, which the test expects the app to fall short of, so
        // the start shows the dialog tagged update_dialog.
        AppHost.server.state().minimumAppVersion = "99.0.0"
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the update dialog") { activity.supportFragmentManager.findFragmentByTag("update_dialog")?.isAdded == true }
        val dialog = activity.supportFragmentManager.findFragmentByTag("update_dialog")
        ((dialog as androidx.fragment.app.DialogFragment).dialog as AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        // Robolectric records the activity the positive button starts instead of opening it; its
        // data must hold a details?id= store link.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString, started.dataString!!.contains("details?id="))
    }

    @Test
    fun aPushMessageWhileOpenShowsTheMessageSnackbar() {
        val activity = AppHost.launch().get()
        AppHost.waitUntil("the tutorial") { AppHost.shown(activity) is TutorialFragment }
        activity.findViewById<View>(R.id.btnSkipLogin).performClick()
        AppHost.waitUntil("the Home tab") { AppHost.shownTab(activity) is HomeFragment }
        // The gcm.n.* keys give the message a notification title and body, in the form Firebase
        // delivers them.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Fuel up")
            putString("gcm.n.body", "Double points today")
        })
        // Robolectric creates the app's messaging service, and the message is handed straight to
        // it while the activity is open.
        Robolectric.setupService(FirebaseMessagingService::class.java).onMessageReceived(message)
        AppHost.settle()
        val snackbarText = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // The snackbar joins the title and the body with a single space.
        assertEquals("Fuel up Double points today", snackbarText.text.toString())
    }

    @Test
    fun aFailedDeviceCheckWithoutPlayServicesShowsTheErrorAndLetsTheUserRetry() {
        // With device verification required, the splash's check is expected to fail in this host
        // and offer Retry.
        AppHost.server.state().deviceVerificationRequired = true
        val activity = AppHost.launch().get()
        AppHost.waitUntil("an enabled Retry") {
            // Each poll advances the main looper's clock by 100 ms, since the binding applies
            // Retry's state on the next frame, which a plain idle would not reach.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the binding updates on the next frame
            activity.findViewById<View>(R.id.retry)?.let { it.isShown && it.isEnabled } == true
        }
        // A failed check keeps the app on the splash.
        assertTrue(AppHost.shown(activity) is SplashFragment)
    }

    @Test
    fun refusingLocationOnTheSplashClosesTheAppWithAToast() {
        // Without the grant, the splash requests location; the wait ends once Robolectric records
        // that request.
        val controller = AppHost.launch(grantLocation = false)
        val activity = controller.get()
        AppHost.waitUntil("the location request") { shadowOf(activity).lastRequestedPermission != null }
        assertTrue(AppHost.shown(activity) is SplashFragment)
        // Answers that request as a denial, with its own request code, as the system dialog would.
        activity.onRequestPermissionsResult(
            shadowOf(activity).lastRequestedPermission.requestCode,
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_DENIED),
        )
        AppHost.settle()
        // The app finishes itself and shows a toast; only a non-empty toast text is checked.
        assertTrue(activity.isFinishing)
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
    }
}
