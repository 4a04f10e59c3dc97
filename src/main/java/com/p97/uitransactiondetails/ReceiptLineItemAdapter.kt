/*
 * Binds receipt line items into rows of listitem_receipt_line_item, one row per item, with prices
 * shown in the adapter's currency code. Each row's holder looks up its four text views once and
 * fills them in bind, and the list is diffed by item equality.
 */
package com.p97.uitransactiondetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.common.utils.formatDiscountPrice
import com.p97.common.utils.formatPrice
import com.p97.i18n.utils.getLocalizedString
import com.p97.transactions.data.response.LineItem
import com.p97.uitransactiondetails.bindingadapters.TransactionBindingAdapter

/** The line items of a receipt: product, volume at the unit price, the discount per gallon when there is one, amount. */
class ReceiptLineItemAdapter : ListAdapter<LineItem, ReceiptLineItemAdapter.LineItemViewHolder>(DIFF) {

    /** The currency the amounts are shown in. */
    var currencyCode: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LineItemViewHolder =
        LineItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_receipt_line_item, parent, false))

    /**
     * currencyCode is read at each bind, so rows already on screen keep their old currency until
     * they are bound again.
     */
    override fun onBindViewHolder(holder: LineItemViewHolder, position: Int) {
        holder.bind(getItem(position), currencyCode)
    }

    class LineItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The !! throws as soon as a row is created from a layout that lacks one of these ids.
         */
        private val description: TextView = view.findViewById<TextView>(R.id.lineItemDescription)!!
        private val volume: TextView = view.findViewById<TextView>(R.id.lineItemVolume)!!
        private val discount: TextView = view.findViewById<TextView>(R.id.lineItemDiscount)!!
        private val amount: TextView = view.findViewById<TextView>(R.id.lineItemAmount)!!

        fun bind(lineItem: LineItem, currencyCode: String?) {
            val unit = getLocalizedString(R.string.p66_custom_fuel_unit_label)
            description.text = lineItem.description.orEmpty()
            // The volume text is set first and the unit price is appended after it, so the order
            // of these two lines matters.
            TransactionBindingAdapter.transactionDetailsVolume(volume, lineItem.quantity)
            volume.append(" @ " + formatPrice(lineItem.unitPrice, currencyCode, 3))
            // Only a strictly positive discount is shown; zero or a negative value hides the view,
            // though its text is still set.
            discount.visibility = if (lineItem.discountPerGallon > 0.0) View.VISIBLE else View.GONE
            discount.text = formatDiscountPrice(lineItem.discountPerGallon, currencyCode) + "/" + unit
            amount.text = formatPrice(lineItem.amount, currencyCode)
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<LineItem>() {
            // Both checks use equals, so an item that changes in any field is treated as removed
            // and a new one inserted, not updated in place.
            override fun areItemsTheSame(oldItem: LineItem, newItem: LineItem) = oldItem == newItem

            override fun areContentsTheSame(oldItem: LineItem, newItem: LineItem) = oldItem == newItem
        }
    }
}
