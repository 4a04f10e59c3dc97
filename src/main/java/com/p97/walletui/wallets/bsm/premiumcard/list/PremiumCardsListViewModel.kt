/*
 * Loads the premium cards as soon as it is created and again on every PullToRefresh. A successful
 * response is fed back through onCardSelected as UpdatePremiumCardsData, which copies the cards,
 * program id and phone number into the view state. A failed one leaves the previous list and only
 * sets the error.
 */
package com.p97.walletui.wallets.bsm.premiumcard.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.PremiumCardsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The user's premium cards for the first tab of the compose wallet list, loaded from the server when it opens. */
class PremiumCardsListViewModel(private val premiumCardsRepository: PremiumCardsRepository) : ViewModel() {

    private val _viewState = MutableStateFlow(PremiumCardsListViewState())
    val viewState: StateFlow<PremiumCardsListViewState> = _viewState.asStateFlow()
    private val _baseState = MutableStateFlow(ComposeBaseViewState())
    val baseState: StateFlow<ComposeBaseViewState> = _baseState.asStateFlow()

    init {
        refreshPremiumCards()
    }

    /**
     * Handles both events and is also called by refreshPremiumCards itself to apply loaded data.
     */
    fun onCardSelected(event: PremiumCardsListEvent) {
        when (event) {
            is PremiumCardsListEvent.UpdatePremiumCardsData -> _viewState.update {
                it.copy(
                    premiumCards = event.premiumCards.cards,
                    loyaltyProgramId = event.premiumCards.loyaltyProgramId,
                    phoneNumber = event.premiumCards.phoneNumber,
                )
            }
            PremiumCardsListEvent.PullToRefresh -> refreshPremiumCards()
        }
    }

    private fun refreshPremiumCards() {
        // Each call launches its own request, so several quick pulls run side by side and the last
        // one to finish sets the final state.
        viewModelScope.launch {
            _baseState.update { it.copy(isLoading = true, error = null) }
            val result = premiumCardsRepository.getConsumerCards()
            val premiumCards = result.data
            // A success without data changes only the loading and error fields.
            if (result.status == Status.SUCCESS && premiumCards != null) {
                onCardSelected(PremiumCardsListEvent.UpdatePremiumCardsData(premiumCards))
            }
            _baseState.update { it.copy(isLoading = false, error = result.message) }
        }
    }
}
