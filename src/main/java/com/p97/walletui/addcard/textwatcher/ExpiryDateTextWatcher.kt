/*
 * Only afterTextChanged does any work; the other two callbacks are required by TextWatcher and
 * stay empty.
 */
package com.p97.walletui.addcard.textwatcher

import android.text.Editable
import android.text.TextWatcher

/** Calls [onComplete] each time the expiry field reaches its four digits (MMYY). */
class ExpiryDateTextWatcher(private val onComplete: () -> Unit) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // Digits are counted rather than length, so a typed separator does not count toward the
        // four.
        if (s != null && s.count { it.isDigit() } == EXPIRY_DIGITS) onComplete()
    }

    private companion object {
        const val EXPIRY_DIGITS = 4
    }
}
