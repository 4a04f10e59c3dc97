/*
 * Connects the history list to the paging data: the view model's flow feeds
 * TransactionsHistoryAdapter, and a TransactionsLoadStateAdapter footer sits under it in one
 * ConcatAdapter. Every load-state change sets the swipe spinner, is passed to the view model
 * together with the shown row count, and picks the footer's state. Both collections run only while
 * the view is started and stop with it. Pulling the list down refreshes the adapter, Retry in the
 * footer retries the failed load, and a tapped row opens its receipt with the transaction id as
 * argument.
 */
package com.p97.uitransactions.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.p97.transactions.data.response.Transaction
import com.p97.ui.base.fragment.MvvmFragment
import com.p97.uitransactions.BR
import com.p97.uitransactions.R
import com.p97.uitransactions.databinding.FragmentTransactionsHistoryBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The transaction history of the Receipts tab: the user's transactions newest first, more pages as the list
 * scrolls, pull to refresh, and a row under the list while a page loads or after it failed (with Retry).
 */
class TransactionsHistoryFragment : MvvmFragment<TransactionHistoryViewModel, FragmentTransactionsHistoryBinding>() {

    override val viewBR: Int = BR.view

    override val viewModelBR: Int = BR.viewModel

    override val layoutRes: Int = R.layout.fragment_transactions_history

    override val viewModel: TransactionHistoryViewModel by viewModel()

    /** The receipt opens over the bottom navigation, from the activity's main nav host. */
    override val navController: NavController by lazy {
        requireActivity().findNavController(R.id.nav_host_main)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = TransactionsHistoryAdapter { openTransaction(it) }
        // adapter.retry() repeats whichever load of the paging data failed, refresh or append.
        val footer = TransactionsLoadStateAdapter { adapter.retry() }
        viewBinding.historyList.adapter = ConcatAdapter(adapter, footer)
        viewBinding.swipeRefresh.setOnRefreshListener { adapter.refresh() }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels both collectors when the view stops and starts them again
            // when it is started, so no view is updated while stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a submitData still running when the flow emits a new
                // PagingData.
                launch { viewModel.transactions.collectLatest { adapter.submitData(it) } }
                launch {
                    // itemCount is read at each emission, so the view model gets the row count
                    // that goes with these states.
                    adapter.loadStateFlow.collect { loadStates ->
                        onLoadStates(loadStates, adapter.itemCount)
                        // A failed refresh puts its error and Retry in the footer; otherwise the
                        // footer follows append, e.g. refresh NotLoading with append Loading shows
                        // the progress row.
                        footer.loadState = if (loadStates.refresh is LoadState.Error) loadStates.refresh else loadStates.append
                    }
                }
            }
        }
    }

    private fun onLoadStates(loadStates: CombinedLoadStates, itemCount: Int) {
        // The spinner shows for every refresh, the first load and adapter.refresh() included, not
        // only for a pull.
        viewBinding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
        viewModel.onLoadStatesChanged(loadStates, itemCount)
    }

    private fun openTransaction(transaction: Transaction) {
        navController.navigate(
            R.id.action_transactionsHistoryFragment_to_transactionDetailFragment,
            bundleOf(ARG_TRANSACTION_ID to transaction.transactionId)
        )
    }

    private companion object {
        /**
         * Key of the transaction id in the arguments of the navigation to the detail screen.
         */
        const val ARG_TRANSACTION_ID = "transactionId"
    }
}
