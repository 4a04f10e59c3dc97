/*
 * Renders the wallet selection page: a Material Scaffold whose top bar shows a localized title and
 * a back arrow, and a ConstraintLayout body that passes the view state, base state and click
 * callbacks to WalletSelectionConstraintContent. Apart from the scaffold state, the screen keeps
 * no state of its own. Wallet taps, back presses and add-payment taps are all reported upward
 * through the lambdas, so the caller owns selection and navigation. A preview at the end feeds it
 * sample wallets.
 */
package com.p97.walletui.wallets.bsm.wallets.selection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.walletui.R
import com.p97.wallets.data.response.Wallet

@Composable
fun WalletSelectionScreen(
    viewState: WalletSelectionViewState,
    baseState: ComposeBaseViewState,
    @Suppress("UnusedPrivateMember") obtainEvent: (WalletSelectionEvent) -> Unit,
    onWalletItemClick: (Wallet) -> Unit,
    onBackButtonClick: () -> Unit,
    onAddPaymentButtonClick: () -> Unit
) {
    // Remembered so the same scaffold state survives recomposition rather than being recreated on
    // every pass.
    val scaffoldState = rememberScaffoldState()
    // Applying IME and navigation bar padding on the scaffold keeps the whole page clear of the
    // on-screen keyboard and the system navigation bar.
    Scaffold(
        modifier = Modifier.imePadding().navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The back arrow only forwards the tap to onBackButtonClick, so the caller decides
                // what going back means.
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_wallet_selection_title),
                    navigationIcon = {
                        IconButton(
                            onClick = {
                                onBackButtonClick()
                            }
                        ) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface
                )
            }
        }
    ) { scaffoldPaddings ->
        ConstraintLayout(
            modifier = Modifier
                .padding(scaffoldPaddings)
                .fillMaxSize()
        ) {
            // The scaffoldPaddings applied to the enclosing ConstraintLayout place this content
            // below the top bar. Both screen callbacks pass through unchanged, and the trailing
            // lambda given here is empty.
            WalletSelectionConstraintContent(baseState, viewState, onWalletItemClick, onAddPaymentButtonClick) {}
        }
    }
}


@Preview(showBackground = true)
@Composable
private fun WalletSelectionScreenPreview() {
    // In this sample, selectedWallet has userPaymentSourceId 2, which matches the MasterCard entry
    // in the list. walletsList maps a single group key, "Other", to three wallets with ids 1, 2
    // and 3.
    WalletSelectionScreen(
        viewState = WalletSelectionViewState(
            selectedWallet = Wallet(
                userPaymentSourceId = 2,
                lastFour = "1234",
                brandName = "MasterCard",
                fundingProviderName = "tns_cof"
            ),
            walletsList = mapOf(
                "Other" to listOf(
                    Wallet(
                        userPaymentSourceId = 1,
                        lastFour = "1234",
                        brandName = "Visa",
                        fundingProviderName = "tns_cof"
                    ),
                    Wallet(
                        userPaymentSourceId = 2,
                        lastFour = "1234",
                        brandName = "MasterCard",
                        fundingProviderName = "tns_cof"
                    ),
                    Wallet(
                        userPaymentSourceId = 3,
                        lastFour = "1234",
                        brandName = "Mock",
                        fundingProviderName = "mock"
                    )
                )
            )
        ),
        baseState = ComposeBaseViewState(),
        obtainEvent = {},
        onWalletItemClick = {},
        onBackButtonClick = {},
        onAddPaymentButtonClick = {}
    )
}
