/*
 * Holds two prebuilt composable lambdas: an arrow-right icon, and a sample WalletsListItem built
 * from a fixed Visa wallet with a click handler that does nothing.
 */
package com.p97.walletui.wallets.bsm.walletslist

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.p97.wallets.data.response.Wallet
import com.p97.walletui.R

/**
 * As fields of a singleton object, each lambda is created only once, on first access to the
 * object.
 */
object `ComposableSingletons$WalletsListItemKt` {
    /**
     * A null content description marks the icon as decorative for accessibility services.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = null
        )
    }

    // Sample wallet item with a no-op click handler
    internal val lambda_2: @Composable () -> Unit = {
        WalletsListItem(
            Wallet(
                lastFour = "1234",
                brandName = "Visa",
                fundingProviderName = "tns_cof"
            )
        ) {}
    }
}
