/*
 * Picks a painter for a wallet's card image from its funding provider name, then draws it at the
 * given size. Fixed providers map to bundled drawables. Others choose by brand name, or load a
 * remote URL through Coil and fall back to a bundled icon when that URL is null or empty.
 */
package com.p97.walletui.compose.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import com.p97.ui.base.compose.theme.viewSize
import com.p97.walletui.R
import com.p97.wallets.data.response.Wallet

@Suppress("CyclomaticComplexMethod", "LongMethod")
@Composable
fun WalletImageView(wallet: Wallet, imageSize: Dp = MaterialTheme.viewSize.iconSize) {
    // Provider names are matched exactly and case-sensitively, so a differently cased name falls
    // through to the else branch.
    val painter: Painter = when (wallet.fundingProviderName) {
        "google_pay" -> painterResource(id = R.drawable.ic_funding_google_pay)
        "paypal" -> painterResource(id = R.drawable.ic_funding_paypal)
        "visa_checkout" -> painterResource(id = R.drawable.ic_funding_click_to_pay)
        "bim" -> painterResource(id = R.drawable.ic_funding_bim)
        "mock" -> painterResource(id = R.drawable.ic_funding_mock)
        "prepaid_closed_loop" -> {
            // The remote image is used only when a URL exists and the brand name contains "bucks",
            // ignoring case; a null brand name makes this check false.
            if (wallet.imageUrl.isNullOrEmpty().not() && wallet.brandName?.contains("bucks", true) == true) {
                rememberAsyncImagePainter(wallet.imageUrl)
            } else {
                painterResource(id = R.drawable.ic_funding_gift_card)
            }
        }

        "zip_line" -> {
            if (wallet.imageUrl.isNullOrEmpty().not()) {
                rememberAsyncImagePainter(wallet.imageUrl)
            } else {
                painterResource(id = R.drawable.ic_funding_zipline_card)
            }
        }

        "p97Fleet" -> {
            when {
                // Brand comparisons ignore case, and a null brand name matches none of them, so it
                // reaches the else branch.
                wallet.brandName.equals("cfn", true) -> painterResource(id = R.drawable.ic_funding_fleet_card_cfn)
                wallet.brandName.equals("energies express", true) -> {
                    if (wallet.backgroundCardImageUrl.isNullOrEmpty().not()) {
                        rememberAsyncImagePainter(wallet.backgroundCardImageUrl)
                    } else {
                        // With no background card URL, the plain image URL is loaded instead.
                        rememberAsyncImagePainter(wallet.imageUrl)
                    }
                }

                else -> painterResource(id = R.drawable.ic_funding_fleet_card_pacpride)
            }
        }

        "tns_cof" -> {
            when {
                wallet.brandName.equals("VISA", true) -> painterResource(id = R.drawable.ic_funding_visa)
                wallet.brandName.equals("MASTERCARD", true) -> painterResource(id = R.drawable.ic_funding_mastercard)
                wallet.brandName.equals("DISCOVER", true) -> painterResource(id = R.drawable.ic_funding_discover)
                wallet.brandName.equals("AMERICAN EXPRESS", true) -> painterResource(id = R.drawable.ic_funding_amex)
                else -> painterResource(id = R.drawable.ic_credit_card)
            }
        }

        "samsung_pay" -> painterResource(id = R.drawable.ic_funding_samsung_pay)

        else -> {
            // Unknown providers, including a null provider name, load the remote image if a URL is
            // present and otherwise show the generic credit card icon.
            if (wallet.imageUrl.isNullOrEmpty().not()) {
                rememberAsyncImagePainter(wallet.imageUrl)
            } else {
                painterResource(id = R.drawable.ic_credit_card)
            }
        }
    }
    // The size defaults to the theme's icon size, and every wallet gets the same content
    // description.
    Image(
        painter = painter,
        contentDescription = "Payment card image P97",
        modifier = Modifier.size(imageSize)
    )
}
