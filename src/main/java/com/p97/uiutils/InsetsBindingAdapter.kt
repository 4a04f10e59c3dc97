/*
 * Adds system-bar insets to a view's padding and margins, side by side. When bound, it records the
 * view's padding and margins once. It then installs an insets listener that rebuilds them from
 * those recorded values on every insets pass, and it asks for a pass right away.
 */
package com.p97.uiutils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.BindingAdapter

/**
 * Lets a view keep clear of the system bars (the app draws edge to edge): each flag adds the system-bar inset of
 * that side to the view's padding or margin as laid out.
 */
object InsetsBindingAdapter {

    /**
     * JvmStatic makes the method a static one, which data binding needs in order to call an
     * adapter declared in a Kotlin object.
     */
    @JvmStatic
    @BindingAdapter(
        "paddingLeftSystemWindowInsets", "paddingTopSystemWindowInsets",
        "paddingRightSystemWindowInsets", "paddingBottomSystemWindowInsets",
        "marginLeftSystemWindowInsets", "marginTopSystemWindowInsets",
        "marginRightSystemWindowInsets", "marginBottomSystemWindowInsets",
        requireAll = false,
    )
    fun applySystemWindows(
        view: View,
        paddingLeft: Boolean, paddingTop: Boolean, paddingRight: Boolean, paddingBottom: Boolean,
        marginLeft: Boolean, marginTop: Boolean, marginRight: Boolean, marginBottom: Boolean,
    ) {
        // The base values are read only once, so repeated insets passes do not stack. For example,
        // a top padding of 16 px with a 24 px status bar gives 40 px on every pass, not 64 after
        // the second.
        val padding = intArrayOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom)
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams
        val margin = params?.let { intArrayOf(it.leftMargin, it.topMargin, it.rightMargin, it.bottomMargin) }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                padding[0] + if (paddingLeft) bars.left else 0,
                padding[1] + if (paddingTop) bars.top else 0,
                padding[2] + if (paddingRight) bars.right else 0,
                padding[3] + if (paddingBottom) bars.bottom else 0,
            )
            // Margins change only when the layout params support margins and at least one margin
            // flag is set; flags left out of the layout arrive as false.
            if (params != null && margin != null && (marginLeft || marginTop || marginRight || marginBottom)) {
                params.setMargins(
                    margin[0] + if (marginLeft) bars.left else 0,
                    margin[1] + if (marginTop) bars.top else 0,
                    margin[2] + if (marginRight) bars.right else 0,
                    margin[3] + if (marginBottom) bars.bottom else 0,
                )
                v.layoutParams = params
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
