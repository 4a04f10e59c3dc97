/*
 * Drives the premium card top-up. Screen events arrive at obtainEvent, which edits the amount,
 * settles the paying wallet, runs the top-up or closes a dialog. Three flows are exposed: the
 * top-up view state, the wallet state (chosen wallet and loading flag), and the base state (busy
 * flag and error message). The wallet is settled once: a wallet handed back from the selection
 * wins, otherwise the list is fetched a single time and the preferred wallet is taken. A top-up
 * needs a valid amount and a wallet; on success the balance shown becomes the server's.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.p97.common.data.Status
import com.p97.i18n.utils.localized
import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.wallets.data.PremiumCardsRepository
import com.p97.wallets.data.WalletsRepository
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Tops up the premium card of the arguments from one of the user's wallets: the amount must be a number
 * above zero; the server adds it to the balance and answers with the card as it is then.
 */
class PremiumCardTopUpViewModel(
    savedStateHandle: SavedStateHandle,
    private val premiumCardsRepository: PremiumCardsRepository,
    private val walletsRepository: WalletsRepository,
) : ViewModel() {

    /**
     * args.card is the card being topped up, and its number is sent with each request.
     */
    private val args = PremiumCardTopUpArgs(savedStateHandle)
    /**
     * The balance shown starts from the card passed in, before any server call.
     */
    private val _viewState = MutableStateFlow(PremiumCardTopUpViewState(cardBalance = balanceOf(args.card)))
    val viewState: StateFlow<PremiumCardTopUpViewState> = _viewState.asStateFlow()
    private val _walletViewState = MutableStateFlow(WalletViewState())
    val walletViewState: StateFlow<WalletViewState> = _walletViewState.asStateFlow()
    private val _baseState = MutableStateFlow(ComposeBaseViewState())
    val baseState: StateFlow<ComposeBaseViewState> = _baseState.asStateFlow()
    /**
     * Set once a wallet is known or a fetch has started. It stops a later InitWallets with a null
     * wallet from fetching again.
     */
    private var walletsRequested = false

    fun obtainEvent(event: PremiumCardTopUpEvent) {
        when (event) {
            is PremiumCardTopUpEvent.InitWallets -> initWallets(event)
            is PremiumCardTopUpEvent.AmountChanged -> _viewState.update { it.copy(topUpAmount = event.amount, topUpAmountError = null) }
            is PremiumCardTopUpEvent.TopUpClicked -> topUp(event)
            // Only the flag is cleared; the updated balance stays on screen.
            PremiumCardTopUpEvent.CloseSuccessDialog -> _viewState.update { it.copy(isTopUpSuccess = false) }
            PremiumCardTopUpEvent.CloseErrorDialog -> _viewState.update { it.copy(errorTitle = null, errorMessage = null) }
        }
    }

    private fun initWallets(event: PremiumCardTopUpEvent.InitWallets) {
        // A wallet from the selection screen always replaces the current one and ends loading. It
        // also blocks any later automatic fetch.
        if (event.wallet != null) {
            _walletViewState.value = WalletViewState(event.wallet, loading = false)
            walletsRequested = true
            return
        }
        // A repeated InitWallets with a null wallet is ignored once a fetch has started.
        if (walletsRequested) return
        walletsRequested = true
        viewModelScope.launch {
            val result = walletsRepository.getWallets()
            // Providers are sorted, unsupported ones are dropped, and their wallets are flattened
            // into one list. When the call returns no data, the list is empty.
            val wallets = result.data?.wallets.orEmpty().sorted().filter { it.isSupported }.flatMap { it.wallets }
            // update keeps a wallet already set, such as one chosen while this fetch ran.
            // Otherwise it takes the first preferred wallet, else the first wallet of all. An
            // empty list leaves the wallet null, and loading ends either way.
            _walletViewState.update { state ->
                WalletViewState(state.wallet ?: wallets.firstOrNull { it.isPreferred } ?: wallets.firstOrNull(), loading = false)
            }
            // The result's message is copied into the base state whatever the status.
            _baseState.update { it.copy(error = result.message) }
        }
    }

    private fun topUp(event: PremiumCardTopUpEvent.TopUpClicked) {
        val wallet = _walletViewState.value.wallet
        // A decimal comma becomes a point and surrounding blanks are trimmed, so " 12,50 " is
        // checked and sent as "12.50".
        val amount = _viewState.value.topUpAmount.replace(',', '.').trim()
        // Checks run in order and stop at the first that fails: empty, then not above zero, then
        // no wallet. Text that does not parse counts as 0.0, so "abc" and "0" both get the
        // invalid-amount error.
        when {
            amount.isEmpty() -> _viewState.update { it.copy(topUpAmountError = localized(R.string.required_field_is_empty)) }
            (amount.toDoubleOrNull() ?: 0.0) <= 0.0 ->
                _viewState.update { it.copy(topUpAmountError = localized(R.string.pzv5_topup_invalid_amount)) }
            // Without a wallet, no request is made and the callback lets the screen send the user
            // to add a payment method.
            wallet == null -> event.onAddPaymentNeeded()
            else -> viewModelScope.launch {
                // Loading is switched on and any earlier error is cleared before the request.
                _baseState.update { it.copy(isLoading = true, error = null) }
                // The amount is sent as the normalized text, not as a parsed number.
                val result = premiumCardsRepository.topUp(args.card.cardNo, amount, wallet.userPaymentSourceId)
                val card = result.data
                // Success needs both the SUCCESS status and a card in the data. Anything else
                // opens the error dialog.
                if (result.status == Status.SUCCESS && card != null) {
                    // The success dialog's dismissal takes the user back (onSuccess of the event is the same callback).
                    _viewState.update { it.copy(cardBalance = balanceOf(card), topUpAmount = "", isTopUpSuccess = true) }
                } else {
                    // If the result has no message, errorMessage is null, and the dialog, which
                    // needs both texts, stays hidden.
                    _viewState.update {
                        it.copy(errorTitle = localized(R.string.pzv5_topup_error_title), errorMessage = result.message)
                    }
                }
                // Runs after either branch, so the busy state ends whether the top-up succeeded or
                // not.
                _baseState.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Currency and balance are joined with nothing between them and no formatting. For example,
     * "EUR" and "12.50" give "EUR12.50".
     */
    private fun balanceOf(card: ConsumerCard) = card.currency + card.cmsAmountBalance
}
