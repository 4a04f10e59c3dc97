package com.p97.ui.payinside.bindingadapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.p97.wallets.data.response.Wallet

/** The not-supported mark shows next to a wallet that cannot pay inside. */
@BindingAdapter("p66PayInsideUnavailableImage")
fun setP66PayInsideUnavailableImage(imageView: AppCompatImageView, wallet: LiveData<Wallet>?) {
    imageView.visibility = if (wallet?.value?.paysInside() == false) View.VISIBLE else View.GONE
}
