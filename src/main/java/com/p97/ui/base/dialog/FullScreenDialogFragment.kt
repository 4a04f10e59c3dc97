/*
 * Makes the dialog full-screen in two steps: the frameless style is chosen in onCreate, before the
 * dialog exists, and the window size is set in onStart, once it does.
 */
package com.p97.ui.base.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.p97.ui.base.R

/** A dialog that covers the whole screen. */
open class FullScreenDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Without this call the frameless window would only wrap its content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
}
