/*
 * Launcher is a stateless object that starts other apps or system screens from the caller's
 * context: the dialer, a Custom Tab, a Waze and Google Maps navigation chooser, an email chooser,
 * and the location and app-details settings. Each method builds an Intent and starts it at once.
 * Only openUrl and navigateIntent catch launch failures; in the other methods an exception from
 * startActivity reaches the caller. makeCall first cleans the number through removeChars.
 */
package com.p97.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.browser.customtabs.CustomTabsIntent

import com.google.android.gms.maps.model.LatLng
import com.p97.common.R

import java.util.Locale

object Launcher {

    /**
     * The three passes remove '-', '(' and ')', so "(555) 123-4567" becomes "555 1234567"; spaces
     * are kept. ACTION_DIAL opens the dialer with the number filled in and does not place the
     * call.
     */
    fun makeCall(phoneNumber: String, context: Activity) {
        var tmp = removeChars(phoneNumber, '-')
        tmp = removeChars(tmp, '(')
        tmp = removeChars(tmp, ')')
        val intent = Intent(Intent.ACTION_DIAL)

        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.data = Uri.parse("tel:$tmp")
        context.startActivity(intent)
    }

    /**
     * Opens the page in a Custom Tab with custom enter and exit animations, sharing turned off,
     * URL bar hiding on scroll and the page title shown. Any exception is logged under the tag
     * "CTA Link" and nothing else happens.
     */
    fun openUrl(url: String?, context: Activity) {
        try{
            val customTabsIntent: CustomTabsIntent = CustomTabsIntent.Builder()
                    .setStartAnimations(context, R.anim.splash_default_enter_anim
                            , R.anim.splash_default_exit_anim)
                    .setExitAnimations(context,
                            R.anim.splash_default_pop_enter_anim
                            , R.anim.splash_default_pop_exit_anim)
                    .setShareState(CustomTabsIntent.SHARE_STATE_OFF)
                    .setUrlBarHidingEnabled(true)
                    .setShowTitle(true)
                    .build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }catch (e: Exception){
            Log.d("CTA Link","Link ${if (url.isNullOrEmpty()) "" else url} can not be opened.")
        }

    }

    /**
     * @param endPoint - represents the navigation point in which Maps will search after click on the
     * app in the dialog
     * @param context -  activity from which the dialog is called
     */
    fun navigateIntent(endPoint: LatLng, context: Activity, chooserText: String){
        // Create an intent for Waze
        val uriWaze = String.format(Locale.ENGLISH, "waze://?ll=%f, %f&navigate=yes",
                endPoint.latitude, endPoint.longitude)

        // Create the intent with action view and
        // data as configured uri string.
        val wazeIntent = Intent(
                Intent.ACTION_VIEW, Uri.parse(uriWaze)
        )
        wazeIntent.setPackage("com.waze")

        val uriMaps = String.format(Locale.ENGLISH, "google.navigation:q=%f,%f",
                endPoint.latitude, endPoint.longitude);
        val mapsIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uriMaps))
        mapsIntent.setPackage("com.google.android.apps.maps");

        //create a chooser dialog
        val chooser = Intent.createChooser(wazeIntent, chooserText)
        //add Google Maps to the extra initial intents
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(mapsIntent))

        // If no activity can handle the chooser, the exception is swallowed and no dialog appears.
        // Waze is the chooser's main intent and Google Maps is added as an extra choice.
        try {
            context.startActivity(chooser)
        } catch (ex: ActivityNotFoundException) {

        }
    }

    /**
     * Copies each character that differs from chartoremove into a builder pre-sized to the input
     * length, with i as the write position. For example, "(12)" with '(' leaves i at 3, and the
     * builder is cut to "12)".
     */
    private fun removeChars(fullString: String, chartoremove: Char): String {
        val builder: StringBuilder = StringBuilder(fullString.length)
        var i = 0
        var charAtPosition: Char
        var start = 0
        var length: Int = fullString.length
        builder.setLength(length)
        while (start < length) {
            if (chartoremove.code != fullString.toCharArray().get(start).code) {
                charAtPosition = fullString.get(start)
                builder.setCharAt(i, charAtPosition)
                ++i
            }
            ++start
        }
        // drop the unused tail left over from the removed characters
        builder.setLength(i)
        return builder.toString()
    }

    /**
     * Uses a mailto URI built from email, with the subject and body passed as extras, and shows a
     * chooser titled "Send email...".
     */
    fun sendEmail(context: Activity, email: String?, subject: String?, body: String?) {
        val emailIntent = Intent(
            Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", email, null)
        )
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(Intent.createChooser(emailIntent, "Send email..."))
    }

    fun openLocationSettings(context: Context){
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * Opens this app's own details page in system settings, found by its package name, where the
     * user can change its permissions.
     */
    fun openPermissionSettings(context: Context){
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS

        val uri = Uri.fromParts("package", context.packageName, null)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        context.startActivity(intent)
    }
}
