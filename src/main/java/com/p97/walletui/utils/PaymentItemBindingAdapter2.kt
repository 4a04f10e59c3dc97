package com.p97.walletui.utils

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout
import com.p97.i18n.utils.getLocalizedString
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.SupportedFunding
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.squareup.picasso.Picasso

/**
 * Holds static data-binding adapters that layouts use through attribute names to fill views from a
 * Wallet or SupportedFunding. Provider name strings choose localized labels and drawable
 * resources. Wallet titles use the nickname first and fall back to the brand name or a localized
 * default name. Card art comes either from fixed drawables or from an image URL loaded with
 * Picasso.
 */
object PaymentItemBindingAdapter2 {
    @JvmStatic
    @BindingAdapter("cardNameTitle")
    fun cardNameTitle(view: TextView, wallet: Wallet?) {
        // equals with ignoreCase on a nullable receiver is false for a null wallet, so a null
        // wallet goes to the else branch and the text is set to null.
        if (wallet?.fundingProviderName.equals("visa_checkout", true)) {
            view.text = wallet?.let {
                // Example: provider "VISA_CHECKOUT" with a blank nickname shows the localized
                // default display name, and a non-blank nickname is shown as is.
                if (it.nickName.isNullOrBlank()) localized(R.string.p66_custom_visa_checkout_wallet_display_name) else wallet.nickName
            }
        } else {
            view.text = wallet?.let {
                if (it.nickName.isNullOrBlank()) it.brandName else it.nickName
            }
        }
    }

    @JvmStatic
    @BindingAdapter("cardNameSubtitle")
    fun cardNameSubtitle(view: TextView, wallet: Wallet?) {
        // A null wallet leaves the view untouched, including its current visibility.
        if (wallet == null) return
        // Subtitle
        view.visibility = View.VISIBLE
        wallet.walletSubtitle.let {
            if (!it.isNullOrEmpty()) {
                view.text = it
            } else {
                view.visibility = View.GONE
            }
        }
    }

    @JvmStatic
    @BindingAdapter("cardDetailsTitle")
    fun cardDetailsTitle(view: Toolbar, wallet: Wallet?) {
        // The check ignores case. A "bim" wallet always gets the fixed localized title, whatever
        // its nickname.
        if (wallet?.fundingProviderName.equals("visa_checkout", true)) {
            view.title = wallet?.let {
                if (it.nickName.isNullOrBlank()) localized(R.string.p66_custom_visa_checkout_wallet_display_name) else it.nickName
            }
        } else if (wallet?.fundingProviderName.equals("bim", true)) {
            view.title = localized(R.string.p66_custom_payment_card_details_bim_title)
        } else {
            // A null wallet sets the title to null.
            view.title = wallet?.let { if (it.nickName.isNullOrBlank()) it.brandName else it.nickName }
        }
    }

    @JvmStatic
    @BindingAdapter("fundingProviderTitle")
    fun fundingProviderTitle(view: TextView, funding: SupportedFunding) {
        // The match is exact and case-sensitive. A name with no branch, such as "xyz", shows "N/A
        // xyz", so providers without a label can be seen on screen.
        view.text = when (funding.fundingProviderName) {
            "mock" -> localized(R.string.p66_custom_add_payment_mock)
            "samsung_pay" -> localized(R.string.p66_custom_add_payment_add_samsung_pay)
            "visa_checkout" -> localized(R.string.p66_custom_add_payment_visa_checkout)
            "fake_americanExpress" -> localized(R.string.p66_custom_add_payment_add_american_express)
            "fake_mastercard" -> localized(R.string.p66_custom_add_payment_add_mc)
            "fake_visa" -> localized(R.string.p66_custom_add_payment_add_visa)
            "fake_discover" -> localized(R.string.p66_custom_add_payment_add_discover)
            "prepaid_closed_loop" -> localized(R.string.p66_custom_add_prepaid_gift_card)
            "zip_line" -> localized(R.string.p66_custom_add_payment_add_saver_club)
            "paypal" -> localized(R.string.p66_custom_add_payment_paypal)
            "valero_prop_card" -> localized(R.string.v4_add_payment_valero_prop_card)
            "p97Fleet" -> localized(R.string.pzv5_add_payment_p97fleet)
            "synchrony" -> localized(R.string.p66_custom_add_payment_synchrony)
            "bim" -> localized(R.string.p66_custom_add_payment_bim)
            "tns_cof" -> localized(R.string.p66_custom_add_tns_cof)
            "p97token" -> localized(R.string.pzv5_add_pcizone_header)
            "system_pay" -> localized(R.string.pzv5_add_payment_system_pay)
            "mastercard_gateway" -> localized(R.string.pzv5_add_payment_mastercard_gateway)
            "adyen_checkout" -> localized(R.string.pzv5_add_payment_adyen_checkout)
            "venmo" -> localized(R.string.p66_custom_add_payment_venmo)
            else -> "N/A ${funding.fundingProviderName}"
        }
    }

    @JvmStatic
    @BindingAdapter("fundingProviderIcon")
    fun fundingProviderIcon(view: ImageView, funding: SupportedFunding) {
        // Three gateway types share the same card drawable, and any name with no branch falls back
        // to the default card art.
        val res = when (funding.fundingProviderName) {
            "mock" -> R.drawable.ic_funding_mock
            "google_pay" -> R.drawable.ic_funding_google_pay
            "samsung_pay" -> R.drawable.ic_funding_samsung_pay
            "visa_checkout" -> R.drawable.ic_funding_click_to_pay
            "fake_americanExpress" -> R.drawable.ic_funding_amex
            "fake_mastercard" -> R.drawable.ic_funding_mastercard
            "fake_visa" -> R.drawable.ic_funding_visa
            "fake_discover" -> R.drawable.ic_funding_discover
            "prepaid_closed_loop" -> R.drawable.ic_funding_gift_card
            "paypal" -> R.drawable.ic_funding_paypal
            "zip_line" -> R.drawable.ic_funding_zipline_card
            "valero_prop_card" -> R.drawable.ic_funding_valero_prop_card
            "p97Fleet" -> R.drawable.ic_funding_p97_fleet_card
            "synchrony" -> R.drawable.ic_funding_synchrony_card
            "bim" -> R.drawable.ic_funding_bim
            "tns_cof" -> R.drawable.ic_funding_tns_cof
            "system_pay" -> R.drawable.ic_funding_system_pay_card
            "mastercard_gateway" -> R.drawable.ic_funding_system_pay_card
            "adyen_checkout" -> R.drawable.ic_funding_system_pay_card
            "venmo" -> R.drawable.ic_funding_venmo
            else -> R.drawable.ic_funding_credit_card_art_default
        }
        view.setImageResource(res)
    }

    @JvmStatic
    @BindingAdapter("inputError")
    fun setInputError(editText: TextInputLayout, strOrResId: Any?) {
        when (strOrResId) {
            is Int -> editText.error = getLocalizedString(strOrResId)
            is String -> editText.error = strOrResId
        }
    }

    @JvmStatic
    @BindingAdapter("imageFullUrl")
    fun loadImageByFullUrl(view: ImageView, wallet: Wallet?) {
        // A null wallet reaches the else branch, where the safe calls skip loading and the image
        // stays as it was.
        when (wallet?.fundingProviderName) {
            "venmo" -> {
                view.setImageResource(R.drawable.ic_venmo_card_large)
            }
            "paypal" -> {
                view.setImageResource(R.drawable.ic_paypal_card_large)
            }
            "zip_line" -> {
                // A null or empty image URL falls back to the bundled card drawable instead of
                // leaving the view blank.
                wallet?.imageUrl.let {
                    if (!it.isNullOrEmpty()) {
                        // The view shows a white placeholder until the download completes.
                        Picasso.get()
                            .load(it)
                            .placeholder(android.R.color.white)
                            .into(view)
                    } else {
                        view.setImageResource(R.drawable.ic_funding_zipline_card)
                    }
                }
            }
            else -> {
                // Without a background URL the image is not changed.
                wallet?.backgroundCardImageUrl?.let { imageFullUrl ->
                    Picasso.get()
                        .load(imageFullUrl)
                        .placeholder(android.R.color.white)
                        .into(view)
                }
            }
        }
    }
}
