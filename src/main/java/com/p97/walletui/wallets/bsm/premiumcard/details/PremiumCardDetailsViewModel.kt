/*
 * Builds its first state from the navigation arguments in the SavedStateHandle, so the passed card
 * shows without a request. refreshCard fetches the whole consumer card list, finds the card with
 * the same number and rebuilds the state from it. Loading and the result message go into the
 * separate base state.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.PremiumCardsRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The premium card passed to the screen (arguments loyaltyProgramId and card); [refreshCard] reads it again
 * from the server, as after a top-up. Only an active card can be topped up.
 */
class PremiumCardDetailsViewModel(
    savedStateHandle: SavedStateHandle,
    private val premiumCardsRepository: PremiumCardsRepository,
) : ViewModel() {

    private val _viewState = MutableStateFlow(
        stateOf(savedStateHandle.get<String>("loyaltyProgramId").orEmpty(), savedStateHandle.get<ConsumerCard>("card"))
    )
    val viewState: StateFlow<PremiumCardDetailsViewState> = _viewState.asStateFlow()
    private val _baseState = MutableStateFlow(ComposeBaseViewState())
    val baseState: StateFlow<ComposeBaseViewState> = _baseState.asStateFlow()

    fun refreshCard() {
        // With no card, there is no number to match, so nothing is requested.
        val cardNo = _viewState.value.card?.cardNo ?: return
        viewModelScope.launch {
            _baseState.update { it.copy(isLoading = true, error = null) }
            val result = premiumCardsRepository.getConsumerCards()
            // If the card is missing from the response or the call failed, the previous state
            // stays.
            result.data?.cards?.firstOrNull { it.cardNo == cardNo }?.let { card ->
                _viewState.value = stateOf(_viewState.value.portfolioName, card)
            }
            // error is replaced by the result's message on every reload.
            _baseState.update { it.copy(isLoading = false, error = result.message) }
        }
    }

    private fun stateOf(portfolioName: String, card: ConsumerCard?) = PremiumCardDetailsViewState(
        card = card,
        portfolioName = portfolioName,
        topUpAvailable = card?.status.equals("Active", ignoreCase = true),
    )
}
