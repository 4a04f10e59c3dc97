/*
 * Context helpers. They cover a persisted install id, reading default preferences, opening the
 * store page or a URL, toasts, and AppsFlyer events. Java callers get plain functions under
 * separate JVM names that delegate to the extension forms.
 */
package com.p97.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.appsflyer.AppsFlyerLib
import java.util.UUID

private const val INSTALL_ID_KEY = "install_id"

/** A random id made on the first call and kept in the default preferences. */
fun Context.getInstallId(): String {
    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
    // When the key is absent, a new UUID is returned and written with apply, so the write finishes
    // in the background. Every later call reads the stored id.
    return prefs.getString(INSTALL_ID_KEY, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(INSTALL_ID_KEY, it).apply() }
}

/**
 * Hands the default preferences to reader and returns whatever reader returns, null included.
 */
fun getFromPreferences(context: Context, reader: (SharedPreferences) -> Boolean?): Boolean? =
    reader(PreferenceManager.getDefaultSharedPreferences(context))

/** Opens the app's store page, or its web page when no store app is there. */
fun Context.openApplicationDetails(packageName: String) {
    try {
        // The market URI is tried first. If no app handles it, the https store page is opened
        // instead. The new-task flag lets a non-activity context start it.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        openUrl(this, "https://play.google.com/store/apps/details?id=$packageName")
    }
}

@JvmName("openApplicationDetailsOf")
fun openApplicationDetails(context: Context, packageName: String) = context.openApplicationDetails(packageName)

fun openUrlInBrowser(url: String, context: Activity) = openUrl(context, url)

private fun openUrl(context: Context, url: String) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // If no app can open the URL either, the failure is only logged and nothing is shown.
        Log.error(e)
    }
}

/** Shows a toast from any thread. */
fun Context.backgroundToast(message: String?, duration: Int = Toast.LENGTH_SHORT) {
    // Posting to the main looper lets this be called from any thread. A null message shows as
    // empty text.
    Handler(Looper.getMainLooper()).post { Toast.makeText(this, message.orEmpty(), duration).show() }
}

@JvmName("backgroundToastOf")
fun backgroundToast(context: Context, message: String?, duration: Int = Toast.LENGTH_SHORT) =
    context.backgroundToast(message, duration)

fun Activity.longToast(text: String?) = Toast.makeText(this, text.orEmpty(), Toast.LENGTH_LONG).show()

@JvmName("longToastOf")
fun longToast(activity: Activity, text: String?) = activity.longToast(text)

fun shortToast(activity: Activity, text: String?) = Toast.makeText(activity, text.orEmpty(), Toast.LENGTH_SHORT).show()

fun logAppsFlyerEvent(context: Context?, name: String, values: Map<String, Any?>? = null) {
    // Without a context no event is logged.
    if (context == null) return
    AppsFlyerLib.getInstance().logEvent(context, name, values)
}

fun Context.logAppsFlyerEvent(name: String) = logAppsFlyerEvent(this, name, null)
