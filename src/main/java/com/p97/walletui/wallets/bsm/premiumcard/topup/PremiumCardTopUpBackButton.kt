/*
 * Draws a back-arrow icon button as a callable composable object. Tapping it runs the stored click
 * callback, and the button reads the shared base state so it stays disabled while loading.
 */
package com.p97.walletui.wallets.bsm.premiumcard.topup

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.p97.ui.base.compose.ComposeBaseViewState

private class PremiumCardTopUpBackButton(
    private val onBackButtonClick: () -> Unit,
    private val baseState: ComposeBaseViewState,
) {
    @Composable
    operator fun invoke() {
        // Because enabled is recomputed from isLoading on each recomposition, taps are ignored
        // while loading and work again once it turns false.
        IconButton(onClick = { onBackButtonClick() }, enabled = !baseState.isLoading) {
            Icon(Icons.Filled.ArrowBack, contentDescription = null)
        }
    }
}
