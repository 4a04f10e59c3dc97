package com.p97.ui.stations.details.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.p97.stations.data.network.response.gasstation.Station

/** The pay buttons of the station details: each shows only where the station takes that payment. */
object StationBindingAdapters {

    @JvmStatic
    @BindingAdapter("payAtPumpButton")
    fun payAtPumpButton(view: View, station: Station?) {
        view.visibility = if (station?.mobilePaymentStatus?.allowOutsidePayment == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("payInsideButton")
    fun payInsideButton(view: View, station: Station?) {
        view.visibility = if (station?.mobilePaymentStatus?.allowInsidePayment == true) View.VISIBLE else View.GONE
    }
}
