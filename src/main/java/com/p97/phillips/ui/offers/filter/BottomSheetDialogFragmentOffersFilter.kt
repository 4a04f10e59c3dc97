/*
 * Shows the offer filter as a frameless, full-screen dialog whose content slides like a bottom
 * sheet. onCreate sets the style, onStart stretches the window, onCreateView inflates the data
 * binding and attaches the injected view model, and onViewCreated wires the controls. The toolbar
 * close icon, a tap on the root view and Done each set the sheet to hidden, and the sheet callback
 * dismisses the dialog only once that state is reached. This way each of these closes runs through
 * the sheet's hide animation, and the app bar fades with the slide.
 */
package com.p97.phillips.ui.offers.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.p97.phillips.R
import com.p97.phillips.databinding.BottomsheetdialogfragmentOffersfilterBinding
import com.p97.ui.base.dialog.BaseDialogFragment
import org.koin.android.ext.android.inject

class BottomSheetDialogFragmentOffersFilter : BaseDialogFragment() {

    /**
     * Resolved from Koin on first access, which happens when onCreateView hands it to the binding.
     */
    private val viewModel: OfferFiltersViewModel by inject()

    /**
     * Set in onCreateView, so reading it any earlier throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomsheetdialogfragmentOffersfilterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_FullScreenDialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window exists by then; MATCH_PARENT gives the sheet
        // the whole screen to slide across.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomsheetdialogfragmentOffersfilterBinding.inflate(inflater, container, false)
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonReset.setOnClickListener {
            viewModel.resetFilter()
        }

        val behavior = BottomSheetBehavior.from(binding.linearlayoutContent)

        // Setting STATE_HIDDEN on a sheet that is not hideable is rejected, so every close path
        // below depends on this.
        behavior.isHideable = true

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dialog?.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The offset is 1 when the sheet is fully expanded and drops below 0 as it moves
                // toward hidden, so the app bar fades out while the sheet leaves.
                binding.appBarLayout.alpha = slideOffset
            }
        })

        binding.materialtoolbar.setNavigationIcon(R.drawable.toolbar_close)

        binding.materialtoolbar.setNavigationOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.rootView.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.buttonDone.setOnClickListener {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

}
