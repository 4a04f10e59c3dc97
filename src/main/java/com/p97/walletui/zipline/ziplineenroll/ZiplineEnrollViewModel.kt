/*
 * Builds an HTML page with a hidden form that posts the user's loyalty card id and profile fields
 * to the Zipline enroll URL, with the response loaded into an iframe, and publishes the page
 * through htmlString. loadWebPageLink fetches the points balance and the profile, sizes the frame
 * to the screen width in dp, and picks the form with or without a Birthdate field. It then fills
 * the form with String.format, and the page submits itself when it loads.
 */
package com.p97.walletui.zipline.ziplineenroll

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

class ZiplineEnrollViewModel(
    application: Application,
    private val walletsRepository: WalletsRepository,
    private val profileRepository: ProfileRepository
) :
    MvvmViewModel(application) {

    val errorOccurred = SingleLiveEvent<Boolean>()
    val htmlString = SingleLiveEvent<String>()

    fun loadWebPageLink(): Job = launchInBackground {
        send(loading, true)

        // When the response or its loyaltyCardId is null, String.format writes the text "null"
        // into the CardNumber field.
        val zipLResponse =
            walletsRepository.getPointsBalance().data as GetPointsBalanceResponse?
        val profile = profileRepository.getProfile().data
        // Dividing pixel width by density gives the width in dp, which matches the device-width
        // viewport. For example, 1080 px at density 3.0 gives 360.0, written as "360.0px".
        val width =
            getApplication<Application>().resources.displayMetrics.widthPixels / getApplication<Application>().resources.displayMetrics.density

        val html = """<!DOCTYPE html>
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

            <form action=${walletsRepository.ziplineEnrollUrl()} method="POST" target="ZipLforms" style="display: none;">
"""

        val formData: String

        // The two templates differ only by the last Birthdate input. The format arguments below
        // must follow the same choice, because %s slots are filled strictly in order.
        if (hasBirthday(profile)) {
            formData = """                <input type="hidden" name="CardNumber" value="%s">
                <input type="hidden" name="FirstName" value="%s">
                <input type="hidden" name="LastName" value="%s">
                <input type="hidden" name="Zip" value="">
                <input type="hidden" name="Email" value="%s">
                <input type="hidden" name="Phone" value="%s">
                <input type="hidden" name="Birthdate" value="%s">
"""
        } else {
            formData = """                <input type="hidden" name="CardNumber" value="%s">
                <input type="hidden" name="FirstName" value="%s">
                <input type="hidden" name="LastName" value="%s">
                <input type="hidden" name="Zip" value="">
                <input type="hidden" name="Email" value="%s">
                <input type="hidden" name="Phone" value="%s">
"""
        }
        // This part is appended to either template, so its two slots always take the last two
        // arguments: "enroll" and the ziplineEmcCode value.
        val formDataJS = """                <input type="hidden" name="iframe" value="%s">
                <input type="hidden" name="EST" value="1">
               <input type="hidden" name="EMC" value="%s">
            </form>
"""
        // The phone number, without its country code, is HTML-encoded once here, before either
        // branch uses it.
        val deleteCountry = TextUtils.htmlEncode(deleteCountry(getValue(data = profile, "phone_number")))

        val formAction: String

        if (hasBirthday(profile)) {
            // This branch passes eight arguments for six plus two slots. The birthdate is read as
            // year-month-day and reordered, so "1990-04-23" becomes "04-23-1990".
            formAction = String.format(
                formData + formDataJS,
                zipLResponse?.loyaltyCardId,
                TextUtils.htmlEncode(getValue(profile, "first_name")),
                TextUtils.htmlEncode(getValue(profile, "last_name")),
                TextUtils.htmlEncode(getValue(profile, "email")),
                deleteCountry,
                TextUtils.htmlEncode("${getValue(profile, "birthdate").split("-")[1]}-${getValue(profile, "birthdate").split("-")[2]}-${getValue(profile, "birthdate").split("-")[0]}"),
                "enroll",
                walletsRepository.ziplineEmcCode()
            )
        } else {
            // This branch passes seven arguments for five plus two slots, with no birthdate.
            formAction = String.format(
                formData + formDataJS,
                zipLResponse?.loyaltyCardId,
                TextUtils.htmlEncode(getValue(profile, "first_name")),
                TextUtils.htmlEncode(getValue(profile, "last_name")),
                TextUtils.htmlEncode(getValue(profile, "email")),
                deleteCountry,
                "enroll",
                walletsRepository.ziplineEmcCode()
            )
        }

        // The script submits the first form as soon as the page loads, so the enrollment response
        // appears in the iframe without any tap.
        val page = html + formAction +
                """            <script type="text/javascript">
                document.forms[0].submit();
            </script>
        </body>
    </html>"""

        send(loading, false)

        send(htmlString, page)
    }

    private fun deleteCountry(phone: String): String {
        val phoneUtil = PhoneNumberUtil.getInstance()
        var result = phone
        try {
            // With a null region, the parser accepts only numbers in international form with a
            // leading '+'. Any other input throws and falls to the catch.
            val phoneNumber = phoneUtil.parse(phone, null)
            if (phoneNumber != null) {
                result =
                    phoneNumber.nationalNumber.toString() // "+12015550123" becomes "2015550123".
            }
        } catch (ex: Exception) {
            // Not parseable as an international number; the input is returned unchanged.
        }
        return result
    }

    private fun hasBirthday(profile: Array<UserInputItem>?): Boolean {
        // Returns true only when splitting on "-" gives exactly three parts, which the reordering
        // indexes by [0], [1] and [2]. For example, "1990-04" gives false and the form without a
        // birthdate.
        return getValue(profile, "birthdate").split("-").size == 3
    }

}
