/*
 * Holds the wallet list for the compose wallet screen. refreshWallets fetches all providers, sorts
 * them, keeps the supported ones and flattens their wallets into one list. Nothing loads until
 * refreshWallets is called or a PullToRefresh event arrives. setParameters posts a wallet into the
 * repository's shared fields for the next screen to read.
 */
package com.p97.walletui.wallets.bsm.wallets.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.WalletsRepository
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.wallets.bsm.walletslist.WalletsListEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The user's wallets for the compose wallet list: every supported provider's wallets in display order. */
class WalletsListViewModel(private val walletsRepository: WalletsRepository) : ViewModel() {

    private val _viewState = MutableStateFlow(WalletsListViewState())
    val viewState: StateFlow<WalletsListViewState> = _viewState.asStateFlow()
    private val _baseState = MutableStateFlow(ComposeBaseViewState())
    val baseState: StateFlow<ComposeBaseViewState> = _baseState.asStateFlow()

    fun onWalletSelected(event: WalletsListEvent) {
        when (event) {
            is WalletsListEvent.UpdateWalletsData -> _viewState.update { it.copy(walletsList = event.wallets) }
            // A refresh runs the same fetch as a direct call to refreshWallets.
            WalletsListEvent.PullToRefresh -> refreshWallets()
        }
    }

    fun refreshWallets() {
        viewModelScope.launch {
            _baseState.update { it.copy(isLoading = true, error = null) }
            val result = walletsRepository.getWallets()
            // On failure the previous list stays, and only the error message changes.
            if (result.status == Status.SUCCESS) {
                val wallets = result.data?.wallets.orEmpty().sorted().filter { it.isSupported }.flatMap { it.wallets }
                onWalletSelected(WalletsListEvent.UpdateWalletsData(wallets))
            }
            // isLoading is cleared and error takes the result's message, whatever the outcome.
            _baseState.update { it.copy(isLoading = false, error = result.message) }
        }
    }

    /** Posted before navigating, so the next screen finds the wallet in the repository. */
    fun setParameters(userPaymentSourceId: Int, wallet: Wallet, isPreferred: Boolean) {
        // postValue hands each value to the main thread asynchronously. A reader on the main
        // thread right after this call may still see the old values.
        walletsRepository.parameterIsPreferred.postValue(isPreferred)
        walletsRepository.parameterUserPaymentSourceId.postValue(userPaymentSourceId)
        walletsRepository.parameterWallet.postValue(wallet)
    }
}
