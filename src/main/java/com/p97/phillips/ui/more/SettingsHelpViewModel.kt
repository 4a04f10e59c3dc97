/*
 * Supplies the help screen's actions: each one reads a localized string resource and sends it on
 * an event that the fragment turns into a call, a URL or a navigation. Log export, log deletion
 * and translation-key sharing are delegated to a LogsExporterManager obtained from Koin. That
 * manager is resolved lazily, on the first gesture or log call.
 */
package com.p97.phillips.ui.more

import android.app.Activity
import android.app.Application
import android.view.View
import com.p97.common.SingleLiveEvent
import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.localized
import com.p97.logsexporter.LogsExporterManager
import com.p97.phillips.R
import com.p97.ui.base.viewmodel.MvvmViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class SettingsHelpViewModel(application: Application) : MvvmViewModel(application), KoinComponent {


    /**
     * The payloads are localized resource strings, not values typed by the user.
     */
    val callEvent = SingleLiveEvent<String>()
    val mailEvent = SingleLiveEvent<String>()
    val faqEvent = SingleLiveEvent<String>()
    val openTutorialsEvent = createEvent<Unit>()


//
// Actions
//

    fun makeCallToSupport() {
        send(callEvent, localized(R.string.p66_custom_support_phone))
    }

    fun mailToSupport() {
        send(mailEvent, getSupportEmail())
    }

    /**
     * Shared by mailToSupport and by the fragment's clipboard copy, so both always use one
     * resource.
     */
    fun getSupportEmail(): String {
        return localized(R.string.p66_custom_url_email_us)
    }

    fun openFAQ() {
        send(faqEvent, localized(R.string.p66_custom_url_faqs))
    }

    fun openTutorials() {
        send(openTutorialsEvent)
    }

    //
// Gesture Logs Export
//
    private val logsExporterManager by lazy { get<LogsExporterManager>() }

    /**
     * The first call here triggers the lazy Koin lookup of the manager.
     */
    fun initGestures(activity: Activity, view: View, block: () -> Unit) {
        logsExporterManager.initGestures(activity, view, block)
    }

    fun loadLogs(activity: Activity) {
        logsExporterManager.loadLogs(activity)
    }

    /**
     * The toast is shown after deleteLogs returns, with fixed English text that is not localized.
     */
    fun clearLogs(activity: Activity) {
        logsExporterManager.deleteLogs()
        backgroundToast(activity, "Log history cleared")
    }

    /**
     * Runs loadTranslationKeys with the activity, then shows a fixed diagnostic toast naming that
     * call.
     */
    fun shareStrings(activity: Activity) {
        logsExporterManager.loadTranslationKeys(activity);
        backgroundToast(activity, "loadTranslationKeys");
    }

}
