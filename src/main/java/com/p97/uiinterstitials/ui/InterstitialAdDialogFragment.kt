/*
 * Shows one ad as a full-screen dialog, with its layout picked from the card display type in
 * AdsParams. newInstance puts the params in the arguments bundle and keeps the listener in a
 * field. onCreate reads the params back, and onCreateView inflates the chosen layout, fills
 * whichever views it contains and wires the buttons. Close, cancel and CTA taps go to the listener
 * with a link type and URL, and the listener gets the fragment so it can dismiss it.
 */
package com.p97.uiinterstitials.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.p97.uiinterstitials.R
import com.squareup.picasso.Picasso

class InterstitialAdDialogFragment : DialogFragment() {

    /**
     * Close and cancel pass empty strings for both link type and URL, so the receiver can tell
     * them from a CTA tap.
     */
    interface InterstitialOnClickListener {
        fun onClick(
            linkType: String,
            linkURL: String,
            ad: InterstitialAdDialogFragment
        )
    }


    /**
     * getLayoutId compares these exact, case-sensitive strings with cardDisplayType, so any other
     * spelling falls back to the default layout.
     */
    interface InterstitialCardTypes {
        companion object {
            const val FORD_SURVEY = "Ford Survey"
            const val CENTER_PROMO_TEXT = "Center Promo Text"
            const val IMAGE_TEXT = "Image + Text"
            const val UP_TEXT = "UP TEXT"
            const val IMAGE_ONLY = "Image Only"
            const val CARD = "Card"
            const val POPUP = "popup"
            const val ICON_TEXT = "Icon + Text"
        }
    }


    /**
     * Only newInstance sets this, and it is not saved in the arguments, so a fragment the system
     * recreates has null here and its CTA taps do nothing.
     */
    private var interstitialOnClickListener: InterstitialOnClickListener? = null

    companion object {
        const val TAG = "FullScreenDialog"
        fun newInstance(
            params: AdsParams,
            interstitialOnClickListener: InterstitialOnClickListener
        ): InterstitialAdDialogFragment {
            val args = Bundle()
            val fragment = InterstitialAdDialogFragment()
            // The key must match the one onCreate reads.
            args.putParcelable("params", params)
            fragment.arguments = args
            fragment.interstitialOnClickListener = interstitialOnClickListener
            return fragment
        }
    }

    private lateinit var params: AdsParams


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set the style for a full screen dialog
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // This must run before onCreateView, which reads params. requireArguments throws if no
        // arguments were set, and the cast throws if the entry is missing.
        params = requireArguments().get("params") as AdsParams

    }

    override fun onStart() {
        super.onStart()
        // Ensure the dialog is full screen
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for the full screen dialog
        val layoutId = getLayoutId()
        val rootView = inflater.inflate(layoutId, container, false)
        // Set up the close button: interstitials notify the listener, others just dismiss. A dialog
        // restored by the system has lost its listener and dismisses itself too.
        if (params.isInterstitial) {
            rootView.findViewById<View>(R.id.btnClose)
                .setOnClickListener {
                    // onClick returns Unit, so the elvis branch runs only when the listener is
                    // null.
                    interstitialOnClickListener?.onClick(
                        "",
                        "", this
                    ) ?: dismiss()
                }
        } else {
            rootView.findViewById<View>(R.id.btnClose)
                .setOnClickListener { dismiss() }
        }

        // Views are looked up as nullable because each layout holds a different subset, and a
        // missing view just skips its binding.
        val ivAds: ImageView? = rootView.findViewById(R.id.ivAds)
        // A URL wins over a resource id. With imageUrl null and imageId 0, the layout's own image
        // stays.
        if (ivAds != null && params.imageUrl != null) {
            Picasso.get().load(params.imageUrl).into(ivAds)
        } else if (params.imageId != 0) {
            ivAds?.setImageResource(params.imageId)
        }
        val tvHeadline: TextView? = rootView.findViewById(R.id.tvHeadline)
        if (tvHeadline != null) {
            tvHeadline.text = params.headline
        }
        // The headline goes to tvHeadline or tvPromoTitle, whichever the chosen layout has.
        val tvPromoTitle: TextView? = rootView.findViewById(R.id.tvPromoTitle)
        if (tvPromoTitle != null) {
            tvPromoTitle.text = params.headline
        }
        val tvDescription: TextView? = rootView.findViewById(R.id.tvDescription)
        if (tvDescription != null) {
            tvDescription.text = params.description
        }

        rootView.findViewById<Button>(R.id.btnCta2).also { btnCta2 ->
            if (!params.ctaText2.isNullOrEmpty()) {
                btnCta2.visibility = View.VISIBLE
                btnCta2.text = params.ctaText2
                btnCta2.setOnClickListener {
                   interstitialOnClickListener?.onClick(params.linkType2 ?: "", params.url2 ?: "", this)

                }
            }
        }

        rootView.findViewById<Button>(R.id.btnCta1).also { btnCta1 ->
            if (!params.ctaText1.isNullOrEmpty() && !params.url1.isNullOrEmpty() && !params.linkType1.isNullOrEmpty()) {
                btnCta1.visibility = View.VISIBLE
                btnCta1.text = params.ctaText1
                btnCta1.setOnClickListener {
                    interstitialOnClickListener?.onClick(
                        params.linkType1 ?: "",
                        params.url1 ?: "", this
                    )
                }
            }
        }

        return rootView
    }

    /**
     * A back press or an outside touch reports empty values, like close, before the default cancel
     * handling runs.
     */
    override fun onCancel(dialog: DialogInterface) {
        interstitialOnClickListener?.onClick("", "", this)
        super.onCancel(dialog)
    }

    /**
     * IMAGE_TEXT and IMAGE_ONLY share one layout, which an unmatched type also gets.
     */
    private fun getLayoutId() = when (params.cardDisplayType) {
        InterstitialCardTypes.IMAGE_TEXT -> R.layout.dialog_interstitial_bottom_image_text_bottom
        InterstitialCardTypes.POPUP -> R.layout.dialog_popup
        InterstitialCardTypes.UP_TEXT -> R.layout.dialog_interstitial_icon_text_top
        InterstitialCardTypes.CARD -> R.layout.dialog_interstitial_card
        InterstitialCardTypes.CENTER_PROMO_TEXT -> R.layout.dialog_interstitial_center_promo
        InterstitialCardTypes.IMAGE_ONLY -> R.layout.dialog_interstitial_bottom_image_text_bottom
        InterstitialCardTypes.FORD_SURVEY -> R.layout.dialog_interstitial_survey
        InterstitialCardTypes.ICON_TEXT -> R.layout.dialog_interstitial_icon_bottom
        else -> R.layout.dialog_interstitial_bottom_image_text_bottom
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // commitAllowingStateLoss does not throw when the manager has already saved its state, as
        // commit would, but the dialog may then be lost on restore.
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()
    }

}
