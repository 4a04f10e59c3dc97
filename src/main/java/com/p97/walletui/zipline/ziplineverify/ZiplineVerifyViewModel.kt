/*
 * Builds an HTML page that posts the user's profile and loyalty card data, through a hidden
 * auto-submitting form, into an iframe. loadWebPageLink fetches the points balance and the
 * profile, then picks a form template with or without a birthdate field. It fills the template
 * with HTML-encoded values, wraps it in a page sized to the screen width and emits it through
 * htmlString. hasBirthday decides both the template and the format argument list, so the two
 * branches must stay in step.
 */
package com.p97.walletui.zipline.ziplineverify

import android.app.Application
import android.text.TextUtils
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.p97.common.SingleLiveEvent
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.userprofile.data.ProfileRepository
import com.p97.userprofile.data.getValue
import com.p97.userprofile.data.responses.UserInputItem
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.GetPointsBalanceResponse
import kotlinx.coroutines.Job

/**
 * Keys looked up in the profile array through getValue.
 */
private const val FIELD_PHONE_NUMBER = "phone_number"
private const val FIELD_FIRST_NAME = "first_name"
private const val FIELD_LAST_NAME = "last_name"
private const val FIELD_EMAIL = "email"
private const val FIELD_BIRTHDAY = "birthdate"

class ZiplineVerifyViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val profileRepository: ProfileRepository
) : MvvmViewModel(application) {
    val ziplineUrlLoadedEvent = SingleLiveEvent<String>()
    val errorOccurred = SingleLiveEvent<Boolean>()
    val htmlString = SingleLiveEvent<String>()


    // Returns the national part of the number, or the input unchanged if it can't be parsed.
    private fun deleteCountry(phoneNumber: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            val number = phoneUtil.parse(phoneNumber, null)
            number?.nationalNumber?.toString() ?: phoneNumber
        } catch (e: Exception) {
            phoneNumber
        }
    }

    /**
     * Runs in the background and gives its result through htmlString, not through the returned
     * Job.
     */
    fun loadWebPageLink(): Job = launchInBackground {
        send(loading, true)

        // If the response data is null, loyaltyCardId stays null and String.format writes the text
        // "null" into CardNumber.
        val getPointsBalanceResponse =
            walletsRepository.getPointsBalance().data as GetPointsBalanceResponse?

        val user = (profileRepository.getProfile().data as Array<UserInputItem>?)


        val displayMetrics = getApplication<Application>().resources.displayMetrics
        // Converts to density-independent pixels. For example, 1080 px at density 3.0 gives 360.0,
        // which appears in the page as "360.0px".
        val width = displayMetrics.widthPixels / displayMetrics.density
        val formUrl = walletsRepository.ziplineVerifyUrl()


        var loyaltyCardId: String? = ""
        var firstName: String? = ""
        var lastName: String? = ""
        var phone: String? = ""
        var email: String? = ""
        var emcCode: String? = ""
        var birthDay: String? = ""

        // The birthdate template has six %s slots and the other has five. The two lines appended
        // below bring these to eight and seven, matching the two String.format calls.
        var formString = if (hasBirthday(user)) {
            "                <input type=\"hidden\" name=\"CardNumber\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"FirstName\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"LastName\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"Zip\" value=\"\">\n" +
                "                <input type=\"hidden\" name=\"Email\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"Phone\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"Birthdate\" value=\"%s\">\n"
        } else {
            "                <input type=\"hidden\" name=\"CardNumber\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"FirstName\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"LastName\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"Zip\" value=\"\">\n" +
                "                <input type=\"hidden\" name=\"Email\" value=\"%s\">\n" +
                "                <input type=\"hidden\" name=\"Phone\" value=\"%s\">\n"
        }
        // The iframe slot receives "enroll". EST is fixed at 1 and EMC takes the code from the
        // repository.
        formString += "                <input type=\"hidden\" name=\"iframe\" value=\"%s\">\n"
        formString += "                <input type=\"hidden\" name=\"EST\" value=\"1\">\n"
        formString += "               <input type=\"hidden\" name=\"EMC\" value=\"%s\">\n"
        // Closes the form element that is opened in the page template below.
        formString += "            </form>\n"


        // The country code is stripped before encoding so the value can sit inside an attribute.
        user.getValue(FIELD_PHONE_NUMBER).let {
            val correctPhone = deleteCountry(it)
            phone = TextUtils.htmlEncode(correctPhone)
        }

        loyaltyCardId = getPointsBalanceResponse?.loyaltyCardId
        if (hasBirthday(user)) {
            firstName = TextUtils.htmlEncode(user.getValue(FIELD_FIRST_NAME))
            lastName = TextUtils.htmlEncode(user.getValue(FIELD_LAST_NAME))
            email = TextUtils.htmlEncode(user.getValue(FIELD_EMAIL))
            // The stored birthdate is year-month-day and is reordered to month-day-year, so
            // "1990-04-15" becomes "04-15-1990". hasBirthday guarantees the three parts that the
            // destructuring needs.
            val (year, month, day) = user.getValue(FIELD_BIRTHDAY).split("-")
            val day1 = month + "-" + day + "-" + year
            birthDay = day1
            emcCode = walletsRepository.ziplineEmcCode()
        } else {
            firstName = TextUtils.htmlEncode(user.getValue(FIELD_FIRST_NAME))
            lastName = TextUtils.htmlEncode(user.getValue(FIELD_LAST_NAME))
            email = TextUtils.htmlEncode(user.getValue(FIELD_EMAIL))
            emcCode = walletsRepository.ziplineEmcCode()
        }

        // Argument order must match the %s order in the chosen template.
        if (hasBirthday(user)) {
            formString = String.format(
                formString,
                loyaltyCardId,
                firstName,
                lastName,
                email,
                phone,
                birthDay,
                "enroll",
                emcCode
            )
        } else {
            formString = String.format(
                formString,
                loyaltyCardId,
                firstName,
                lastName,
                email,
                phone,
                "enroll",
                emcCode
            )
        }

        // The inline script submits the first form as soon as it loads, and target sends the
        // response into the iframe named ZipLforms.
        val defaultHtmlString: String = """<!DOCTYPE html>
    <html lang='en'>
        <head>
            <meta charset="utf-8">
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <link rel="stylesheet" type="text/css" href="https://secure.paymentcard.com/css/respenroll.min.css" />
        </head>

        <body>
            <div id="ZipLforms" style="position: relative; top: -20px; width: ${width}px; height: 900px; border: none; padding: 0px; margin: 0 auto; overflow: hidden; -ms-overflow-x: hidden; -ms-overflow-y: hidden;">
                <iframe name="ZipLforms" src="" style="width: ${width}px; height: 100%; border: none; visibility: visible; overflow: hidden;"></iframe>
            </div>

            <form action=$formUrl method="POST" target="ZipLforms" style="display: none;">
$formString            <script type="text/javascript">
                document.forms[0].submit();
            </script>
        </body>
    </html>"""

        // Loading is cleared before the page is emitted.
        send(loading, false)
        send(htmlString, defaultHtmlString)
    }

    /**
     * Returns true only when the birthdate splits on '-' into exactly three parts. "1990-04-15"
     * passes, while an empty value gives one part and fails.
     */
    private fun hasBirthday(profile: Array<UserInputItem>?): Boolean {
        return profile.getValue(FIELD_BIRTHDAY).split("-").size == 3
    }
}
