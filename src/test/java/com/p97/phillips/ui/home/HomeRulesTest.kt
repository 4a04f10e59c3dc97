/*
 * Drives the Home screen end to end under Robolectric through the shared helpers of HomeJobsTest,
 * such as signIn, start, screen, enter, tapText and waitUntil. Each test checks the result both on
 * screen and in the in-process server state reached through AppHost.server.state(). Each test
 * creates its own user and activity, and tearDown clears the stored card holder and stops the
 * host. dialogMessage reads the newest alert dialog only while it is showing, so a waitUntil on it
 * passes only once the expected refusal is on screen.
 */
package com.p97.phillips.ui.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.phillips.data.DataManager
import com.p97.phillips.ui.home.HomeJobsTest.Companion.controller
import com.p97.phillips.ui.home.HomeJobsTest.Companion.destination
import com.p97.phillips.ui.home.HomeJobsTest.Companion.enter
import com.p97.phillips.ui.home.HomeJobsTest.Companion.screen
import com.p97.phillips.ui.home.HomeJobsTest.Companion.signIn
import com.p97.phillips.ui.home.HomeJobsTest.Companion.start
import com.p97.phillips.ui.home.HomeJobsTest.Companion.tapText
import com.p97.phillips.ui.home.HomeJobsTest.Companion.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The rules the Home jobs rest on: enrolment checks, PIN and promo code refusals, the server's referral switch, sign-in prompts. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    /** The app keeps a card's holder in preferences that outlive a test's app: each test starts without one. */
    @After
    fun tearDown() {
        DataManager().cleanKrsRegistration()
        AppHost.stop()
    }

    /**
     * Returns null when no dialog was shown, when the latest one is not an AppCompat AlertDialog,
     * or when it has been dismissed. So the message of a dismissed dialog never satisfies a later
     * wait.
     */
    private fun dialogMessage(): String? =
        (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun enrolmentNeedsAnAdultAFiveDigitZipAndThePinTwice() {
        val user = signIn()
        val activity = start(user)
        // This entry leads to the check screen, which offers either to enrol a new card or to link
        // an existing one.
        tapText(activity.window.decorView, "Add a rewards card")
        screen(activity, R.id.checkRewardsCardExistFragment).findViewById<View>(R.id.constraintlayoutEnroll).performClick()
        val step1 = screen(activity, R.id.enrollRewardsCardStep1Fragment)
        // Earlier fields are set as plain text, and only each step's last field goes through
        // enter. After that enter, the test expects the next step's screen.
        step1.findViewById<TextView>(R.id.inputPrefix).text = "Mr."
        step1.findViewById<TextView>(R.id.inputFirstName).text = "Ann"
        enter(step1, R.id.inputLastName, "Lee")

        // Today, the default birthdate, is under age; a birthdate picked 30 years back passes.
        val step2 = screen(activity, R.id.enrollRewardsCardStep2Fragment)
        step2.findViewById<View>(R.id.btnNext).performClick()
        AppHost.settle()
        // The flow has not moved on, because the default birthdate is refused.
        assertEquals(R.id.enrollRewardsCardStep2Fragment, destination(activity))
        step2.findViewById<View>(R.id.inputBirthday).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle()
        assertEquals("05/17/1990", step2.findViewById<TextView>(R.id.inputBirthday).text.toString())
        step2.findViewById<View>(R.id.btnNext).performClick()

        val step3 = screen(activity, R.id.enrollRewardsCardStep3Fragment)
        step3.findViewById<TextView>(R.id.inputAddress).text = "1 Main St"
        step3.findViewById<TextView>(R.id.inputCity).text = "Springfield"
        step3.findViewById<TextView>(R.id.inputState).text = "Illinois"
        // A four-digit ZIP keeps the flow on step 3. The five-digit one entered next moves it on
        // to step 4.
        enter(step3, R.id.inputZipCode, "6270")
        AppHost.settle()
        assertEquals(R.id.enrollRewardsCardStep3Fragment, destination(activity))
        enter(step3, R.id.inputZipCode, "62701")
        // The phone is typed with punctuation, but the server keeps it as digits only
        // ("5550100099"), as asserted further down.
        enter(screen(activity, R.id.enrollRewardsCardStep4Fragment), R.id.inputPhoneNumber, "(555) 010-0099")
        enter(screen(activity, R.id.enrollRewardsCardStep5Fragment), R.id.inputEmail, "ann@example.com")

        val step6 = screen(activity, R.id.enrollRewardsCardStep6Fragment)
        // The question list arrives asynchronously. Typing a question before the first picker's
        // adapter holds its 4 entries would race the load.
        waitUntil { step6.findViewById<com.google.android.material.textfield.MaterialAutoCompleteTextView>(R.id.inputQuestion1).adapter?.count == 4 }
        step6.findViewById<TextView>(R.id.inputQuestion1).text = "What was the name of your first pet?"
        step6.findViewById<TextView>(R.id.inputAnswer1).text = "Rex"
        step6.findViewById<TextView>(R.id.inputQuestion2).text = "In what city were you born?"
        enter(step6, R.id.inputAnswer2, "Springfield")

        val pin = screen(activity, R.id.enrollRewardsCardCreatePinFragment)
        enter(pin, R.id.inputPin, "2468")
        // The second entry is the confirmation, and a different PIN brings up the mismatch dialog.
        // The dialog is dismissed before the same PIN is entered twice.
        enter(pin, R.id.inputPin, "1357")
        waitUntil { dialogMessage() == "The PINs do not match. Enter a new PIN." }
        ShadowDialog.getLatestDialog().dismiss()
        enter(pin, R.id.inputPin, "2468")
        enter(pin, R.id.inputPin, "2468")

        val complete = screen(activity, R.id.enrollRewardsCardCompleteFragment)
        // single() fails the test if enrolment left the user with no card or with more than one
        // card.
        val card = AppHost.server.state().loyaltyCardsOf(user.id).single()
        assertTrue(card.heldBy("2468", "Lee") && card.holderPhone == "5550100099")
        // The completion screen must show a text that ends with the card's secondaryDisplayText.
        assertTrue(AppHost.texts(complete).any { it.endsWith(card.secondaryDisplayText) })
        complete.findViewById<View>(R.id.btnNext).performClick()
        val points = screen(activity, R.id.loyaltyCardDetailsFragment).findViewById<TextView>(R.id.tvPoints)
        // A newly enrolled card shows 0 points.
        waitUntil { points.text.toString() == "0" }
    }

    @Test
    fun aWrongPinIsRefusedAndTheCardStaysUnlinked() {
        val activity = start(signIn())
        tapText(activity.window.decorView, "Add a rewards card")
        screen(activity, R.id.checkRewardsCardExistFragment).findViewById<View>(R.id.constraintlayoutAddCard).performClick()
        screen(activity, R.id.addRewardsCardSwitchTypeFragment).findViewById<View>(R.id.constraintlayoutCardNumber).performClick()
        enter(screen(activity, R.id.addRewardsCardStep1CardNumberFragment), R.id.inputCardNumber, "6000000000000003")
        enter(screen(activity, R.id.addRewardsCardStep2Fragment), R.id.inputLastName, "Smith")
        // PIN 9999 is expected to be refused for this card with last name Smith.
        enter(screen(activity, R.id.addRewardsCardStep3Fragment), R.id.inputPin, "9999")
        waitUntil { dialogMessage() == "Invalid PIN or last name." }
        // After the refusal the flow stays on the PIN step, and the server card still has no
        // owner.
        assertEquals(R.id.addRewardsCardStep3Fragment, destination(activity))
        assertNull(AppHost.server.state().loyaltyCardByNumber("6000000000000003").ownerUserId)
    }

    @Test
    fun aCardWithoutItsPinOnThisDeviceIsVerifiedFromHome() {
        val user = signIn()
        // The card is given to the user directly in the server state before launch. The device
        // therefore holds no PIN for it, and Home offers the PIN prompt instead.
        AppHost.server.state().loyaltyCardByNumber("7000000000000001").ownerUserId = user.id
        val activity = start(user)
        waitUntil { "Enter your rewards PIN" in AppHost.texts(activity.window.decorView) }
        AppHost.settle()
        tapText(activity.window.decorView, "Enter your rewards PIN")
        // The test expects the lower-case last name to be accepted, since verification must still
        // reach the card details.
        enter(screen(activity, R.id.verifyRewardsCardStep1Fragment), R.id.inputLastName, "smith")
        // The PIN is set as plain text with no enter. The test still expects the card details
        // screen to follow.
        screen(activity, R.id.verifyRewardsCardStep2Fragment).findViewById<TextView>(R.id.inputPin).text = "1234"
        val points = screen(activity, R.id.loyaltyCardDetailsFragment).findViewById<TextView>(R.id.tvPoints)
        // Points are shown with a thousands separator, as in "1,250".
        waitUntil { points.text.toString() == "1,250" }
    }

    @Test
    fun aPromoCodeRedeemsOnceAndThenShowsTheServersError() {
        val user = signIn()
        val activity = start(user)
        // The same deep link is delivered twice to the running activity through newIntent. The
        // first Redeem reaches the success screen, and the second must stay put and show the
        // server's error.
        repeat(2) {
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("p97://promocode?code=FUELUP")))
            screen(activity, R.id.redeemPromoCodeFragment).findViewById<View>(R.id.btnRedeem).performClick()
            if (it == 0) screen(activity, R.id.successMessageFragment)
        }
        AppHost.settle()
        waitUntil { dialogMessage() == "You have already redeemed this promo code." }
        // Exactly one redemption is recorded for the user, so the second attempt was refused on
        // the server.
        assertEquals(1, AppHost.server.state().promoRedemptions.count { it.userId == user.id })
    }

    @Test
    fun referAFriendHidesWhenTheServerDisablesIt() {
        val activity = start(signIn())
        waitUntil { "Refer a friend" in AppHost.texts(activity.window.decorView) }
        // The switch is flipped only after Home has shown the row once. The finally block restores
        // it even when the wait below fails.
        AppHost.server.state().referralProgramEnabled = false
        try {
            // The user leaves the app and comes back: Home loads again.
            controller.pause().resume()
            waitUntil { "Refer a friend" !in AppHost.texts(activity.window.decorView) }
        } finally {
            AppHost.server.state().referralProgramEnabled = true
        }
    }

    @Test
    fun aGuestsWalletLinkAsksToSignIn() {
        // A null user starts the app as a guest.
        val activity = start(null)
        val list = activity.findViewById<RecyclerView>(R.id.offersList_rv)
        // The offers list fills asynchronously, and tapping before any row is bound would find no
        // text.
        waitUntil { list.childCount > 0 }
        tapText(list, "10 cents off a gallon")
        screen(activity, R.id.offerDetailsFragment).findViewById<View>(R.id.buttonCta1).performClick()
        waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        // The check reads the dialog's whole window, not only its message view.
        assertTrue("Sign in required" in AppHost.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }
}
