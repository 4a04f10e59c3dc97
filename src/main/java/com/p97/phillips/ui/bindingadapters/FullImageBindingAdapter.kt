package com.p97.phillips.ui.bindingadapters

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.p97.phillips.R
import com.squareup.picasso.Picasso

/** An offer's picture from its URL, over a placeholder; none without a URL. */
object FullImageBindingAdapter {

    @JvmStatic
    @BindingAdapter("loadImage")
    fun loadImage(view: AppCompatImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            view.setImageResource(R.drawable.brand_unknown)
        } else {
            Picasso.get().load(url).placeholder(R.drawable.brand_unknown).into(view)
        }
    }
}
