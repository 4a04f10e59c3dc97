/*
 * Renders the premium card top-up screen from three state objects and reports user actions upward
 * through obtainEvent and the callback parameters, holding no business logic of its own. Its
 * scaffold has a top bar with a back arrow and a loading bar, then a constraint layout that stacks
 * the header, amount input, amount grid and linked-card info, with the top-up button pinned to the
 * bottom. Success and error dialogs appear while viewState says so and send close events when
 * dismissed, so the state owner must clear those flags. The add-payment dialog is the only state
 * held here, and TopUpClicked's callback sets it.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R
import com.p97.walletui.compose.WalletViewState

/**
 * Stateless apart from the add-payment flag: everything else it shows comes from viewState,
 * baseState and walletState, so it must be recomposed with new state objects for anything to
 * change.
 */
@Composable
fun PremiumCardTopUpScreen(
    viewState: PremiumCardTopUpViewState,
    baseState: ComposeBaseViewState,
    walletState: WalletViewState,
    obtainEvent: (PremiumCardTopUpEvent) -> Unit,
    onBackButtonClick: () -> Unit,
    onAddCardClicked: () -> Unit,
    onChooseCardClicked: () -> Unit,
    onSuccessDialogDismiss: () -> Unit
) {
    val state = rememberScaffoldState()
    // Local because only the TopUpClicked handler asks for this dialog through a callback, and
    // viewState has no field for it; remember keeps it across recompositions but not across a
    // configuration change.
    val showAddPaymentDialog = remember { mutableStateOf(false) }
    val mContext = LocalContext.current

    // Keyed on the error value, so a toast fires only when the error changes; the same message set
    // twice in a row shows once, and null clears the key without a toast.
    LaunchedEffect(baseState.error) {
        baseState.error?.let {
            Toast.makeText(mContext, it, Toast.LENGTH_SHORT).show()
        }
    }

    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        scaffoldState = state,
        topBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InsetsAwareTopAppBar(localizedString(R.string.pzv5_topup_title), navigationIcon = {
                    IconButton(onClick = { onBackButtonClick.invoke() }, content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_round_left_arrow_24),
                            contentDescription = null
                        )
                    })
                })
                // Shown below the app bar and driven only by baseState.isLoading, so the top-up
                // button stays enabled while a request runs.
                LinearProgress(isLoading = baseState.isLoading)
            }
        },
        content = { scaffoldPaddings ->
            val manager = LocalFocusManager.current
            ConstraintLayout(
                modifier = Modifier
                    .padding(scaffoldPaddings)
                    .fillMaxSize()
            ) {
                // The keypad reference is used for the top-up button.
                val (header, amount, amountGrid, info, keypad) = createRefs()
                Header(
                    Modifier.constrainAs(header) { top.linkTo(parent.top) },
                    viewState,
                    walletState
                )
                // Each content block links its top to the bottom of the one before it, forming a
                // chain down from the header.
                AmountInput(
                    modifier = Modifier
                        .constrainAs(amount) { top.linkTo(header.bottom) }
                        .padding(horizontal = 16.dp),
                    viewState = viewState,
                    obtainEvent = obtainEvent
                )
                AmountGrid(
                    modifier = Modifier
                        .constrainAs(amountGrid) { top.linkTo(amount.bottom) }
                        .padding(horizontal = 16.dp),
                    obtainEvent = obtainEvent
                )
                LinkedCardInfo(
                    modifier = Modifier
                        .constrainAs(info) { top.linkTo(amountGrid.bottom) }
                        .padding(horizontal = 16.dp),
                    walletState = walletState,
                    onChooseCardClicked = onChooseCardClicked
                )
                // The button links only to the parent bottom, not to the chain above it. The event
                // carries two callbacks: onAddPaymentNeeded sets the local flag to open the
                // add-payment dialog, and onSuccess is handed onSuccessDialogDismiss unchanged.
                // Clearing focus afterwards takes focus away from the amount input.
                Button(
                    onClick = {
                        obtainEvent.invoke(
                            PremiumCardTopUpEvent.TopUpClicked(
                                onAddPaymentNeeded = { showAddPaymentDialog.value = true },
                                onSuccess = onSuccessDialogDismiss
                            )
                        )
                        manager.clearFocus()
                    },
                    modifier = Modifier
                        .constrainAs(keypad) { bottom.linkTo(parent.bottom) }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    shape = RoundedCornerShape(8.dp),
                    enabled = true,
                    content = {
                        Text(
                            text = localizedString(R.string.pzv5_topup_title),
                            modifier = Modifier.padding(horizontal = 4.dp)
                        )
                    }
                )
                // Dismissal runs the outer callback before CloseSuccessDialog, so the caller
                // reacts while isTopUpSuccess is still true; the dialog returns on every
                // recomposition until the state owner resets that flag.
                if (viewState.isTopUpSuccess) {
                    TopUpSuccessDialog {
                        onSuccessDialogDismiss.invoke()
                        obtainEvent.invoke(PremiumCardTopUpEvent.CloseSuccessDialog)
                    }
                }
                // Copying the properties to locals lets the null check smart-cast them to String.
                // The dialog appears only when both are set; a title without a message shows
                // nothing.
                val errorTitle = viewState.errorTitle
                val errorMessage = viewState.errorMessage
                if (errorTitle != null && errorMessage != null) {
                    TopUpErrorDialog(errorTitle, errorMessage, onDismissed = {
                        obtainEvent.invoke(PremiumCardTopUpEvent.CloseErrorDialog)
                    })
                }
                // Confirming calls onAddCardClicked before clearing the flag, and Cancel or a tap
                // outside only clears it, so the dialog closes either way.
                if (showAddPaymentDialog.value) {
                    TopUpAddPaymentDialog(
                        onConfirmed = {
                            onAddCardClicked.invoke()
                            showAddPaymentDialog.value = false
                        },
                        onDismissed = {
                            showAddPaymentDialog.value = false
                        }
                    )
                }
            }
        }
    )
}

/**
 * The OK button and a tap outside both call onDismissed and nothing else, so the dialog closes
 * only when the caller stops passing a title and message.
 */
@Composable
private fun TopUpErrorDialog(title: String, message: String, onDismissed: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onDismissed, content = {
                Text(text = localizedString(R.string.ok))
            })
        },
        title = {
            Text(text = title)
        },
        text = {
            Text(text = message)
        }
    )
}

/**
 * Fixed localized title and message. OK and a tap outside both go to onDismissed, which decides
 * whether the dialog closes.
 */
@Composable
private fun TopUpSuccessDialog(onDismissed: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onDismissed, content = {
                Text(text = localizedString(R.string.ok))
            })
        },
        title = {
            Text(text = localizedString(R.string.pzv5_topup_success_title))
        },
        text = {
            Text(text = localizedString(R.string.pzv5_topup_success_message))
        }
    )
}

/**
 * onDismissed defaults to a no-op, so a caller that omits it gets a dialog that Cancel and outside
 * taps cannot close.
 */
@Composable
private fun TopUpAddPaymentDialog(
    onConfirmed: () -> Unit,
    onDismissed: () -> Unit = {}
) {
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onConfirmed, content = {
                Text(
                    text = localizedString(R.string.w97_wallet_wallet_commonwallet_addcard_title_c),
                    color = colorResource(id = R.color.colorAccent)
                )
            })
        },
        dismissButton = {
            TextButton(onClick = onDismissed, content = {
                Text(
                    localizedString(R.string.cancel),
                    fontSize = 14.sp
                )
            })
        },
        title = {
            Text(text = localizedString(R.string.pzv5_topup_add_payment_title))
        },
        text = {
            Text(text = localizedString(R.string.pzv5_topup_add_payment_message))
        }
    )
}

@Composable
@Preview(name = "Viola ENABLED",
    showBackground = true,
    device = "spec:width=411dp,height=891dp")
/**
 * Uses a default viewState and a sample wallet so the linked-card block has data to draw; every
 * callback is a no-op.
 */
private fun PremiumCardTopUpScreenPreview() {
    PremiumCardTopUpScreen(
        viewState = PremiumCardTopUpViewState(),
        obtainEvent = {},
        onBackButtonClick = {},
        walletState = WalletViewState(
            Wallet(
                lastFour = "1234",
                brandName = "Visa",
                fundingProviderName = "tns_cof"
            ),
            false
        ),
        onAddCardClicked = {},
        onChooseCardClicked = {},
        onSuccessDialogDismiss = {},
        baseState = ComposeBaseViewState()
    )
}

@Composable
@Preview(name = "Danger ENABLED",
    showBackground = true,
    device = "spec:width=411dp,height=891dp")
/**
 * Supplies only onConfirmed, so this preview runs with the no-op default for dismissal.
 */
private fun TopUpAddPaymentDialogPreview() {
    TopUpAddPaymentDialog(
        onConfirmed = {}
    )
}

@Composable
@Preview(name = "Red ENABLED",
    showBackground = true,
    device = "spec:width=411dp,height=891dp")
/**
 * Shows the success dialog alone, with a no-op dismiss.
 */
private fun TopUpSuccessDialogPreview() {
    TopUpSuccessDialog(onDismissed = {})
}
