/*
 * Shows the view state's card balance string as right-aligned caption text inside a row. The
 * caller's row scope is held so the text can claim a weighted share of the row's width.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

private class PremiumCardTopUpBalanceText(
    private val scope: RowScope,
    private val viewState: PremiumCardTopUpViewState,
) {
    @Composable
    operator fun invoke() {
        Text(
            text = viewState.cardBalance,
            modifier = with(scope) { Modifier.weight(1f) },
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.caption,
        )
    }
}
