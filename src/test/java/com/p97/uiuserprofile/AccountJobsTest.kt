/*
 * Robolectric tests of a signed-in user's profile, phone change and offers preferences, each
 * checking the result both on screen and in the stub server's state. openProfile navigates from
 * home by the settings action and waits for the four profile rows; row then reads a bound row by
 * adapter position. The phone test goes through the edit screen and its validation, then the
 * verification screen, using the code the server recorded for the new number.
 */
package com.p97.uiuserprofile

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.p97.authui.databinding.FragmentSmsMessagesPromotionBinding
import com.p97.i18n.utils.localized
import com.p97.phillips.AppHost
import com.p97.phillips.R
import com.p97.phillips.SignedIn
import com.p97.uiuserprofile.databinding.FragmentEditPhoneBinding
import com.p97.uiuserprofile.databinding.FragmentPersonalInfoBinding
import com.p97.uiuserprofile.databinding.FragmentVerifyEditPhoneBinding
import com.p97.uiuserprofile.databinding.ListitemProfileBinding
import com.p97.uiuserprofile.personalinfo.PersonalInfoAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The profile, phone number and offers preferences jobs of a signed-in user, from MainActivity. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @After
    fun tearDown() = AppHost.stop()

    /** Settings' personal info row opens the profile through this action. */
    private fun openProfile(app: SignedIn): FragmentPersonalInfoBinding {
        // The host has to be at home before navigate is called on its controller.
        app.waitFor(R.id.fragmentHome)
        app.navController.navigate(R.id.action_fragmentSettings_to_profileFragment)
        AppHost.settle()
        // Four rows: first name, last name and e-mail at 0 to 2, and the phone number at 3, as the
        // tests read them.
        return app.screen<FragmentPersonalInfoBinding>().also { screen ->
            app.waitUntil("the profile fields") { screen.recyclerview.childCount == 4 }
        }
    }

    /**
     * A position with no bound holder gives null, and null or any other holder type fails the
     * cast.
     */
    private fun row(screen: FragmentPersonalInfoBinding, index: Int): ListitemProfileBinding =
        (screen.recyclerview.findViewHolderForAdapterPosition(index) as PersonalInfoAdapter.TextHolder).binding

    @Test
    fun profileShowsTheFieldsAndEditsTheFirstName() {
        val app = SignedIn("profile@example.com", "Ann", "Lee")
        val screen = openProfile(app)
        // Rows 0 to 2 show the first name, last name and e-mail given to SignedIn.
        assertEquals(listOf("Ann", "Lee", "profile@example.com"), (0..2).map { row(screen, it).etText.text.toString() })

        app.tap(row(screen, 0).etText)
        // Tapping a field opens an alert dialog; its EditText is found by walking the dialog's
        // view tree with editText.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        editText(dialog.window!!.decorView)!!.setText("Anna")
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // The row changes only after the save, hence the wait; app.user then reports the new name.
        app.waitUntil("the new first name") { row(screen, 0).etText.text.toString() == "Anna" }
        assertEquals("Anna", app.user.firstName)
        // Only the e-mail row carries the consumer-services link.
        assertEquals(listOf(false, false, true, false), (0..3).map { row(screen, it).description.visibility == View.VISIBLE })
    }

    @Test
    fun updatePhoneWithTheTextedCode() {
        val app = SignedIn("phone@example.com", phoneNumber = "+16502530000")
        val profile = openProfile(app)
        app.tap(row(profile, 3).etText)
        val edit = app.screen<FragmentEditPhoneBinding>()
        // The edit field shows the stored number without its +1 prefix.
        assertEquals("6502530000", edit.inputPhoneNumber.text.toString())

        edit.inputPhoneNumber.setText("12")
        app.tap(edit.buttonNext)
        // Two digits fail validation, so the localized invalid-phone error shows on the layout.
        assertEquals(localized(R.string.p66_custom_invalid_phone), edit.inputLayoutPhoneNumber.error.toString())
        edit.inputPhoneNumber.setText("6502530001")
        app.tap(edit.buttonNext)

        app.waitFor(R.id.verifyEditPhoneFragment)
        val verify = app.screen<FragmentVerifyEditPhoneBinding>()
        verify.inputVerificationCode.setText("000000")
        app.tap(verify.buttonNext)
        // This code is refused, and the error is awaited because it appears only after the request
        // returns.
        app.waitUntil("the refused code") { verify.inputLayoutVerificationCode.error != null }
        // The right code is read from the server's record of sent codes, keyed by the new number
        // in full +1 form.
        verify.inputVerificationCode.setText(AppHost.server.state().sentCodes["+16502530001"])
        app.tap(verify.buttonNext)
        app.waitFor(R.id.profileFragment)
        assertEquals("+16502530001", app.user.phoneNumber)
    }

    @Test
    fun offersPreferencesAreReadAndSavedOnTheServer() {
        val app = SignedIn("offers@example.com")
        // This is the server's own preferences object, read again after the save, so its fields
        // show what the app wrote back.
        val preferences = AppHost.server.state().preferencesOf(app.user.id)
        // SMS opt-in starts on and e-mail off, so the switches are expected off and on.
        preferences.optInMarketingSms = true
        app.waitFor(R.id.fragmentHome)
        app.open("p97://SMSMessagesPromotionFragment")
        val screen = app.screen<FragmentSmsMessagesPromotionBinding>()
        // An enabled Next button is used as the sign that the preferences have loaded.
        app.waitUntil("the preferences") { screen.buttonNext.isEnabled }
        assertFalse(screen.emailPromotionsNotificationsSwitch.isChecked)
        assertTrue(screen.smsPromotionsNotificationsSwitch.isChecked)

        // Tapping the rows flips both switches; Next then saves and returns home.
        app.tap(screen.emailPromotionsNotifications)
        app.tap(screen.smsPromotionsNotifications)
        app.tap(screen.buttonNext)

        app.waitFor(R.id.fragmentHome)
        assertTrue(preferences.optInMarketingEmail)
        assertFalse(preferences.optInMarketingSms)
    }

    /**
     * Depth-first search returning the first EditText in child order, or null if the tree has
     * none.
     */
    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
