package com.p97.ui.base.dialog

import androidx.fragment.app.DialogFragment

/** Base of the app's dialogs. */
open class BaseDialogFragment : DialogFragment()
