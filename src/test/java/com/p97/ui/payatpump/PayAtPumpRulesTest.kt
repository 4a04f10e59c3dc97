/*
 * Checks the rules pay at the pump applies on the set-up screen before it authorizes, and one rule
 * the backend server applies to Google Pay funding. The screen tests start a Paying fixture, open
 * the pay-at-pump screen and drive its inputs. They then wait for errors, button states, dialogs
 * or navigation. The geofence test changes the fixture's station flag and the device location
 * between attempts. The Google Pay test skips the app and posts straight to the server's payment
 * routes with a new user's session. dialogTitle and alert find the newest alert dialog that is
 * showing.
 */
package com.p97.ui.payatpump

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.p97.common.Event
import com.p97.passcode.data.repository.PasscodeRepository
import com.p97.payments.Paying
import com.p97.phillips.AppHost
import com.p97.phillips.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** The rules the pay-at-pump set-up checks before it authorizes: the pump, the amount, the geofence; the server's Google Pay funding. */
@RunWith(RobolectricTestRunner::class)
class PayAtPumpRulesTest {

    @After
    fun tearDown() = AppHost.stop()

    @Test
    fun pumpAndAmountMustFitTheStationAndTheCardsLimit() {
        val paying = Paying().start()
        paying.openPayAtPump()
        paying.view<TextView>(R.id.editTextPumpNumber).text = "9"
        // The pump error appears as soon as pump 9 is typed, with no tap needed.
        assertEquals("There is no pump 9 at this station.", paying.view<TextView>(R.id.textPumpError).text.toString())
        paying.view<TextView>(R.id.editTextPumpNumber).text = "2"
        // An amount of 150 brings up the amount error view and must turn Continue off.
        paying.view<TextView>(R.id.editTextAmount).text = "150"
        paying.view<View>(R.id.textAmountError)
        Paying.waitUntil { !paying.view<View>(R.id.buttonContinue).isEnabled }

        // An amount of 100 is accepted: Continue turns on and the amount error is GONE. An empty
        // amount turns Continue off again.
        paying.view<TextView>(R.id.editTextAmount).text = "100"
        Paying.waitUntil { paying.view<View>(R.id.buttonContinue).isEnabled }
        assertEquals(View.GONE, paying.activity.findViewById<View>(R.id.textAmountError).visibility)
        paying.view<TextView>(R.id.editTextAmount).text = ""
        Paying.waitUntil { !paying.view<View>(R.id.buttonContinue).isEnabled }
    }

    /** A passcode result that neither pay screen asked for (another screen's, left untaken) starts no authorization. */
    @Test
    fun aPasscodeResultNotAskedForAuthorizesNothing() {
        val paying = Paying().start()
        // A true passcode result is set before any pay screen has asked for one.
        get<PasscodeRepository>(PasscodeRepository::class.java).actionResult.value = Event(true)
        paying.openPayAtPump()
        // After the app settles, the current destination must still be the set-up screen, with no
        // move on to authorization.
        AppHost.settle()
        assertEquals(R.id.fragmentPayAtPump, paying.navController.currentDestination?.id)
        paying.activity.onBackPressedDispatcher.onBackPressed()
        paying.tap(R.id.cardviewPayInside)
        paying.waitFor(R.id.payInsideFragment)
        AppHost.settle()
        assertEquals(R.id.payInsideFragment, paying.navController.currentDestination?.id)
    }

    @Test
    fun tooFarFromTheStationRefusesOrAsksToConfirm() {
        val paying = Paying()
        val near = paying.station.geoLocation
        // The finally block resets hard enforcement even if an assertion fails, so the soft case
        // below runs with it off.
        paying.station.hardGeofenceEnforced = true
        try {
            paying.start().openPayAtPump()
            paying.view<TextView>(R.id.editTextPumpNumber).text = "5"
            // 0.02 degrees of latitude is about 2.2 km north of the station.
            paying.moveTo(near.latitude + 0.02, near.longitude)
            paying.tap(R.id.buttonContinue)
            // With hard enforcement on, the dialog is titled "Too far from the station", and its
            // positive button is then clicked.
            assertEquals("Too far from the station", dialogTitle())
            alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        } finally {
            paying.station.hardGeofenceEnforced = false
        }

        // The device moves back to the station before leaving the screen, and the second attempt
        // moves it away again after the pump is set.
        paying.moveTo(near.latitude, near.longitude)
        paying.activity.onBackPressedDispatcher.onBackPressed()
        paying.openPayAtPump()
        paying.view<TextView>(R.id.editTextPumpNumber).text = "5"
        paying.moveTo(near.latitude + 0.02, near.longitude)
        paying.tap(R.id.buttonContinue)
        assertEquals("Far from the station", dialogTitle())
        // While the soft dialog asks, the set-up screen stays current. Confirming it goes on to
        // authorization.
        assertEquals(R.id.fragmentPayAtPump, paying.navController.currentDestination?.id)
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        paying.waitFor(R.id.authorizePayAtPumpPaymentFragment)
    }

    @Test
    fun googlePayNeedsTheDevicesTokenAndPaysOnlyWhereTheProviderAllows() {
        val state = AppHost.server.state()
        // A new user with a random address, and the session token used in the Bearer header below.
        val session = state.createSession(state.createUser("${UUID.randomUUID()}@example.com", "Secret-123", "Ann", "Lee", null).id)
        // Posts the same store, pump 8, amount 20 body with the given Google Pay token to the
        // given route. HttpURLConnection's inputStream throws on error statuses, so both answers
        // must arrive with a success status that carries the error text.
        fun pay(route: String, token: String) = (URL(AppHost.server.baseUrl() + "payments/v5/$route").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Authorization", "Bearer $session")
            outputStream.use {
                it.write("""{"storeId": "store-1", "pumpNumber": 8, "amount": 20, "walletRequest": {"fundingProviderName": "google_pay",
                    "fundingPayload": {"userPaymentSourceId": 0, "token": "$token"}}}""".toByteArray())
            }
            inputStream.reader().readText()
        }
        // A blank token pays nothing, and the provider list takes Google Pay at the pump only.
        assertTrue(pay("payatpump", " ").contains("error_something_went_wrong"))
        assertTrue(pay("payinside", "device-token").contains("error_something_went_wrong"))
    }

    private fun dialogTitle(): String {
        // Waits until an alert is showing. The title view is appcompat's alertTitle inside the
        // dialog's layout.
        Paying.waitUntil { alert() != null }
        return alert()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
    }

    /** The alert shown over the screen (interstitial offers may show too). */
    private fun alert(): AlertDialog? = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
}
