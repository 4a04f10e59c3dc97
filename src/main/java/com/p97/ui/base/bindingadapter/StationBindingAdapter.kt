/*
 * Data binding adapters turn station data into view content: distance text from the device
 * location, a brand image, address text in several layouts, and the visibility of feature badges.
 * The distance adapters build a Location from the station's geoLocation, measure with
 * Location.distanceTo and format the result through DistanceUtils. They hide the view when either
 * the station position or the device location is missing. Brand images come from a station image
 * URL through Picasso or, when there is none, from a drawable picked by fuel brand name. The
 * address adapters differ in separators and in which fields they include.
 */
package com.p97.ui.base.bindingadapter

import android.content.Context
import android.location.Location
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.p97.common.utils.DistanceUtils
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.Address
import com.p97.stations.data.network.response.gasstation.MobilePaymentStatus
import com.p97.stations.data.network.response.gasstation.Station
import com.p97.ui.base.R
import com.squareup.picasso.Picasso

/**
 * Both setStationDistance and location are required, since requireAll defaults to true.
 */
@BindingAdapter("setStationDistance", "location")
fun setStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
    if (stationDetails?.geoLocation != null && location != null) {
        val stationLocation = Location("")
        stationLocation.latitude = stationDetails.geoLocation.latitude
        stationLocation.longitude = stationDetails.geoLocation.longitude
        // distanceTo returns meters as a Float, which is widened to Double. This overload passes
        // no localized unit labels, unlike setCommonStationDistance.
        tv.text =
            DistanceUtils.formatDecimalDistanceInMiles(location.distanceTo(stationLocation).toDouble())
        // Visibility is set on every bind, so a view hidden by an earlier bind shows again.
        tv.visibility = View.VISIBLE
    } else {
        tv.visibility = View.GONE
    }
}

@BindingAdapter("brandImage")
fun setBrandImage(view: ImageView, station: Station?) {
    // Known brands map to bundled drawables by exact, case-sensitive name. Any other brand, or a
    // null station, is resolved by name lookup.
    val defaultIconResourceId = when (station?.fuelBrand) {
        "Rocket" -> R.drawable.brand_rocket
        "76" -> R.drawable.brand_76
        "CFN" -> R.drawable.brand_cfn
        "PacPride" -> R.drawable.brand_pacpride
        "Phillips 66" -> R.drawable.brand_phillips_66
        "Conoco" -> R.drawable.brand_conoco
        else -> getBrandIconResourceID(view.context, station?.fuelBrand ?: "")
    }
    // A station image URL takes precedence. The brand icon is then unused, and brand_unknown shows
    // while Picasso loads.
    if (station?.stationImageUrl != null) {
        Picasso.get().load(station.stationImageUrl).placeholder(R.drawable.brand_unknown)
            .into(view)
    } else
        view.setImageResource(defaultIconResourceId)
}

/**
 * Builds a drawable name from the brand and looks it up at runtime. It falls back to brand_unknown
 * for an empty name, or when no drawable exists and getIdentifier returns 0. For example, "Big &
 * Go-Fast" becomes brand_big_and_go_fast.
 */
fun getBrandIconResourceID(context: Context, brandName: String): Int {
    if (TextUtils.isEmpty(brandName))
        return R.drawable.brand_unknown
    val drawableName = "brand_" + brandName.lowercase().replace("&", "and")
        .replace("-", "_").replace(" ", "_")
    var drawableIdentifier = context.resources.getIdentifier(
        drawableName, "drawable",
        context.packageName
    )
    if (drawableIdentifier == 0)
        drawableIdentifier = R.drawable.brand_unknown
    return drawableIdentifier
}

/**
 * Builds a single-line address: trimmed street, comma, city, then state and postal code, each only
 * when not blank. For example, street " 12 Main St ", city Dallas, state TX and a blank postal
 * code give "12 Main St, Dallas, TX".
 */
@BindingAdapter("addressFullHome")
fun addressFullHome(textView: TextView, address: Address?) {
    // A null address clears the text, so a reused view shows nothing stale.
    if (address == null) {
        textView.text = ""
        return
    }
    val addressBuilder = StringBuilder()
        .append(address.streetAddress?.trim { it <= ' ' } ?: "")
        .append(",").append(" ")
        .append(address.city)

    if (!address.stateCode.isNullOrBlank()) {
        addressBuilder.append(",").append(" ")
        addressBuilder.append(address.stateCode)
    }

    if (!address.postalCode.isNullOrBlank()) {
        addressBuilder.append(",").append(" ")
        addressBuilder.append(address.postalCode)
    }

    textView.text = addressBuilder.toString()
}

/**
 * This adapter and the next two show a view only when their flag is exactly true. A null status or
 * a null flag hides the view.
 */
@BindingAdapter("mobilePaymentStatus")
fun mobilePaymentStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
    view.visibility = if (mobilePaymentStatus?.isMobilePaymentAvailable == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

@BindingAdapter("orderStatus")
fun orderStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
    view.visibility = if (mobilePaymentStatus?.isOrderAvailable == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}


@BindingAdapter("scanAndGoStatus")
fun scanStatus(view: View, mobilePaymentStatus: MobilePaymentStatus?) {
    view.visibility = if (mobilePaymentStatus?.isScanAndGoAvailable == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

/**
 * Works like setStationDistance, but passes localized feet and miles labels to the formatter.
 */
@BindingAdapter("setCommonStationDistance", "location")
fun setCommonStationDistance(tv: TextView, stationDetails: Station?, location: Location?) {
    if (stationDetails?.geoLocation != null && location != null) {
        val stationLocation = Location("")
        stationLocation.latitude = stationDetails.geoLocation.latitude
        stationLocation.longitude = stationDetails.geoLocation.longitude
        tv.text =
            DistanceUtils.formatDecimalDistanceInMiles(
                location.distanceTo(stationLocation).toDouble(),
                localized(R.string.pzv5_station_distance_feet),
                localized(R.string.pzv5_station_distance_miles)
            )
        tv.visibility = View.VISIBLE
    } else {
        tv.visibility = View.GONE
    }
}

/**
 * A two-line form of addressFullHome: the street, a newline, then city, state and postal code
 * joined as before.
 */
@BindingAdapter("addressFull")
fun addressFull(textView: TextView, address: Address?) {
    if (address == null) {
        textView.text = ""
        return
    }
    val addressBuilder = StringBuilder()
        .append(address.streetAddress?.trim { it <= ' ' } ?: "")
        .append("\n")
        .append(address.city)

    if (!address.stateCode.isNullOrBlank()) {
        addressBuilder.append(",").append(" ")
        addressBuilder.append(address.stateCode)
    }

    if (!address.postalCode.isNullOrBlank()) {
        addressBuilder.append(",").append(" ")
        addressBuilder.append(address.postalCode)
    }

    textView.text = addressBuilder.toString()
}

/**
 * A null address or street gives empty text. The trim strips spaces and control characters at both
 * ends.
 */
@BindingAdapter("addressLine1")
fun addressLine1(textView: TextView, address: Address?) {
    textView.text = buildString {
        append(address?.streetAddress?.trim { it <= ' ' } ?: "")
    }
}

/**
 * Joins city, state and postal code with comma and space, skipping a blank state or postal code,
 * and trims surrounding whitespace. A null address yields an empty string. For example, Dallas, TX
 * and 75001 give "Dallas, TX, 75001".
 */
@BindingAdapter("addressLine2")
fun addressLine2(textView: TextView, address: Address?) {
    textView.text = buildString {
        if (address != null) {
            append(address.city)
        }

        if (!address?.stateCode.isNullOrBlank()) {
            append(", ")
            append(address?.stateCode)
        }

        if (!address?.postalCode.isNullOrBlank()) {
            append(", ")
            append(address?.postalCode)
        }
    }.trim { it <= ' ' }
}

/**
 * A null name becomes empty text.
 */
@BindingAdapter("storeName")
fun storeName(textView: TextView, storeName: String?) {
    textView.text = buildString {
        append(storeName ?: "")
    }
}
