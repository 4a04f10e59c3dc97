package com.p97.walletui.wallets.bsm.wallets.selection

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview
import com.p97.wallets.data.response.Wallet

/** Previews a composable in the light and the dark theme. */
@Preview(name = "Light", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "Dark", uiMode = Configuration.UI_MODE_NIGHT_YES)
annotation class DarkLightPreview

/** A sample card for previews; its subtitle tells whether it is active and whether it reloads itself. */
internal fun getWalletDetails(isActive: Boolean, autoReloadActive: Boolean): Wallet =
    Wallet(
        userPaymentSourceId = 1,
        fundingProviderName = "tns_cof",
        brandName = "Visa",
        lastFour = "1234",
        walletSubtitle = listOfNotNull(
            if (isActive) "Active" else "Inactive",
            "Auto reload".takeIf { autoReloadActive }
        ).joinToString(" · "),
    )
