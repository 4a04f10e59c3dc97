/*
 * Text-field and link helpers that act on a view or on text as it is typed; none of them keeps
 * state between calls. The link helpers rebuild the spans of the current text and assign it back,
 * so they must run after the text is set.
 */
package com.p97.uiutils

import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView

/** Drops emoji (and other surrogate-pair or symbol characters) from typed text. */
class EmojiExcludeFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = StringBuilder()
        var i = start
        while (i < end) {
            val codePoint = Character.codePointAt(source, i)
            val type = Character.getType(codePoint)
            // A code point is kept only if it fits in one char and is neither a surrogate nor an
            // other symbol. In "a😀b" the emoji takes two chars and is dropped; © is dropped
            // because it is an other symbol.
            if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt() && Character.charCount(codePoint) == 1) {
                kept.appendCodePoint(codePoint)
            }
            i += Character.charCount(codePoint)
        }
        // Null tells the framework to accept the source unchanged. It is returned only when
        // nothing was dropped, which is when kept has the full length.
        return if (kept.length == end - start) null else kept
    }
}

/** No copy, cut or paste menu on this field. */
fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    customSelectionActionModeCallback = object : ActionMode.Callback {
        // Returning false stops the action mode from being created, so no copy, cut or paste menu
        // appears.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
        override fun onDestroyActionMode(mode: ActionMode?) {}
    }
}

/** Shows the links of the text without underlines. */
fun TextView.stripUnderlines() {
    val spannable: Spannable = SpannableString(text)
    spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }
    text = spannable
}

/** Shows [html] with its anchors and the plain links Linkify finds; Linkify alone drops the anchors' URL spans. */
fun TextView.setHtmlWithLinks(html: Spanned) {
    text = html
    Linkify.addLinks(this, Linkify.ALL)
    val linked = SpannableString.valueOf(text)
    html.getSpans(0, html.length, URLSpan::class.java).forEach {
        linked.setSpan(it, html.getSpanStart(it), html.getSpanEnd(it), html.getSpanFlags(it))
    }
    text = linked
}
