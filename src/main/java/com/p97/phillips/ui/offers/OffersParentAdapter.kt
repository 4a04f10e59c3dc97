/*
 * Shows one row per category, each holding its own nested offer list built by filtering a full
 * offer list that callers pass in separately. submitNestedList must run before the first bind, or
 * reading the lateinit list throws. All nested lists share one view pool. A stored offer id and
 * position, set through setLastClickedOffer, scroll the first bound row containing that offer once
 * and are then cleared.
 */
package com.p97.phillips.ui.offers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.offers.data.response.Offer
import com.p97.phillips.databinding.ItemOfferCategoryBinding

class OffersParentAdapter(private val listener: OffersNestedAdapter.ItemClickListener<Offer>) :
    ListAdapter<OffersParentAdapter.OffersParentItem, OffersParentAdapter.OffersParentViewHolder>(Companion) {

    data class OffersParentItem(val offers: List<Offer>, val category: String)

    companion object : DiffUtil.ItemCallback<OffersParentItem>() {

        /**
         * Rows are matched by category name, so two rows with the same category count as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: OffersParentItem, newItem: OffersParentItem): Boolean =
            oldItem.category == newItem.category

        override fun areContentsTheSame(oldItem: OffersParentItem, newItem: OffersParentItem): Boolean = oldItem == newItem

    }

    /**
     * Holds every offer across categories; each row takes its share through getCategoryOffersList.
     */
    private lateinit var items: List<Offer>
    // store latest clicked offer information, and adapter position, to anchor recyclerview scrolling
    private var lastClickedOffer: Pair<String, Int>? = null

    /**
     * Shared with every nested RecyclerView, so offer card views recycled in one category row can
     * be reused in another.
     */
    private val viewPool: RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersParentViewHolder {
        return OffersParentViewHolder(
            ItemOfferCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: OffersParentViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item.category)
        val offers = getCategoryOffersList(items, item.category)
        holder.binding.apply {
            // Each bind creates a fresh nested adapter, so a row's offers are rebuilt from items
            // every time it is bound.
            nestedRecyclerView.adapter =
                OffersNestedAdapter(listener, item.category).apply { submitList(offers) }
        }
        // if previously clicked offer exists in this category, scroll to it once
        val nestedListItem = offers.find { it.offerId == lastClickedOffer?.first }
        if (nestedListItem != null) {
            lastClickedOffer?.apply {
                // Scrolls to the stored position, not to where the matching offer sits in this
                // row's filtered list.
                holder.binding.nestedRecyclerView.scrollToPosition(this.second)
            }
            // Clearing here means only the first bound row containing the offer scrolls; later
            // rebinds leave scroll position alone.
            lastClickedOffer = null
        }
    }

    fun submitNestedList(list: List<Offer>) {
        items = list
    }

    fun setLastClickedOffer(lastClickedOffer: Pair<String, Int>?) {
        this.lastClickedOffer = lastClickedOffer
    }

    /**
     * An offer appears under every category its filterCategories contains, and under none if the
     * list lacks the filter.
     */
    fun getCategoryOffersList(offers: List<Offer>, filter: String): List<Offer> {
        return offers.filter {
            it.filterCategories.contains(filter)
        }
    }


    /**
     * Inner so each holder can attach the adapter's shared viewPool.
     */
    inner class OffersParentViewHolder(val binding: ItemOfferCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(offerItem: String) {
            binding.offer = offerItem
            binding.nestedRecyclerView.setRecycledViewPool(viewPool)
            binding.executePendingBindings()
        }
    }
}
