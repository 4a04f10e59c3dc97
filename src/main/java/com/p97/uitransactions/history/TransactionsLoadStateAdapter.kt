/*
 * Shows one footer row under the history for the load state it is given: a progress row while
 * loading, and an error row with the message and a Retry button after a failure. LoadStateAdapter
 * adds the row only for Loading and Error states, so NotLoading shows nothing.
 */
package com.p97.uitransactions.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.p97.uitransactions.databinding.ItemTransactionHistoryErrorBinding
import com.p97.uitransactions.databinding.ItemTransactionHistoryLoadingBinding

/** The row under the history while a page loads (a progress bar) or after a page failed (the error and Retry). */
class TransactionsLoadStateAdapter(
    private val retry: () -> Unit,
) : LoadStateAdapter<TransactionsLoadStateAdapter.LoadStateViewHolder>() {

    /**
     * Two view types keep a holder built for one layout from being reused for the other state.
     */
    override fun getStateViewType(loadState: LoadState): Int = if (loadState is LoadState.Error) VIEW_TYPE_ERROR else VIEW_TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LoadStateViewHolder(
            if (loadState is LoadState.Error) ItemTransactionHistoryErrorBinding.inflate(inflater, parent, false)
            else ItemTransactionHistoryLoadingBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        val binding = holder.binding
        // A loading row has no variables to set; checking both types also skips a holder whose
        // layout doesn't match the state.
        if (binding is ItemTransactionHistoryErrorBinding && loadState is LoadState.Error) {
            binding.error = loadState.error.message
            // Retry runs the callback passed in, adapter.retry() in TransactionsHistoryFragment.
            binding.callback = View.OnClickListener { retry() }
        }
        // The binding is applied at once, so the row has its content before it is laid out.
        binding.executePendingBindings()
    }

    class LoadStateViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val VIEW_TYPE_LOADING = 0
        const val VIEW_TYPE_ERROR = 1
    }
}
