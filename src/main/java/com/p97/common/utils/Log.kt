/*
 * Thin wrappers over android.util.Log that accept null messages, plus an error call that logs a
 * throwable with its stack trace.
 */
package com.p97.common.utils

/** The app's logger: writes to logcat. */
object Log {
    @JvmStatic
    fun d(tag: String, msg: String?) {
        // A null message is logged as an empty string.
        android.util.Log.d(tag, msg.orEmpty())
    }

    @JvmStatic
    fun i(tag: String, msg: String?) {
        android.util.Log.i(tag, msg.orEmpty())
    }

    @JvmStatic
    fun v(tag: String, msg: String?) {
        android.util.Log.v(tag, msg.orEmpty())
    }

    @JvmStatic
    fun e(tag: String, msg: String?) {
        android.util.Log.e(tag, msg.orEmpty())
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        // Always uses the tag "Error", with the throwable's message, or empty text if it has none.
        android.util.Log.e("Error", throwable.message.orEmpty(), throwable)
    }
}

fun myLog(msg: String) = Log.d("myLog", msg)
