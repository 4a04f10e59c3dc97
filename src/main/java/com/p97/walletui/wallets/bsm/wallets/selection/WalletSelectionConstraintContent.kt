/*
 * Lays out the wallet selection content inside a ConstraintLayout scope, with a column pinned to
 * the top and an add-payment button pinned to the bottom. The column shows a loading bar driven by
 * the base state above the wallet list from the selection view state. Wallet taps and button
 * presses go out through the callbacks.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

@Composable
internal fun ConstraintLayoutScope.WalletSelectionConstraintContent(
    baseState: ComposeBaseViewState,
    viewState: WalletSelectionViewState,
    onWalletItemClick: (Wallet) -> Unit,
    onAddPaymentButtonClick: () -> Unit,
    onHelpersChanged: () -> Unit
) {
    // The helpers hash is internal to the library, whose ConstraintLayout compares it itself after
    // this content.
    // Clears the scope's references and helper state so createRefs() starts fresh on every
    // recomposition.
    reset()

    // The two destructured references are the first two from the created set, one per child below.
    createRefs().also { (columnRef, fab) ->

        Column(
            modifier = Modifier.constrainAs(columnRef) {
                // Only the top edge is linked, so the column's height follows its content.
                top.linkTo(parent.top)
            },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LinearProgress(baseState.isLoading)

            // The list, current selection and click callback are passed through unchanged.
            WalletSelectionList(
                viewState.walletsList,
                viewState.selectedWallet,
                onWalletItemClick
            )
        }

        Button(
            onClick = onAddPaymentButtonClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .constrainAs(fab) {
                    // Anchored to the bottom edge, while fillMaxWidth with padding leaves medium
                    // spacing around the button.
                    bottom.linkTo(parent.bottom)
                }
        ) {
            Text(text = stringResource(R.string.add_payment_method))
        }
    }

}
