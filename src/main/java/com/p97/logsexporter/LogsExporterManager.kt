/*
 * Stores HTTP request logs in a local database and turns them, or the app's string translations,
 * into HTML reports that are shared through the system share sheet. Logs enter through saveLog and
 * leave through loadLogs, which reads at most LOGS_PER_REPORT rows and fills asset templates with
 * header and per-item values. It then writes the result to the cache directory and hands a
 * FileProvider URI to an ACTION_SEND intent. The notification from sendLogsNotification has three
 * actions whose intents relaunch the same activity with a marker extra, and the activity must pass
 * that intent to handleLogsAction to share, clear or export translations. Database work runs on
 * one IO scope with a SupervisorJob.
 */
package com.p97.logsexporter

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import androidx.core.view.GestureDetectorCompat

import com.p97.common.utils.backgroundToast
import com.p97.i18n.utils.getCleanedNotEmptyKey
import com.p97.i18n.utils.getLocalizedString
import com.p97.logsexporter.data.Log
import com.p97.logsexporter.data.LogsConfig
import com.p97.logsexporter.data.LogsDAO
import com.p97.logsexporter.data.LogsDatabase

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The database is used only to obtain its DAO. When config is null, reports fall back to the
 * package name for the app name and to empty strings for version, build and base URL.
 */
@Suppress("PrivatePropertyName", "PropertyName")
class LogsExporterManager(
    database: LogsDatabase,
    private val config: LogsConfig? = null
) {

    companion object {
        /**
         * Serves both as the cap on logs per report and as the trim point: when a read returns
         * exactly this many rows, the logId of the last row is passed to dao.deleteLogs.
         */
        private const val LOGS_PER_REPORT = 300
        private const val CHANNEL_ID = "logs_channel_code"
        private const val NOTIFICATION_ID = 10001
        private const val LOGS_CHANNEL_TAG = "logs_channel_description"
        /**
         * Each action key is paired with a fixed value, and handleLogsAction requires both to
         * match, so an extra carrying the key with any other value is ignored.
         */
        private const val LOGS_ITEM_SHARE_KEY = "share_key"
        private const val LOGS_ITEM_SHARE_VALUE = "Share logs"
        private const val LOGS_ITEM_CLEAR_KEY = "clear_key"
        private const val LOGS_ITEM_CLEAR_VALUE = "Clear logs"
        private const val LOGS_ITEM_TRANSLATION_KEY = "translation_key"
        private const val LOGS_ITEM_TRANSLATION_VALUE = "Translation"
    }

    /**
     * With SupervisorJob, one failed launch does not cancel the scope, so later saveLog or
     * loadLogs calls still run. The scope is never cancelled, so it lives as long as the manager.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dao: LogsDAO = database.logsDAO()

    init {
        // The startup trim runs in its own unsaved scope, so it is not ordered against the first
        // jobs launched on coroutineScope.
        CoroutineScope(Dispatchers.IO).launch {
            val existingLogs = dao.getLimitedQuantityOfLogs(LOGS_PER_REPORT)
            // The size check guarantees that index LOGS_PER_REPORT - 1 exists; with fewer rows
            // nothing is trimmed. Here the DAO's own return order decides which row that index
            // points to.
            if (existingLogs.size == LOGS_PER_REPORT) dao.deleteLogs(existingLogs[LOGS_PER_REPORT - 1].logId)
        }
    }

    fun loadTranslationKeys(context: Context) {
        coroutineScope.launch {
            context.backgroundToast("loadTranslationKeys")

            try {
                // Formats the report date in UTC
                val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                // UTC is set so the #dateReport stamp matches the "UTC" suffix appended to it,
                // whatever the device time zone is.
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val currentDate = simpleDateFormat.format(Date())

                //Request HTML that represent how translations must be shown
                var logHTML = context.resources.assets.open("Translations.html")
                    .bufferedReader()
                    .use { it.readText() }

                //This HTML contain what will be replaced in the body
                val logItemHTML = context.resources.assets.open("TranslationItem.html")
                    .bufferedReader()
                    .use { it.readText() }

                // The pairs come from reflection over the app's R.string fields; an empty list
                // still produces a report with #number set to 0.
                val translationKeysAndValues = getTranslationKeysWithValues(context)

                // Fill in the report header placeholders
                logHTML = logHTML
                    .replace("#appName", config?.flavor ?: context.applicationContext.packageName)
                    .replace("#dateReport", "$currentDate UTC")
                    .replace("#appVersion", config?.versionName ?: "")
                    .replace("#appBuild", config?.versionCode ?: "")
                    .replace("#systemVersion", Build.VERSION.RELEASE.toString())
                    .replace("#phoneInfo", Build.MODEL)
                    .replace("#phoneUID", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))
                    .replace("#number", "${translationKeysAndValues.size}")

                // Concatenate one item per translation
                var body = ""
                // Each entry gets its own copy of the item template with both placeholders
                // replaced, in the order returned by getTranslationKeysWithValues.
                for(translationKeyAndValue in translationKeysAndValues){
                    val requestResponse = logItemHTML
                        .replace("#translationKey", translationKeyAndValue.first)
                        .replace("#translationValue", translationKeyAndValue.second)

                    body = "$body${requestResponse}"
                }

                // #keys is filled after the header replacements, so translation text that contains
                // a header placeholder such as #appName is left as written.
                logHTML = logHTML.replace("#keys", body)
                var file = File(context.cacheDir.absolutePath, "Translations.html")
                // The delete discards any earlier report of the same name before the new one is
                // written.
                file.delete()

                file = File(context.cacheDir.absolutePath, "Translations.html")

                val outputStream = FileOutputStream(file)
                outputStream.use { stream -> stream.write(logHTML.toByteArray()) }
                // This runs on the IO dispatcher; starting an activity from a plain context works
                // because the intent carries FLAG_ACTIVITY_NEW_TASK.
                sendLogToEmail(context, file)
            } catch (e: Exception) { context.backgroundToast(e.message ?: e.javaClass.name) }
        }
    }

    private fun getTranslationKeysWithValues(context: Context): List<Pair<String, String>> {
        // The package comes from the runtime class of the application context, so R$string must
        // sit in the same package as the Application class. Otherwise Class.forName throws, and
        // the caller's catch shows the error as a toast. A null package returns an empty list.
        val applicationPackage = context.applicationContext::class.java.`package`?.name
        if (applicationPackage != null) {
            val resClass = Class.forName("$applicationPackage.R\$string")
            val allTranslations = mutableListOf<Pair<String, String>>()
            for (field in resClass.fields) {
                val key = field.name.getCleanedNotEmptyKey()
                val value = key.getLocalizedString()
                // An entry is kept only when key and value are both non-empty and differ ignoring
                // case. For example, key "ok" with value "OK" is dropped, which filters out
                // strings whose value just echoes the key.
                if (key.isNotEmpty() && value.isNotEmpty() && !key.equals(value, ignoreCase = true))
                    allTranslations.add(Pair(key, value))
            }
            return allTranslations
        }
        return listOf()
    }

    fun loadLogs(context: Context) {
        coroutineScope.launch {
            try {
                // Load the latest logs from the database
                val loadedLogs = dao.getLimitedQuantityOfLogs(LOGS_PER_REPORT).sortedByDescending { it.logId }
                // After the descending sort, index LOGS_PER_REPORT - 1 holds the smallest logId
                // read. In the init block, by contrast, the DAO's own order picks that row.
                if (loadedLogs.size == LOGS_PER_REPORT) dao.deleteLogs(loadedLogs[LOGS_PER_REPORT - 1].logId)

                //Request HTML that represent how logs must be shown
                var logHTML = context.resources.assets.open("Logs.html")
                    .bufferedReader()
                    .use { it.readText() }

                //This HTML contain what will be replaced in the body
                val logItemHTML = context.resources.assets.open("Item.html")
                    .bufferedReader()
                    .use { it.readText() }

                // Formats the report date in UTC
                val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val currentDate = simpleDateFormat.format(Date())

                // Fill in the report header placeholders
                logHTML = logHTML
                    .replace("#appName", config?.flavor ?: context.applicationContext.packageName)
                    .replace("#dateReport", "$currentDate UTC")
                    .replace("#appVersion", config?.versionName ?: "")
                    .replace("#appBuild", config?.versionCode ?: "")
                    .replace("#systemVersion", Build.VERSION.RELEASE.toString())
                    .replace("#phoneInfo", Build.MODEL)
                    .replace("#phoneUID", Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID))

                // Concatenate one item per log
                var body = ""
                for(log in loadedLogs){
                    val requestResponse = logItemHTML
                        .replace("#requestURL", (log.url).replace(config?.baseUrl ?: "", ""))
                        .replace("#requestText", "${log.url}\n${log.headers}")
                        .replace("#requestBody", log.requestBody)
                        .replace("#responseText", log.responseBody)
                        .replace("#requestDate", log.date)
                        .replace("#responseDate", log.endDate)
                        .replace("#requestDuration", log.duration)
                        .replace("#requestSent", "request was sent: ${log.startDate}")
                        .replace("#responseReceived", "response was received: ${log.endDate}")
                        .replace("#requestMetod", log.method)
                        .replace("#responseCode", log.code)
                        .replace("#requestError", "")

                    body = "$body${requestResponse}"
                }

                // #logs is filled last, so log contents are not touched by the header placeholder
                // replacements above.
                logHTML = logHTML.replace("#logs", body)
                var file = File(context.cacheDir.absolutePath, "Logs.html")
                file.delete()

                file = File(context.cacheDir.absolutePath, "Logs.html")

                val outputStream = FileOutputStream(file)
                outputStream.use { stream -> stream.write(logHTML.toByteArray()) }
                sendLogToEmail(context, file)
            } catch (e: Exception) { context.backgroundToast(e.message ?: e.javaClass.name) }
        }
    }

    fun deleteLogs(context: Context? = null) {
        coroutineScope.launch {
            // Rows are removed even without a context; with one, the cached Logs.html is deleted
            // as well. As with java.io.File.delete, the cacheDir.delete() call removes the
            // directory only if it is already empty.
            dao.deleteAllLogs()

            if (context != null) {
                File(context.cacheDir.absolutePath, "Logs.html").delete()
                context.cacheDir.delete()
            }
        }
    }

    fun saveLog(log: Log) {
        // The insert runs asynchronously and the call returns before the row is written, so a
        // loadLogs launched right afterwards may not include it.
        coroutineScope.launch { dao.insert(log) }
    }

    private fun clearLogs(context: Context) {
        deleteLogs(context)
        // The toast is posted to the main looper so clearLogs can run from any thread. Deletion is
        // only launched first, so it may finish after the toast appears.
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(context, "Log history cleared", Toast.LENGTH_SHORT).show()
        }
    }

    private fun closeNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
    }

    private fun sendLogToEmail(context: Context, logFile: File) {
        // The authority is the package name plus ".provider" and must match the FileProvider the
        // app declares. getUriForFile throws on a mismatch, and in the callers that ends in the
        // catch and is shown as a toast.
        val uri = FileProvider.getUriForFile(
            context,
            context.applicationContext.packageName + ".provider",
            logFile
        )

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The read grant lets the receiving app open the content URI; without it, the share target
        // could not read the report.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_SUBJECT, "Logs")
        intent.putExtra(Intent.EXTRA_STREAM, uri)

        try {
            context.startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            // When no app can receive a text/html share, the exception is only printed, so the
            // user gets no feedback.
            ex.printStackTrace()
        }
    }

    fun initGestures(activity: Activity, view: View, block: () -> Unit) {
        val displayMetrics = DisplayMetrics()
        // Context.display needs API 30; older versions read the window manager's default display.
        // When it is null, the metrics stay zero and both thresholds become 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) activity.display?.getRealMetrics(displayMetrics)
        else activity.windowManager.defaultDisplay.getRealMetrics(displayMetrics)

        // The thresholds scale with the real display size: on a 1080x2400 screen baseWidth is 360
        // and baseHeight is 1600 (2400 / 1.5).
        val screenWidth = displayMetrics.widthPixels / 3
        val screenHeight = displayMetrics.heightPixels / 1.5

        val gestureDetector = GestureDetectorCompat(
            activity,
            LogGestureListener(
                baseWidth = screenWidth,
                baseHeight = screenHeight.toInt()
            ).apply {
                setSuccessListener {
                    block()
                }
            }
        )

        // Returning true for every event means the view consumes all touches, so its own click and
        // touch handling no longer runs.
        view.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    private fun Activity.createNotificationChannel() {
        // Re-creating a channel with an existing ID does not duplicate it, so this is called
        // before every notification.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Logs channel",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = LOGS_CHANNEL_TAG
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    fun sendLogsNotification(activity: Activity, logoIcon: Int) {
        activity.createNotification(logoIcon)
    }

    private fun Activity.createNotification(logoIcon: Int) {
        createNotificationChannel()
        // Request codes 5001 to 5004 keep the four PendingIntents distinct. PendingIntent matching
        // ignores extras, so intents that differ only in extras would otherwise collapse into one.
        val contentIntent = PendingIntent.getActivity(
            this, 5001,
            createNewIntent(),
            PendingIntent.FLAG_IMMUTABLE
        )

        val shareActionIntent =
            createNewIntent()
                .putExtra(LOGS_ITEM_SHARE_KEY, LOGS_ITEM_SHARE_VALUE)
        val shareAction = PendingIntent.getActivity(
            this,
            5002, shareActionIntent,
            PendingIntent.FLAG_IMMUTABLE)

        val clearActionIntent =
            createNewIntent()
                .putExtra(LOGS_ITEM_CLEAR_KEY, LOGS_ITEM_CLEAR_VALUE)
        val clearAction = PendingIntent.getActivity(
            this,
            5003, clearActionIntent,
            PendingIntent.FLAG_IMMUTABLE)

        val translationActionIntent =
            createNewIntent()
                .putExtra(LOGS_ITEM_TRANSLATION_KEY, LOGS_ITEM_TRANSLATION_VALUE)
        val translationAction = PendingIntent.getActivity(
            this,
            5004, translationActionIntent,
            PendingIntent.FLAG_IMMUTABLE)

        val newMessageNotification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(logoIcon)
            .setContentTitle("Share app logs")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_REMINDER)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setContentIntent(contentIntent)
            .setAutoCancel(false)
            .setOngoing(false)
            .addAction(0, "Share logs", shareAction)
            .addAction(0, "Translation", translationAction)
            .addAction(0, "Clear logs", clearAction)

        with(NotificationManagerCompat.from(this)) {
            // If POST_NOTIFICATIONS is not granted, the method returns silently; the permission is
            // never requested here.
            if (ActivityCompat.checkSelfPermission(
                    this@createNotification, android.Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            notify(
                NOTIFICATION_ID,
                newMessageNotification.build())
        }
    }

    /**
     * The activity must call this with the intent it was started or resumed with. An intent
     * without one of the three marker pairs does nothing, and only the first matching branch runs.
     */
    fun handleLogsAction(intent: Intent, context: Context) {
        val bundle = intent.extras
        if (bundle != null) {
            when {
                bundle.getString(LOGS_ITEM_SHARE_KEY) == LOGS_ITEM_SHARE_VALUE -> {
                    loadLogs(context)
                }

                bundle.getString(LOGS_ITEM_CLEAR_KEY) == LOGS_ITEM_CLEAR_VALUE -> {
                    clearLogs(context)
                }

                bundle.getString(LOGS_ITEM_TRANSLATION_KEY) == LOGS_ITEM_TRANSLATION_VALUE -> {
                    loadTranslationKeys(context)
                }
            }
        }
    }

    private fun Context.createNewIntent() =
        Intent(this, this.javaClass).apply {
            // CLEAR_TOP with SINGLE_TOP brings back the running instance of the same activity
            // class, which then receives the action intent through onNewIntent instead of being
            // recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
}
