/*
 * Composable pieces of the premium card top-up screen: the balance row, the amount field, a row of
 * quick amounts, and the row of the wallet that pays. None of them keeps state of its own. The
 * amount field and the quick amounts turn input into AmountChanged events sent to obtainEvent, and
 * the wallet row reports a tap through its callback. The view model's state comes back in through
 * viewState and walletState, so each piece only draws what it is given.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.TextInputField
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState
import com.p97.walletui.compose.view.WalletImageView
import com.p97.walletui.wallets.bsm.wallets.list.WalletSubtitle
import com.p97.walletui.wallets.bsm.wallets.list.WalletTitle

/** The amounts offered for one tap under the amount field. */
private val GRID_AMOUNTS = listOf("10", "20", "50", "100")

/** The card's balance before the top-up (after it, once it succeeded). */
@Composable
fun Header(modifier: Modifier, viewState: PremiumCardTopUpViewState, @Suppress("UNUSED_PARAMETER") walletState: WalletViewState) {
    // The label takes the leftover width through weight, which pushes the balance text to the
    // right end of the row.
    Row(modifier = modifier.fillMaxWidth().padding(MaterialTheme.spacing.medium)) {
        Text(text = localizedString(R.string.pzv5_card_balance_row_text), modifier = Modifier.weight(1f))
        // The text is already built by the view model as currency followed by balance, so nothing
        // is formatted here.
        Text(text = viewState.cardBalance)
    }
}

@Composable
fun AmountInput(modifier: Modifier, viewState: PremiumCardTopUpViewState, obtainEvent: (PremiumCardTopUpEvent) -> Unit) {
    // Each keystroke sends AmountChanged, and the view model then also clears topUpAmountError, so
    // the error disappears as soon as the user edits. The raw text, commas included, is kept as
    // typed and only normalized when the top-up runs.
    TextInputField(
        value = viewState.topUpAmount,
        onValueChange = { obtainEvent(PremiumCardTopUpEvent.AmountChanged(it)) },
        modifier = modifier.fillMaxWidth(),
        label = localizedString(R.string.pzv5_enter_amount_row),
        errorText = viewState.topUpAmountError,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        isDecimalType = true,
    )
}

@Composable
fun AmountGrid(modifier: Modifier, obtainEvent: (PremiumCardTopUpEvent) -> Unit) {
    // Each button gets weight(1f), so the buttons share the width equally, with the small spacing
    // between them.
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = MaterialTheme.spacing.small),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
    ) {
        // A tap replaces the whole amount instead of adding to it. For example, with 5 typed, a
        // tap on 20 leaves the field at 20.
        GRID_AMOUNTS.forEach { amount ->
            OutlinedButton(onClick = { obtainEvent(PremiumCardTopUpEvent.AmountChanged(amount)) }, modifier = Modifier.weight(1f)) {
                Text(text = amount)
            }
        }
    }
}

/** The wallet the top-up is paid from; a tap opens the wallet selection. Empty while the wallets load. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LinkedCardInfo(modifier: Modifier, walletState: WalletViewState, onChooseCardClicked: () -> Unit) {
    val wallet = walletState.wallet
    // Returning early draws nothing while the wallets load, so the row appears, and can be tapped,
    // only once the view model has settled the wallet.
    if (walletState.loading) return
    // With no wallet, the row shows the selection title and has no icon or subtitle. A tap still
    // opens the selection, so the user can pick a wallet there.
    ListItem(
        modifier = modifier.fillMaxWidth().clickable(onClick = onChooseCardClicked),
        icon = wallet?.let { { WalletImageView(wallet = it) } },
        text = { if (wallet != null) WalletTitle(wallet = wallet) else Text(text = localizedString(R.string.pzv5_wallet_selection_title)) },
        secondaryText = wallet?.let { { WalletSubtitle(wallet = it) } },
    )
}
