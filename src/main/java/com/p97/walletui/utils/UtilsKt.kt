/*
 * Small view helpers for the wallet screens: they run a callback on the keyboard's Done action,
 * raise the soft keyboard on a view, format amounts as US dollars, flag empty input fields with a
 * localized error, and show a long toast. The three validateInputLayoutEmpty overloads chain
 * together, each supplying a default for the next, so every call ends up in the three-argument
 * version.
 */
package com.p97.walletui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes

import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.walletui.R

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

fun TextView.onClickKeyboardDoneButton(isHandled: Boolean = true, funExecute: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        when (actionId) {
            // Only Done runs the callback, and returning isHandled tells the editor whether the
            // action was consumed. Every other action returns false and keeps its default
            // handling.
            EditorInfo.IME_ACTION_DONE -> {
                funExecute.invoke()
                isHandled
            }
            else -> false
        }
    }
}

fun showSoftKeyboard(view: View) {
    val imm: InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus is requested first so that the keyboard opens for this view and not for whatever held
    // focus before.
    view.requestFocus()
    imm.showSoftInput(view, 0)
}

fun formatPrice(price: Double?): String {
    val format = NumberFormat.getCurrencyInstance(Locale.US)
    with(format) {
        // DOWN truncates rather than rounds, so 3.999 prints as $3.99, and a null price prints as
        // $0.00.
        roundingMode = RoundingMode.DOWN
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }
    return format.format(price ?: 0.0)
}

fun validateInputLayoutEmpty(inputLayout: TextInputLayout): Boolean {
    // Falls back to the generic field-is-empty message and, through the next overload, moves focus
    // to the field when it is empty.
    return validateInputLayoutEmpty(inputLayout, R.string.p66_custom_common_field_is_empty)
}

fun validateInputLayoutEmpty(inputLayout: TextInputLayout, @StringRes errorResource: Int): Boolean {
    return validateInputLayoutEmpty(inputLayout, errorResource, true)
}

fun validateInputLayoutEmpty(
    inputLayout: TextInputLayout,
    @StringRes errorResource: Int,
    focusOnError: Boolean
): Boolean {
    // Empty means zero characters. When the field has text, any earlier error on the layout is
    // cleared so it no longer shows as flagged.
    if (inputLayout.editText?.text.toString().isEmpty()) {
        inputLayout.error = getLocalizedString(errorResource)
        if (focusOnError)
            inputLayout.requestFocus()
        return false
    } else {
        inputLayout.error = null
    }
    return true
}

fun validateEditTextEmpty(editText: EditText, focusOnError: Boolean): Boolean {
    if (editText.text.toString().isEmpty()) {
        editText.error = localized(R.string.p66_custom_common_field_is_empty)
        if (focusOnError)
            editText.requestFocus()
        return false
    }
    return true
}

fun longToast(text: String, context: Context) {
    Toast.makeText(context, text, Toast.LENGTH_LONG).show()
}
