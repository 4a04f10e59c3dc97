package com.p97.authui

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString

/**
 * Shows an input error held in a view model: a string resource id or a text (a localization key
 * or a message). Null, 0 and an empty text clear the error.
 */
@BindingAdapter("inputError")
fun setInputError(view: TextInputLayout, error: Any?) {
    view.error = when (error) {
        is Int -> if (error != 0) getLocalizedString(error) else null
        is CharSequence -> if (error.isNotEmpty()) getLocalizedString(error.toString()) else null
        else -> null
    }
}
