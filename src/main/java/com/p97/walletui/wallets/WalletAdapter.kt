/*
 * Uses the given ArrayList as its own backing store. submitList empties and refills it and redraws
 * every row, and a click reads the row's current position from that same list. setEnabled only
 * gates clicks; rows are drawn the same either way.
 */
package com.p97.walletui.wallets

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.p97.components.WalletView
import com.p97.i18n.utils.localized
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

/**
 * Rows of the wallet list: each wallet in a [WalletView], the preferred one marked. A tap hands the wallet and
 * its row to [onItemClick] while the list is enabled.
 */
class WalletAdapter(
    private val items: ArrayList<Wallet>,
    private val onItemClick: (Wallet, Any?) -> Unit
) : RecyclerView.Adapter<WalletAdapter.WalletViewHolder>() {

    private var enabled = true

    inner class WalletViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val walletView: WalletView = view.findViewById(R.id.walletView)
        val preferredLabel: MaterialTextView = view.findViewById(R.id.textviewPreferred)

        init {
            view.setOnClickListener {
                // While a row is being removed or is not yet bound this is NO_POSITION, and the
                // tap is ignored.
                val position = bindingAdapterPosition
                // The second argument is the clicked row view.
                if (enabled && position != RecyclerView.NO_POSITION) onItemClick(items[position], it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(list: List<Wallet>?) {
        items.clear()
        // A null list leaves the adapter empty.
        list?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    fun setEnabled(isEnabled: Boolean) {
        enabled = isEnabled
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletViewHolder =
        WalletViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.listitem_wallet, parent, false))

    override fun onBindViewHolder(holder: WalletViewHolder, position: Int) {
        val wallet = items[position]
        holder.walletView.wallet = wallet
        holder.preferredLabel.text = localized(R.string.pzv5_wallets_preferred_label)
        // Set both ways on every bind, because a recycled row may still show the label from an
        // earlier wallet.
        holder.preferredLabel.visibility = if (wallet.isPreferred) View.VISIBLE else View.GONE
    }

    override fun getItemCount(): Int = items.size
}
