/*
 * Shows two view types, chosen by each ListItem's type. Group headers use data binding, while
 * provider rows are found with findViewById and filled by PaymentItemBindingAdapter2. The item
 * list is fixed at construction, and a new list means a new adapter.
 */
package com.p97.walletui.addpayment.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.p97.wallets.data.response.SupportedFunding
import com.p97.walletui.R
import com.p97.walletui.databinding.ListitemGroupBinding
import com.p97.walletui.utils.PaymentItemBindingAdapter2

/** The add-payment list: group headers and the funding providers under them; a tapped provider goes to [onItemClick]. */
class AddPaymentAdapter(
    private val items: List<ListItem>,
    private val onItemClick: (SupportedFunding) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class GroupViewHolder(val binding: ListitemGroupBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class FundingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.imageviewFundingIcon)
        val title: TextView = itemView.findViewById(R.id.textviewFundingTitle)

        init {
            itemView.setOnClickListener {
                // The position is read at click time, and NO_POSITION (a row not laid out or being
                // removed) is ignored.
                val position = bindingAdapterPosition
                // The cast holds because only non-group rows get a FundingViewHolder.
                if (position != RecyclerView.NO_POSITION) onItemClick((items[position] as WalletItem).funding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than TYPE_GROUP becomes a provider row.
        return if (viewType == ListItem.TYPE_GROUP) {
            GroupViewHolder(ListitemGroupBinding.inflate(inflater, parent, false))
        } else {
            FundingViewHolder(inflater.inflate(R.layout.listitem_add_payment, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts rely on getItemViewType returning the same item's type that
        // onCreateViewHolder was given.
        when (val item = items[position]) {
            is GroupItem -> (holder as GroupViewHolder).binding.tvTitle.text = item.groupName
            is WalletItem -> with(holder as FundingViewHolder) {
                PaymentItemBindingAdapter2.fundingProviderIcon(icon, item.funding)
                PaymentItemBindingAdapter2.fundingProviderTitle(title, item.funding)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type
}
