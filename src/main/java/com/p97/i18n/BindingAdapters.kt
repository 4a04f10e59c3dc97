package com.p97.i18n

import android.view.View
import androidx.databinding.BindingAdapter
import com.p97.i18n.utils.translateChildViews

/** Translates the texts of a view (and its children) when the layout asks for it. */
@BindingAdapter("translate")
fun translate(view: View, translate: Boolean) {
    if (translate) view.translateChildViews()
}
