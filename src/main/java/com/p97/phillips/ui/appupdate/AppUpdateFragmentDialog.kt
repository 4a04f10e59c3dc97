/*
 * Shows an update prompt built from AdsParams. newInstance stores the params in the fragment
 * arguments, and onCreateDialog reads them back to fill a headline, a description and a single
 * positive button. That button forwards to the host context, which must implement OnClickListener,
 * and cancelling the dialog ends the process.
 */
package com.p97.phillips.ui.appupdate

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.p97.phillips.R
import com.p97.phillips.databinding.DialogAppApdateBinding
import com.p97.uiinterstitials.ui.AdsParams
import android.view.LayoutInflater
import kotlin.system.exitProcess

class AppUpdateFragmentDialog : DialogFragment() {

    interface OnClickListener {
        fun onDialogPositiveButtonClicked()
    }

    companion object {
        fun newInstance(params: AdsParams): DialogFragment {
            val f = AppUpdateFragmentDialog()
            f.arguments = Bundle(2).apply {
                putParcelable("params", params)
            }
            return f
        }
    }

    /**
     * Lazy, so the cast runs on the first click; a host that does not implement the interface
     * fails there with ClassCastException.
     */
    private val onClickListener by lazy { context as OnClickListener }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reading from arguments lets the params survive the fragment being recreated.
        val params = requireArguments()["params"] as AdsParams
        val binding =
            DataBindingUtil.inflate<DialogAppApdateBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_app_apdate,
                null,
                false
            )
        binding.tvHeadline.text = params.headline
        binding.tvDescription.text = params.description
        val builder = MaterialAlertDialogBuilder(requireContext())
        builder.setPositiveButton(
            params.ctaText1
        ) { _, _ ->
            onClickListener.onDialogPositiveButtonClicked()
        }
        builder.setView(binding.root)
        return builder.create().apply {
            // Taps outside are ignored, but the back button can still cancel the dialog and reach
            // onCancel.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Ends the process with status 0, so dismissing the prompt closes the app instead of
        // returning to it.
        exitProcess(0)
    }
}
