/*
 * Data-binding adapters that turn transaction receipt data into view content. Addresses are
 * trimmed and joined into one or two lines, and numbers are formatted with fixed US-locale
 * fraction digits. An optional bracketed value hides its view when blank, and the brand image is
 * loaded from a URL or picked from drawables. The line-item list is wired into a vertical
 * RecyclerView. The adapters keep no state, so layouts can call them in any order; only the
 * line-item adapter changes its input, writing the per-gallon discount into every line item before
 * the list is submitted.
 */
package com.p97.uitransactiondetails.bindingadapters

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.data.response.LineItem
import com.p97.transactions.data.response.TransactionAddress
import com.p97.transactions.data.response.TransactionDetails
import com.p97.ui.base.bindingadapter.getBrandIconResourceID
import com.p97.uitransactiondetails.R
import com.p97.uitransactiondetails.ReceiptLineItemAdapter
import com.squareup.picasso.Picasso
import java.text.NumberFormat
import java.util.Locale

object TransactionBindingAdapter {

    @BindingAdapter("transactionDetailsAddressLine1")
    @JvmStatic
    fun transactionDetailsAddressLine1(textView: TextView, address: TransactionAddress?) {
        address?.let {
            // Trimming drops every character up to and including space at both ends, so control
            // characters go too. A null street becomes empty text, while a null address leaves the
            // previous text untouched.
            textView.text = it.streetAddress?.trim { it <= ' ' } ?: ""
        }
    }

    @BindingAdapter("transactionDetailsAddressLine2")
    @JvmStatic
    fun transactionDetailsAddressLine2(view: TextView, address: TransactionAddress?) {
        address?.let {
            // City "Austin", state "TX" and postal "78701" give "Austin, TX 78701". With no city
            // the text starts ", TX", and the trim removes only whitespace, not the comma.
            var text = "${it.city ?: ""}"
            if (!TextUtils.isEmpty(it.stateCode)) {
                text += ", ${it.stateCode}"
            }
            if (!TextUtils.isEmpty(it.postalCode)) {
                text += " ${it.postalCode}"
            }
            view.text = text.trim { it <= ' ' }
        }
    }

    @BindingAdapter("transactionDetailsPrice")
    @JvmStatic
    fun transactionDetailsPrice(textView: TextView, price: Double) {
        // The US locale fixes the grouping and decimal separators whatever the device locale is,
        // so 1234.5 renders as "$1,234.50".
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2
        textView.text = String.format("$%s", formatter.format(price))
    }

    @BindingAdapter("transactionDetailsVolume")
    @JvmStatic
    fun transactionDetailsVolume(textView: TextView, volume: Double) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.minimumFractionDigits = 3
        formatter.maximumFractionDigits = 3
        textView.text = formatter.format(volume) + " " +
                getLocalizedString(R.string.p66_custom_fuel_unit_label)
    }


    @BindingAdapter("transactionDetailsTotalVolume")
    @JvmStatic
    fun transactionDetailsTotalVolume(textView: TextView, lineItems: List<LineItem>?) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        formatter.minimumFractionDigits = 1
        formatter.maximumFractionDigits = 1
        // Quantities are summed across all line items, then rounded to one digit: 3.456 and 2.1
        // give 5.556, shown as "5.6". A null or empty list shows "0.0" plus the unit label.
        var totalVolume = 0.0
        lineItems?.let {
            for (lineItem: LineItem in it) {
                totalVolume += lineItem.quantity
            }
        }
        textView.text = formatter.format(totalVolume) + " " +
                getLocalizedString(R.string.p66_custom_fuel_unit_label)
    }

    @BindingAdapter("transactionDetailsPoint")
    @JvmStatic
    fun transactionDetailsPoint(textView: TextView, point: Double) {
        val formatter: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
        // With zero fraction digits, points are rounded to whole numbers (half-even by default),
        // so 1234.6 shows as "1,235".
        formatter.minimumFractionDigits = 0
        formatter.maximumFractionDigits = 0
        textView.text = formatter.format(point)
    }

    @BindingAdapter("transactionDetailsAddressFull")
    @JvmStatic
    fun transactionDetailsAddressFull(textView: TextView, address: TransactionAddress?) {
        textView.text = address?.let {
            // The street goes on the first line, then the city, state and postal code separated by
            // ", " (e.g. "Austin, TX, 78701"). A null address clears the text.
            var text = "${it.streetAddress?.trim { it <= ' ' } ?: ""}\n${it.city}"
            if (!TextUtils.isEmpty(it.stateCode)) {
                text += ", ${it.stateCode}"
            }
            if (!TextUtils.isEmpty(it.postalCode)) {
                text += ", ${it.postalCode}"
            }
            text
        } ?: ""
    }

    @BindingAdapter("transactionDetailsRidet")
    @JvmStatic
    fun transactionDetailsRidet(textView: TextView, ridet: String?) {
        // Blank covers null, empty and whitespace-only values. GONE removes the view from the
        // layout, so empty parentheses are never shown.
        if (ridet.isNullOrBlank()) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.VISIBLE
            textView.text = "($ridet)"
        }
    }

    /**
     * BindingAdapter for Transaction Details Brand Image
     * @param stationImageUrl: If it is provided we will try to load
     * station image using it. If it is not provided we will load
     * brand icon
     */
    @BindingAdapter(value = ["transactionDetailsBrandImage", "stationImageUrl"], requireAll = false)
    @JvmStatic
    fun transactionDetailsBrandImage(view: ImageView, fuelBrand: String?, stationImageUrl: String? = null) {
        // Picasso loads the image asynchronously and shows the unknown-brand drawable until it
        // arrives.
        if (!stationImageUrl.isNullOrEmpty()) {
            Picasso.get()
                .load(stationImageUrl)
                .placeholder(R.drawable.brand_unknown)
                .into(view)
        } else {
            // Five brand names map to bundled drawables by exact, case-sensitive match. Any other
            // name, or a null passed on as an empty string, is resolved by getBrandIconResourceID.
            val brand = when (fuelBrand) {
                "76" -> R.drawable.brand_76
                "CFN" -> R.drawable.brand_cfn
                "PacPride" -> R.drawable.brand_pacpride
                "Phillips 66" -> R.drawable.brand_phillips_66
                "Conoco" -> R.drawable.brand_conoco
                else -> getBrandIconResourceID(view.context, fuelBrand ?: "")
            }
            view.setImageResource(brand)
        }
    }

    @BindingAdapter("transactionDetailsApplyLineItems")
    @JvmStatic
    fun transactionDetailsApplyLineItems(recyclerView: RecyclerView, transactionDetails: TransactionDetails?) {
        // A new layout manager and a new adapter are created on every binding, replacing the
        // previous ones.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        // Set discount per gallon to line items
        transactionDetails?.let {
            // Every line item gets the same transaction-level discount, or 0.0 when it is absent.
            // The items themselves are mutated, so the adapter sees the value.
            it.lineItems?.forEach { lineItem ->
                lineItem.discountPerGallon = it.fuelPpuDiscountAmount ?: 0.0
            }
        }
        val adapter = ReceiptLineItemAdapter()
        // currencyCode takes precedence over currency. A null transaction leaves the currency null
        // and submits a null list, which empties the adapter.
        adapter.currencyCode = transactionDetails?.currencyCode ?: transactionDetails?.currency
        adapter.submitList(transactionDetails?.lineItems)
        recyclerView.adapter = adapter
    }
}
