package com.p97.uitransactions.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.p97.i18n.utils.localized
import com.p97.transactions.data.local.TransactionDAO
import com.p97.transactions.data.response.Transaction
import com.p97.ui.base.viewmodel.MvvmViewModel
import com.p97.uitransactions.R
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's transactions, newest first: pages of the history cache (TransactionDAO.getAllTransactions())
 * that [TransactionsRemoteMediator] fills from the server as the list scrolls. [state] follows the list's loads.
 */
@OptIn(ExperimentalPagingApi::class)
class TransactionHistoryViewModel(
    application: Application,
    transactionDAO: TransactionDAO,
    remoteMediator: TransactionsRemoteMediator,
) : MvvmViewModel(application) {

    private val _state = MutableLiveData(State.LOADING)

    @JvmField
    val state: LiveData<State> = _state

    /**
     * Not cached here: each time the list shows (the tab again, back from a receipt or a payment) its collection
     * starts a new load, and the mediator's first refresh brings the purchases made since.
     */
    val transactions: Flow<PagingData<Transaction>> = Pager(
        config = PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false),
        remoteMediator = remoteMediator,
        pagingSourceFactory = { transactionDAO.getAllTransactions() },
    ).flow

    /** EMPTY when the server has no transactions for the user, NO_AUTH when it asks for a new sign-in. */
    fun onLoadStatesChanged(loadStates: CombinedLoadStates, itemCount: Int) {
        val refresh = loadStates.mediator?.refresh ?: loadStates.refresh
        val newState = when {
            refresh is LoadState.Loading && itemCount == 0 -> State.LOADING
            refresh is LoadState.Error && isSessionExpired(refresh.error) -> State.NO_AUTH
            refresh is LoadState.Error && itemCount == 0 -> State.ERROR
            refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && itemCount == 0 -> State.EMPTY
            else -> State.READY
        }
        if (_state.value != newState) send(_state, newState)
    }

    private fun isSessionExpired(error: Throwable) = error.message == localized(R.string.error_label_session_expired_title)

    enum class State {
        NO_AUTH, EMPTY, LOADING, ERROR, READY
    }

    private companion object {
        const val PAGE_SIZE = 10
    }
}
