/*
 * Shows one category's offers as cards in a RecyclerView, using offer ids to diff list updates and
 * reporting taps to a caller-supplied listener. Each bind sets the card's transition name, click
 * handler, width and end margin, so a recycled holder never keeps settings from its previous
 * position.
 */
package com.p97.phillips.ui.offers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.offers.data.response.Offer
import com.p97.phillips.R
import com.p97.phillips.databinding.ListitemOfferBinding

class OffersNestedAdapter(
    private val offerListener: ItemClickListener<Offer>,
    private val category: String
) : ListAdapter<Offer, OffersNestedAdapter.HomeDealsViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Offer>() {
            // Identity is the offer id alone, so an offer whose fields change is updated in place
            // instead of being removed and reinserted.
            override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean = oldItem.offerId == newItem.offerId
            override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDealsViewHolder {
        val binding = ListitemOfferBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeDealsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeDealsViewHolder, position: Int) {
        val binding = holder.binding
        val offerItem = getItem(position)
        // Appending the category keeps transition names unique when one offer sits in several
        // category rows, e.g. offer id "12" in category "Fuel" gives "12Fuel".
        val resourceId = offerItem.offerId + category

        ViewCompat.setTransitionName(binding.container, resourceId)

        holder.bind(offerItem)
        holder.binding.root.setOnClickListener {
            // The position and transition name are captured at bind time and passed to the
            // listener unchanged.
            offerListener.onClickListener(offerItem, holder.itemView, position, resourceId)
        }
        // With a single offer, the card stretches to the full row width. Only the last card gets
        // an end margin, so the row ends with padding after it.
        val params = (binding.container.layoutParams as ViewGroup.MarginLayoutParams)
        // Both branches assign the width, so a holder last bound as a lone stretched card returns
        // to its inflated width.
        params.width = if (itemCount == 1) ViewGroup.LayoutParams.MATCH_PARENT else holder.defaultWidth
        if (position == itemCount - 1) {
            params.setMarginEnd(
                holder.itemView.context.resources.getDimension(R.dimen.padding_medium).toInt()
            )
        } else {
            params.setMarginEnd(holder.defaultMarginEnd)
        }
    }

    /**
     * Callers receive the tapped view and its transition name, enough to start a shared-element
     * transition.
     */
    interface ItemClickListener<I> {
        fun onClickListener(item: I, view: View, position: Int, transitionName: String)
    }

    class HomeDealsViewHolder(
        val binding: ListitemOfferBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Card width and end margin as inflated, restored when the card is bound again.
        val defaultWidth = binding.container.layoutParams.width
        val defaultMarginEnd = (binding.container.layoutParams as ViewGroup.MarginLayoutParams).marginEnd

        fun bind(offerItem: Offer) {
            binding.offer = offerItem
            binding.executePendingBindings()
        }
    }
}
