package com.p97.ui.stations.bindingadapters

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.utils.formatPriceWithSuperScript
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.stations.data.network.response.gasstation.storePrice

object StationBindingAdapters {

    /**
     * The price of the product the filters picked for the station (its filterProduct), else its cheapest regular
     * price; hidden without a station or a price.
     */
    @JvmStatic
    @BindingAdapter("storePrice")
    fun storePrice(view: TextView, station: Station?) {
        val product = station?.filterProduct
        val price = product?.creditPrice
        view.text = when {
            station == null -> ""
            price != null -> listOfNotNull(product.name, formatPriceWithSuperScript(price, product.currencyCode))
                .joinToString(" ")
            else -> station.storePrice()
        }
        view.visibility = if (view.text.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
