/*
 * Hides and shows the soft keyboard for an activity or a single view. A null activity does
 * nothing.
 */
package com.p97.common.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    @JvmStatic
    fun hideSoftKeyboard(activity: Activity?) {
        // When nothing has focus, the decor view's window token is used so the keyboard still
        // closes.
        val view = activity?.currentFocus ?: activity?.window?.decorView ?: return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftKeyboard(activity: Activity?) {
        // Only a focused view can be shown to, so with no focus nothing happens.
        activity?.currentFocus?.showSoftKeyboard()
    }
}

fun showSoftKeyboard(view: View) {
    // Focus is requested first so that the input method has this view as its target.
    view.requestFocus()
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

@JvmName("showSoftKeyboardOn")
fun View.showSoftKeyboard() = showSoftKeyboard(this)
