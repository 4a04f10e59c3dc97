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
            // Offers match by offerId; any other field change redraws the existing card.
            override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean = oldItem.offerId == newItem.offerId
            override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeDealsViewHolder {
        val binding = ListitemOfferBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        // Checked only when a holder is created: with a single offer, the card stretches to the
        // full row width and keeps an end margin.
        if (itemCount == 1) {
            val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.setMarginEnd(parent.context.resources.getDimension(R.dimen.padding_medium).toInt())
        }

        return HomeDealsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HomeDealsViewHolder, position: Int) {
        val binding = holder.binding
        val offerItem = getItem(position)
        // Offer id plus category keeps transition names unique when the same offer appears in
        // several category rows.
        val resourceId = offerItem.offerId + category

        ViewCompat.setTransitionName(binding.container, resourceId)

        holder.bind(offerItem)
        holder.binding.root.setOnClickListener {
            offerListener.onClickListener(offerItem, holder.itemView, position, resourceId)
        }
        // Only the last card gets an end margin, so the row ends with padding after it.
        if (position == itemCount - 1) {
            val params = (binding.container.layoutParams as ViewGroup.MarginLayoutParams)
            params.setMarginEnd(
                holder.itemView.context.resources.getDimension(R.dimen.padding_medium).toInt()
            )
        }
    }

    interface ItemClickListener<I> {
        fun onClickListener(item: I, view: View, position: Int, transitionName: String)
    }

    class HomeDealsViewHolder(
        val binding: ListitemOfferBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(offerItem: Offer) {
            binding.offer = offerItem
            binding.executePendingBindings()
        }
    }
}
