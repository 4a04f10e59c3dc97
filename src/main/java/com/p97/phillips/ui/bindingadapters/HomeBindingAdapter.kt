package com.p97.phillips.ui.bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter
import com.p97.stations.data.network.response.gasstation.Station

/** The Home tab's pay buttons show only when the nearest station takes that kind of app payment now. */
object HomeBindingAdapter {

    @JvmStatic
    @BindingAdapter("payAtPumpButton")
    fun payAtPumpButton(view: View, station: Station?) {
        val status = station?.mobilePaymentStatus
        view.visibility = if (status?.allowOutsidePayment == true && !status.paymentsOffline) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("payInsideButton")
    fun payInsideButton(view: View, station: Station?) {
        val status = station?.mobilePaymentStatus
        view.visibility = if (status?.allowInsidePayment == true && !status.paymentsOffline) View.VISIBLE else View.GONE
    }
}
