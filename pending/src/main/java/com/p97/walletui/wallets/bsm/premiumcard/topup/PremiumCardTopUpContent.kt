/*
 * Builds the premium card top-up screen inside a ConstraintLayout scope: a top column holds the
 * amount field, the card balance row and the chosen payment card, and a submit button is
 * constrained separately. Screen data comes from the view-state objects, and user actions leave as
 * events passed to obtainEvent or through the supplied callbacks. The success, error and
 * add-payment dialogs are composed only while their flags are set. Each recomposition resets the
 * scope, recreates its references, then compares the helpers hash to decide whether to call
 * onHelpersChanged.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.DividerP97
import com.p97.ui.base.compose.view.TextInputField
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState
import com.p97.walletui.compose.view.PaymentCardRowView

/**
 * Meant to be invoked as a composable within the ConstraintLayout whose scope it receives, because
 * invoke resets and refills that scope.
 */
internal class PremiumCardTopUpContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val baseState: ComposeBaseViewState,
    private val viewState: PremiumCardTopUpViewState,
    private val walletState: WalletViewState,
    private val obtainEvent: (Any) -> Unit,
    private val onSuccessDialogDismiss: () -> Unit,
    private val showAddPaymentDialog: MutableState<Boolean>,
    private val onAddCardClicked: () -> Unit,
    private val focusManager: FocusManager,
    private val onChooseCardClicked: () -> Unit,
) {

    @Composable
    operator fun invoke() = with(scope) {
        // Remember the helpers hash before rebuilding so changes can be reported afterwards
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first lets createRefs hand out references in the same order on every
        // recomposition.
        scope.reset()
        val (contentHelper, buttonHelper) = createRefs()
        Column(
            modifier = Modifier
                .constrainAs(contentHelper) { columnConstraints() }
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Remembered so the field keeps one stable requester across recompositions.
            val amountFocusRequester = remember { FocusRequester() }
            // Shows viewState.topUpAmount unchanged. Edits go through a handler built from
            // obtainEvent, which is rebuilt only when obtainEvent changes. The Done key on the
            // decimal keyboard is routed to the focus manager handler.
            TextInputField(
                value = viewState.topUpAmount,
                onValueChange = remember(obtainEvent) { amountChangeAction(obtainEvent) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.medium,
                        end = MaterialTheme.spacing.medium
                    )
                    .focusRequester(amountFocusRequester),
                label = localizedString(id = R.string.pzv5_enter_amount_row),
                errorText = viewState.topUpAmountError,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(
                    onDone = clearFocusOnAction(focusManager)
                ),
                isDecimalType = true
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = MaterialTheme.spacing.medium,
                        top = MaterialTheme.spacing.small,
                        end = MaterialTheme.spacing.medium,
                        bottom = MaterialTheme.spacing.largeSpace
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Weight 1f gives the label the width left after the balance amount is measured,
                // which pushes the amount to the end of the row.
                Text(
                    text = localizedString(id = R.string.pzv5_card_balance_row_text),
                    modifier = Modifier.weight(1f)
                )
                // Children that read LocalContentAlpha, such as Material Text, draw the balance in
                // medium emphasis next to the full-emphasis label.
                CompositionLocalProvider(
                    LocalContentAlpha provides ContentAlpha.medium
                ) {
                    CardBalanceAmount(this@Row, viewState)
                }
            }
            DividerP97(
                startIndent = MaterialTheme.spacing.medium,
                endIndent = MaterialTheme.spacing.medium
            )
            // Both handlers are built from baseState. The add handler also gets the shared
            // showAddPaymentDialog state that controls the dialog further down.
            PaymentCardRowView(
                walletViewState = walletState,
                onAddCardClick = paymentCardAddAction(baseState = baseState, showAddPaymentDialog = showAddPaymentDialog),
                onPaymentCardClick = paymentCardChooseAction(baseState = baseState, onChooseCardClicked = onChooseCardClicked)
            )
            DividerP97(
                startIndent = MaterialTheme.spacing.medium,
                endIndent = MaterialTheme.spacing.medium
            )
        }

        // Example: an amount of "25", with a wallet present and neither state loading, enables the
        // button. An amount of "  " is blank and disables it whatever the other values are.
        val isButtonEnabled = !baseState.isLoading
            && viewState.topUpAmount.isNotBlank()
            && walletState.wallet != null
            && !walletState.loading
        // Submission goes out through obtainEvent. The button's position comes from
        // buttonConstraints, independent of the column.
        Button(
            onClick = remember(obtainEvent) { submitTopUpAction(obtainEvent) },
            modifier = Modifier
                .fillMaxWidth()
                .padding(MaterialTheme.spacing.medium)
                .constrainAs(buttonHelper) { buttonConstraints() },
            enabled = isButtonEnabled,
            content = topUpButtonLabel(),
        )

        // Present only while viewState reports success, and removed from the tree once the flag
        // turns false.
        if (viewState.isTopUpSuccess) {
            TopUpSuccessDialog(
                onDismiss = onSuccessDialogDismiss
            )
        }

        // Title and message arrive as resource ids from viewState, and dismissal is sent through
        // obtainEvent.
        if (viewState.isTopUpError) {
            TopUpErrorDialog(
                titleResId = viewState.topUpErrorTitle,
                messageResId = viewState.topUpErrorMessage,
                onDismiss = remember(obtainEvent) { dismissErrorAction(obtainEvent) }
            )
        }

        // Reading value here subscribes this composition to the shared state, so any writer that
        // toggles it shows or hides the dialog.
        if (showAddPaymentDialog.value) {
            TopUpAddPaymentDialog(
                onConfirm = remember(onAddCardClicked) { addPaymentCardAction(showAddPaymentDialog, onAddCardClicked) },
                onDismiss = remember { dismissAddPaymentAction(showAddPaymentDialog) },
            )
        }

        // Runs after every child has registered its constraints, so the hash reflects this pass.
        // The callback fires only when the hash differs from the one saved before the reset.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
