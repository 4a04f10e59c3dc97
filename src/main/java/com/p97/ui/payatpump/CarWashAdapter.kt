/*
 * Supplies car wash choices to a single-choice list using the platform's single-choice row layout.
 * A row's position is both its id and its index into items; the list view, not this adapter,
 * tracks which row is checked.
 */
package com.p97.ui.payatpump

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckedTextView
import com.p97.i18n.utils.localized
import com.p97.stations.data.network.response.gasstation.carwashservice.CarWashItem

/** The car washes of a single-choice dialog: each one's name and price; the "no car wash" item says so. */
class CarWashAdapter(context: Context, private val items: List<CarWashItem>) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): CarWashItem = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds because the root of simple_list_item_single_choice is a CheckedTextView,
        // and recycled views come from the same layout.
        val view = (convertView ?: inflater.inflate(android.R.layout.simple_list_item_single_choice, parent, false))
            as CheckedTextView
        val item = items[position]
        // Compared by equality, so any item equal to NO_CARWASH_ITEM shows the localized label.
        view.text = if (item == CarWashItem.NO_CARWASH_ITEM) {
            localized(R.string.pay_at_pump_no_carwash)
        } else {
            // A missing description or price is skipped, and two spaces separate the parts that
            // remain.
            listOfNotNull(item.description, item.formattedPrice).joinToString("  ")
        }
        return view
    }
}
