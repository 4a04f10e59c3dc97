/*
 * Shows an ad as a full-screen dialog: newInstance packs an AdsParams into the arguments and keeps
 * the click listener on the instance, onCreate reads the params back, and onCreateView picks a
 * layout from the display type and fills its image, texts and up to two call-to-action buttons.
 * Button clicks go to the listener together with this fragment, so dismissing is left to the
 * listener. The listener is dropped in onDestroy, and show commits its own transaction instead of
 * the base one.
 */
package com.p97.phillips.ui.widgets.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.p97.phillips.R
import com.squareup.picasso.Picasso

class InterstitialAdDialogFragment : DialogFragment() {

    private lateinit var params: AdsParams
    private var interstitialOnClickListener: InterstitialOnClickListener? = null

    interface InterstitialOnClickListener {
        fun onClick(linkType: String, linkURL: String, ad: InterstitialAdDialogFragment)
    }

    companion object {
        const val TAG = "FullScreenDialog"
        /**
         * The only place the arguments get set; onCreate fails through requireArguments on an
         * instance built any other way.
         */
        fun newInstance(params: AdsParams, interstitialOnClickListener: InterstitialOnClickListener): InterstitialAdDialogFragment {
            val frag = InterstitialAdDialogFragment()
            val args = Bundle()
            args.putParcelable("params", params)
            frag.arguments = args
            // The listener lives only on this instance, not in the arguments, so a fragment
            // recreated by the system has none: its close button then dismisses it.
            frag.interstitialOnClickListener = interstitialOnClickListener
            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here because it must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
        params = requireArguments().get("params") as AdsParams
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog?.window?.run {
            // The window exists only once the dialog has been created, so the full-screen size is
            // applied in onStart rather than in onCreate.
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Every layout that getLayoutId can return must contain btnClose, since its lookup below
        // is used without a null check.
        val view = inflater.inflate(getLayoutId(), container, false)

        if (params.isInterstitial) {
            val btnClose = view.findViewById<View>(R.id.btnClose)
            // The close button of an interstitial reports an empty link type and URL to the
            // listener and leaves dismissing to it; dismiss runs here only when there is no
            // listener.
            btnClose.setOnClickListener { interstitialOnClickListener?.onClick("", "", this@InterstitialAdDialogFragment) ?: dismiss() }
        } else {
            val btnClose = view.findViewById<View>(R.id.btnClose)
            btnClose.setOnClickListener { dismiss() }
        }

        val image = view.findViewById<ImageView>(R.id.ivAds)
        // A URL takes precedence over a resource id; an id of 0 means none, and without either the
        // image view keeps whatever the layout gives it.
        if (image != null && params.imageUrl != null) {
            Picasso.get().load(params.imageUrl).into(image)
        } else if (params.imageId != 0) {
            image?.setImageResource(params.imageId)
        }

        val tvHeadline = view.findViewById<TextView>(R.id.tvHeadline)
        if (tvHeadline != null) {
            tvHeadline.text = params.headline
        }

        val tvDescription = view.findViewById<TextView>(R.id.tvPromoTitle)
        if (tvDescription != null) {
            tvDescription.text = params.headline
        }

        val tvDescription2 = view.findViewById<TextView>(R.id.tvDescription)
        if (tvDescription2 != null) {
            tvDescription2.text = params.description
        }
            // Each CTA is shown only when its text is non-empty; a missing link type or URL is
            // passed on empty.
            if(!params.ctaText2.isNullOrEmpty()){
                // The layout must then contain btnCta2, as the lookup result is used without a
                // null check.
                val cta2 = view.findViewById<Button>(R.id.btnCta2)
                cta2.visibility =  View.VISIBLE
                cta2.text = params.ctaText2
                cta2.setOnClickListener { interstitialOnClickListener?.onClick(params.linkType2 ?: "", params.url2 ?: "", this@InterstitialAdDialogFragment) }
            }

            if(!params.ctaText1.isNullOrEmpty()) {
                val cta1 = view.findViewById<Button>(R.id.btnCta1)
                cta1.visibility = View.VISIBLE
                cta1.text = params.ctaText1
                cta1.setOnClickListener { interstitialOnClickListener?.onClick(params.linkType1 ?: "", params.url1 ?: "", this@InterstitialAdDialogFragment) }
            }

        return view
    }

    interface InterstitialCardTypes {
        companion object {
            const val IMAGE_TEXT: String = "Image + Text"
            const val ICON_TEXT: String = "Icon + Text"
            const val UP_TEXT: String = "UP TEXT"
            const val CENTER_PROMO_TEXT: String = "Center Promo Text"
            const val CARD: String = "Card"
            const val FORD_SURVEY: String = "Ford Survey"
            const val IMAGE_ONLY: String = "Image Only"
            const val POPUP: String = "popup"
        }
    }

    private fun getLayoutId(): Int {
        // Null and unrecognised display types both get the image-and-text layout.
        if (params.cardDisplayType == null) {
            return R.layout.dialog_interstitial_bottom_image_text_bottom
        }
        // Matching is exact and case-sensitive: "Image Only" shares the image-and-text layout,
        // while "Popup" misses the lowercase POPUP and falls to the else branch.
        return when (params.cardDisplayType) {
            InterstitialCardTypes.IMAGE_TEXT, InterstitialCardTypes.IMAGE_ONLY -> {
                R.layout.dialog_interstitial_bottom_image_text_bottom
            }

            InterstitialCardTypes.ICON_TEXT -> {
                R.layout.dialog_interstitial_icon_bottom
            }

            InterstitialCardTypes.UP_TEXT -> {
                R.layout.dialog_interstitial_icon_text_top
            }

            InterstitialCardTypes.CENTER_PROMO_TEXT -> {
                R.layout.dialog_interstitial_center_promo
            }

            InterstitialCardTypes.CARD -> {
                R.layout.dialog_interstitial_card
            }

            InterstitialCardTypes.FORD_SURVEY -> {
                R.layout.dialog_interstitial_survey
            }

            InterstitialCardTypes.POPUP -> {
                R.layout.dialog_popup
            }

            else -> {
                R.layout.dialog_interstitial_bottom_image_text_bottom
            }
        }
    }

    /**
     * commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
     * where a plain commit would throw; such a dialog may be lost if that state is later restored.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    enum class InterstitialZone {
        POST_FUELING,
        DURING_FUELING,
        HISTORY,
        POST_SIGNUP,
        POST_PUMP_SELECTION,
        POST_LOGIN,
        HOME,
        RECEIPT_SCREEN,
        HOME_NO_PAYMENT,
        PAY_BUTTON,
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the caller so that it is not kept alive after this fragment is
        // gone.
        interstitialOnClickListener = null
    }

}
