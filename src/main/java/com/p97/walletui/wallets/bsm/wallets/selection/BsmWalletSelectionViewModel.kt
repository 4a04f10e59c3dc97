/*
 * Loads the wallets for the top-up wallet selection once, when the view model is created, and
 * groups them with walletsByGroup. The wallet chosen before comes from the "selectedWallet"
 * argument filled by the top-up screen's directions, and it may be null.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.walletselection.walletsByGroup
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The user's wallets to pay a top-up with, grouped as the tenant groups providers (the rest under "Other"),
 * with the one chosen before (argument selectedWallet) marked.
 */
class BsmWalletSelectionViewModel(
    savedStateHandle: SavedStateHandle,
    private val walletsRepository: WalletsRepository,
) : ViewModel() {

    private val _viewState = MutableStateFlow(WalletSelectionViewState(selectedWallet = savedStateHandle.get<Wallet>("selectedWallet")))
    val viewState: StateFlow<WalletSelectionViewState> = _viewState.asStateFlow()
    private val _baseState = MutableStateFlow(ComposeBaseViewState())
    val baseState: StateFlow<ComposeBaseViewState> = _baseState.asStateFlow()

    init {
        viewModelScope.launch {
            // Loading is switched on and any earlier error is cleared before the fetch.
            _baseState.update { it.copy(isLoading = true, error = null) }
            val result = walletsRepository.getWallets()
            // Grouping runs whatever the outcome. With no data, walletsByGroup gets null and
            // returns an empty map, so a failed call shows no wallets, only the error message.
            _viewState.update { it.copy(walletsList = walletsByGroup(result.data)) }
            _baseState.update { it.copy(isLoading = false, error = result.message) }
        }
    }
}
