package com.p97.authui.p97identity

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.p97.auth.p97identity.data.network.requestresponse.InputKey
import com.p97.authui.R
import com.p97.i18n.utils.getLocalizedString

/** The id of the string resource [name] of this module, 0 when there is none. */
@StringRes
fun findResourceId(name: String): Int =
    try {
        R.string::class.java.getField(name).getInt(null)
    } catch (e: NoSuchFieldException) {
        0
    }

/** A short toast with the localized text of [resId]; nothing for 0. */
fun p97ShowToast(context: Context, @StringRes resId: Int) {
    if (resId != 0) {
        Toast.makeText(context, getLocalizedString(resId), Toast.LENGTH_SHORT).show()
    }
}

/**
 * Checks [text] against the regular expressions of this input key, in order. The first rule it
 * breaks gives false and that rule's localization key; a missing key (no rule) accepts any text.
 */
fun InputKey?.isInputValid(text: String): Pair<Boolean, String?> {
    this?.validations?.forEach { validation ->
        val regex = validation.regex
        if (!regex.isNullOrEmpty() && !Regex(regex).matches(text)) {
            return Pair(false, validation.localizationKey)
        }
    }
    return Pair(true, null)
}
