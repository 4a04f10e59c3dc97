/*
 * View extensions for visibility, margins, shared-element transition pairs and filtering what can
 * be typed.
 */
package com.p97.common.utils

import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.view.ViewCompat

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        // Assigning the params back makes the view apply the new margins. A view whose params are
        // not margin params is left as it is.
        layoutParams = it
    }
}

/** The view with its transition name, for shared-element navigation extras. */
fun View.toTransitionGroup(): Pair<View, String> = this to (ViewCompat.getTransitionName(this) ?: "")

/** Lets only letters, digits and spaces be typed. */
fun EditText.restrictSpecialSymbols() {
    // The new filter is appended, so filters already set, such as a max length, keep working.
    filters = filters + InputFilter { source, start, end, _, _, _ ->
        val kept = source.subSequence(start, end).filter { it.isLetterOrDigit() || it.isWhitespace() }
        // Returning null accepts the typed text as it is. Otherwise only the kept characters are
        // inserted, so typing "a-b" gives "ab".
        if (kept.length == end - start) null else kept
    }
}
