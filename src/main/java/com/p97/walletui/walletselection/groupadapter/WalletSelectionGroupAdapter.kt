/*
 * Shows a RecyclerView list that mixes group-header rows and wallet rows. getItemViewType returns
 * each item's type, onCreateViewHolder inflates the matching binding for it, and onBindViewHolder
 * casts holder and item by that same type, so each item's type and class must agree. Taps on
 * wallet rows pass that row's wallet to onItemClick.
 */
package com.p97.walletui.walletselection.groupadapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.p97.wallets.data.response.Wallet
import com.p97.walletui.addpayment.adapter.GroupItem
import com.p97.walletui.addpayment.adapter.ListItem
import com.p97.walletui.databinding.ListitemGroupBinding
import com.p97.walletui.databinding.ListitemGroupedWalletSelectionBinding

/**
 * Every wallet row gets this same selectedWallet on each bind, and it can only be changed by
 * building a new adapter.
 */
class WalletSelectionGroupAdapter(
    items: List<ListItem>,
    private val selectedWallet: Wallet?,
    var onItemClick: ((Wallet, View) -> Unit)? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the RecyclerView, so the caller must call a notify
     * method afterwards or the rows go stale.
     */
    var items: List<ListItem> = items

    inner class GroupViewHolder(
        val binding: ListitemGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GroupItem) {
            binding.tvTitle.text = item.groupName
            // A blank name, including one that is only whitespace, hides the header row with GONE,
            // so it takes no space.
            binding.root.visibility =
                if (item.groupName.isBlank()) View.GONE else View.VISIBLE
            binding.executePendingBindings()
        }

    }

    inner class WalletViewHolder(
        val binding: ListitemGroupedWalletSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WalletSelectionItem, selectedWallet: Wallet?) {
            binding.wallet = item.wallet
            binding.walletView.selectedWallet = selectedWallet
            binding.executePendingBindings()
        }

        init {
            itemView.setOnClickListener {
                // The position is read when the row is tapped, not when it is bound, and a tap is
                // ignored while the holder has no position.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // This cast works only if every TYPE_WALLET item is a WalletSelectionItem.
                // onItemClick is read on each tap, so assigning a new one later also reaches rows
                // that already exist.
                onItemClick?.invoke(
                    (items[position] as WalletSelectionItem).wallet,
                    binding.container
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ListItem.TYPE_WALLET -> {
                val binding = ListitemGroupedWalletSelectionBinding.inflate(inflater, parent, false)
                WalletViewHolder(binding)
            }
            ListItem.TYPE_GROUP -> {
                val binding = ListitemGroupBinding.inflate(inflater, parent, false)
                GroupViewHolder(binding)
            }
            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            ListItem.TYPE_GROUP -> {
                (holder as GroupViewHolder).bind(items[position] as GroupItem)
            }
            ListItem.TYPE_WALLET -> {
                (holder as WalletViewHolder).bind(items[position] as WalletSelectionItem, selectedWallet)
            }
            else -> throw IllegalStateException("unsupported item type")
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].type
}
