/*
 * Binds each loaded transaction into a history row and decides per row whether to show the day
 * header, by comparing its day with the row above it. DIFF lets the paging list keep the rows
 * whose transaction is unchanged when a new page or refresh arrives.
 */
package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.p97.transactions.data.response.Transaction
import com.p97.uitransactions.databinding.ListitemTransactionsHistoryBinding

/** The history rows; a row shows its day as a group header when it is the first of that day. */
class TransactionsHistoryAdapter(
    private val onTransactionClick: (Transaction) -> Unit,
) : PagingDataAdapter<Transaction, TransactionsHistoryAdapter.TransactionViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder =
        TransactionViewHolder(ListitemTransactionsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // getItem returns null for a position that holds no loaded item, and the row is then left
        // unbound.
        val transaction = getItem(position) ?: return
        // peek reads the row above without counting as an access, so it starts no page load;
        // position 0 has no row above and always gets a header.
        val previous = if (position > 0) peek(position - 1) else null
        holder.binding.transaction = transaction
        holder.binding.isShowGroupHeader = previous == null || day(previous) != day(transaction)
        holder.binding.clickListener = View.OnClickListener { onTransactionClick(transaction) }
        holder.binding.executePendingBindings()
    }

    /**
     * The day key is the text before the first 'T', so two times on the same day match; a value
     * without 'T' is kept whole, and a null date gives null, which matches another null.
     */
    private fun day(transaction: Transaction) = transaction.posDateTimeLocal?.substringBefore('T')

    class TransactionViewHolder(val binding: ListitemTransactionsHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Transaction>() {
            // Rows are the same item when their ids match; areContentsTheSame then decides whether
            // that row has to be bound again.
            override fun areItemsTheSame(oldItem: Transaction, newItem: Transaction) =
                oldItem.transactionId == newItem.transactionId

            override fun areContentsTheSame(oldItem: Transaction, newItem: Transaction) = oldItem == newItem
        }
    }
}
