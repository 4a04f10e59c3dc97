/*
 * Loads a premium card's transactions for the history screen. The card comes from the saved-state
 * argument "card". init fetches at once, and PullToRefresh fetches again through the same path.
 * Each fetch raises isLoading, replaces the list only on success, then clears isLoading and posts
 * the result message.
 */
package com.p97.walletui.wallets.bsm.premiumcard.transactions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.PremiumCardsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The transactions of the premium card passed to the screen (argument card), loaded from the server when it opens. */
class PremiumCardTransactionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val premiumCardsRepository: PremiumCardsRepository,
) : ViewModel() {

    /**
     * Null when the argument is missing, and then no fetch is ever made.
     */
    private val card: ConsumerCard? = savedStateHandle.get<ConsumerCard>("card")
    private val _viewState = MutableStateFlow(PremiumCardTransactionsViewState())
    val viewState: StateFlow<PremiumCardTransactionsViewState> = _viewState.asStateFlow()
    private val _baseState = MutableStateFlow(ComposeBaseViewState())
    val baseState: StateFlow<ComposeBaseViewState> = _baseState.asStateFlow()

    init {
        refreshTransactions()
    }

    fun obtainEvent(event: PremiumCardTransactionsEvent) {
        when (event) {
            is PremiumCardTransactionsEvent.UpdateTransactionsData -> _viewState.update { it.copy(transactions = event.transactions) }
            PremiumCardTransactionsEvent.PullToRefresh -> refreshTransactions()
        }
    }

    private fun refreshTransactions() {
        // Without a card number the refresh returns at once, leaving isLoading false and the list
        // empty.
        val cardNo = card?.cardNo ?: return
        viewModelScope.launch {
            _baseState.update { it.copy(isLoading = true, error = null) }
            val result = premiumCardsRepository.getConsumerCardTransactions(cardNo)
            if (result.status == Status.SUCCESS) {
                // Goes through obtainEvent, so the list is only ever replaced in one place. Null
                // data becomes an empty list; on failure the old list stays.
                obtainEvent(PremiumCardTransactionsEvent.UpdateTransactionsData(result.data.orEmpty()))
            }
            // error takes the result's message whatever the outcome.
            _baseState.update { it.copy(isLoading = false, error = result.message) }
        }
    }
}
