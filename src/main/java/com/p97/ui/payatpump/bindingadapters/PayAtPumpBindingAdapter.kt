package com.p97.ui.payatpump.bindingadapters

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.p97.common.utils.formatPrice
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem
import com.p97.ui.payatpump.R
import com.p97.wallets.data.response.Wallet

/** Continue needs a wallet, a pump and an amount within the wallet's limit (or a fill up). */
@BindingAdapter(requireAll = true, value = ["enableAuthorizeWallet", "enableAuthorizePump", "enableAuthorizeAmount"])
fun enableAuthorizeButton(button: MaterialButton, wallet: Wallet?, pumpNumber: Int?, isAmountValid: Boolean) {
    button.isEnabled = wallet != null && pumpNumber != null && isAmountValid
}

/** The car wash row shows only at a station that sells car washes. */
@BindingAdapter("carwashButtonVisibility")
fun carwashButtonVisibility(layout: ConstraintLayout, station: Station?) {
    layout.visibility = if (station?.carWashService?.carWashItems.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** The row's arrow is shown selected once a car wash is chosen. */
@BindingAdapter("carwashImage")
fun carwashImage(imageView: AppCompatImageView, item: CarWashItem?) {
    imageView.isSelected = item != null
}

/** The chosen car wash's price; empty while none is chosen. */
@BindingAdapter("carwashPrice")
fun carwashPrice(textView: MaterialTextView, item: CarWashItem?) {
    textView.text = when {
        item == null -> ""
        item.formattedPrice != null -> item.formattedPrice
        else -> formatPrice(item.unitPrice?.toDouble(), item.currencyCode)
    }
}

/** The chosen car wash's name, else the row's title. */
@BindingAdapter("carwashSubtitle")
fun carwashSubtitle(textView: MaterialTextView, item: CarWashItem?) {
    textView.text = item?.description ?: localized(R.string.p66_custom_pay_at_pump_carwash)
}
