/*
 * One binding adapter picks the icon for a payment wallet from its fundingProviderName, sometimes
 * refined by brandName. Most providers map to bundled drawables set directly. Some load a remote
 * image through Picasso, with a placeholder, when the wallet carries an image URL. Provider names
 * match exactly and case-sensitively, while brand names are compared ignoring case.
 */
package com.p97.ui.base.bindingadapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.p97.ui.base.R
import com.p97.wallets.data.response.Wallet
import com.squareup.picasso.Picasso

@BindingAdapter("walletImageUrlOrStatic")
fun loadImageForPaymentItem(view: ImageView, wallet: Wallet?) {

    // A null wallet or an unknown provider falls to the else branch. Inside each named branch the
    // wallet is known to be non-null, because its provider matched a literal.
    when (wallet?.fundingProviderName) {
        "google_pay" -> {
            // Even the local Google Pay drawable goes through Picasso, with the same drawable as
            // placeholder.
            Picasso.get().load(R.drawable.ic_funding_google_pay)
                .placeholder(R.drawable.ic_funding_google_pay).into(view)
        }

        "samsung_pay" -> {
            view.setImageResource(R.drawable.ic_funding_samsung_pay)
        }

        "paypal" -> {
            view.setImageResource(R.drawable.ic_funding_paypal)
        }

        "visa_checkout" -> {
            view.setImageResource(R.drawable.ic_funding_click_to_pay)
        }

        "bim" -> {
            view.setImageResource(R.drawable.ic_funding_bim)
        }

        "mock" -> {
            view.setImageResource(R.drawable.ic_funding_mock)
        }

        "p97Fleet" -> {
            // For fleet cards, CFN gets its own icon, Energies Express loads a remote image, and
            // every other brand gets the PacPride icon.
            if (wallet.brandName.equals("CFN", true)) {
                view.setImageResource(R.drawable.ic_funding_fleet_card_cfn)
            } else {
                if (wallet.brandName.equals("Energies Express", true)) {
                    // Prefers backgroundCardImageUrl and falls back to imageUrl. White shows until
                    // the image loads.
                    if (wallet?.backgroundCardImageUrl.isNullOrEmpty()) {
                        Picasso.get().load(wallet?.imageUrl).placeholder(android.R.color.white)
                            .into(view)
                    } else {
                        Picasso.get().load(wallet?.backgroundCardImageUrl)
                            .placeholder(android.R.color.white).into(view)
                    }

                } else {
                    view.setImageResource(R.drawable.ic_funding_fleet_card_pacpride)
                }
            }

        }

        "tns_cof" -> {
            // Card-on-file brands are compared ignoring case. Unmatched brands use the generic
            // card icon.
            if (wallet.brandName.equals("Visa", true)) {
                view.setImageResource(R.drawable.ic_funding_visa)
            } else if (wallet.brandName.equals(
                    "MasterCard", true
                )
            ) {
                view.setImageResource(R.drawable.ic_funding_mastercard)
            } else if (wallet.brandName.equals(
                    "Discover", true
                )
            ) {
                view.setImageResource(R.drawable.ic_funding_discover)
            } else if (wallet.brandName.equals("American Express", true)) {
                view.setImageResource(R.drawable.ic_funding_amex)
            } else {
                view.setImageResource(R.drawable.ic_credit_card)
            }
        }

        "prepaid_closed_loop" -> {
            // Loads the remote image only when imageUrl is non-empty and brandName contains
            // "bucks" in any case. Otherwise, including when brandName is null, the gift card icon
            // is shown. For example, brand "Station Bucks" with a URL loads the URL.
            if (wallet?.imageUrl.isNullOrEmpty() || wallet.brandName?.contains(
                    "bucks", true
                ) != true
            ) view.setImageResource(
                R.drawable.ic_funding_gift_card
            )
            else Picasso.get().load(wallet?.imageUrl).placeholder(
                R.drawable.ic_funding_gift_card
            ).into(view)
        }

        "zip_line" -> {
            // Zip line wallets without an image URL use the bundled zipline card.
            if (wallet?.imageUrl.isNullOrEmpty()) view.setImageResource(
                R.drawable.ic_funding_zipline_card
            )
            else Picasso.get().load(wallet?.imageUrl).placeholder(
                android.R.color.white
            ).into(view)
        }

        else -> {
            // The fallback loads imageUrl with a white placeholder, or shows the generic card icon
            // when there is no URL.
            if (wallet?.imageUrl.isNullOrEmpty()) view.setImageResource(R.drawable.ic_credit_card)
            else Picasso.get().load(wallet?.imageUrl).placeholder(android.R.color.white)
                .into(view)
        }
    }
}
