/*
 * Renders the details screen for a single premium card: a top bar with a back action and a loading
 * bar, then the card image, two action buttons and rows of account figures. All data comes in
 * through PremiumCardDetailsViewState and ComposeBaseViewState, and every user action leaves
 * through callbacks. The top-up and history callbacks carry the portfolio name and the card. The
 * body is emptied while baseState.isLoading is true, and the buttons and rows appear only when the
 * view state holds a card. DetailButtons draws the two buttons side by side, and the preview feeds
 * the screen a sample card.
 */
package com.p97.walletui.wallets.bsm.premiumcard.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.p97.loyalty.data.network.response.ConsumerCard
import com.p97.ui.base.compose.ComposeBaseViewState
import com.p97.ui.base.compose.InsetsAwareTopAppBar
import com.p97.ui.base.compose.localizedString
import com.p97.ui.base.compose.theme.spacing
import com.p97.ui.base.compose.view.CategoryTitleDescriptionWithPadding
import com.p97.ui.base.compose.view.LinearProgress
import com.p97.ui.base.compose.view.LoadImageFromUrl
import com.p97.ui.base.compose.view.RowTitleDescriptionCaptionWithPadding

import com.p97.walletui.R

/**
 * Holds no screen data of its own apart from the scaffold state, so the caller must recompose it
 * with a new viewState or baseState for anything to change.
 */
@Composable
fun PremiumCardDetailsScreen(
    viewState: PremiumCardDetailsViewState,
    baseState: ComposeBaseViewState,
    onBackButtonClick: () -> Unit,
    onTopUpClick: (portfolioName: String, consumerCard: ConsumerCard) -> Unit,
    onTransactionsHistoryClick: (portfolioName: String, consumerCard: ConsumerCard) -> Unit,
) {
    // Remembered so the scaffold state survives recomposition instead of being recreated on every
    // pass.
    val scaffoldState = rememberScaffoldState()

    // Insets padding on the scaffold keeps the whole screen, bar and body, clear of the on-screen
    // keyboard and the navigation bar.
    Scaffold(
        modifier = Modifier
            .imePadding()
            .navigationBarsPadding(),
        scaffoldState = scaffoldState,
        topBar = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                InsetsAwareTopAppBar(
                    title = localizedString(R.string.pzv5_wallets_details_title),
                    navigationIcon = {
                        IconButton(onClick = onBackButtonClick) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = "back"
                            )
                        }
                    },
                    backgroundColor = MaterialTheme.colors.surface,
                    contentColor = MaterialTheme.colors.onSurface,
                )
                // Sits under the app bar inside the same Column, so the progress indicator stays
                // visible even though the body below is emptied while loading.
                LinearProgress(baseState.isLoading)
            }
        },
    ) {
        // Only the bottom value of the scaffold's content padding is applied; the top uses fixed
        // spacing. No end padding is set here, so the image and the button row each add their own
        // end spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = MaterialTheme.spacing.medium,
                    top = MaterialTheme.spacing.medium,
                    bottom = it.calculateBottomPadding(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Returning from the Column lambda leaves it empty, so while loading the image,
            // buttons and rows are removed rather than disabled.
            if (baseState.isLoading) {
                return@Column
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.BottomStart
            ) {
                // aspectRatio(1.62f) fixes the height as width divided by 1.62; for example, a
                // width of 324 gives a height of 200. This runs even when card is null, in which
                // case url is null and the ic_empty_card placeholder is passed.
                LoadImageFromUrl(
                    modifier = Modifier
                        .padding(
                            end = MaterialTheme.spacing.medium,
                            bottom = MaterialTheme.spacing.medium
                        )
                        .fillMaxWidth()
                        .aspectRatio(1.62f),
                    url = viewState.card?.imageLink,
                    placeHolder = R.drawable.ic_empty_card
                )
            }
            // Everything inside needs a non-null card, so with no card only the image remains. The
            // lambdas capture portfolioName and this consumerCard at composition time.
            viewState.card?.let { consumerCard ->
                DetailButtons(
                    viewState = viewState,
                    onTopUpClick = { onTopUpClick(viewState.portfolioName, consumerCard) },
                    onTransactionsHistoryClick = {
                        onTransactionsHistoryClick(viewState.portfolioName, consumerCard)
                    },
                )
                CategoryTitleDescriptionWithPadding(
                    title = localizedString(R.string.pzv5_wallets_account_details).uppercase()
                )
                // Currency and balance are joined with no separator. With the preview data, "USD"
                // plus the Double 100.0 gives "USD100.0".
                RowTitleDescriptionCaptionWithPadding(
                    alpha = ContentAlpha.medium,
                    title = localizedString(R.string.pzv5_payment_detail_premium_card_row_title).uppercase(),
                    description = consumerCard.currency + consumerCard.cmsAmountBalance,
                )
                // This overload takes a resource id rather than a resolved string, and, unlike the
                // balance row above, its title is not uppercased.
                RowTitleDescriptionCaptionWithPadding(
                    title = R.string.pzv5_card_no_title,
                    description = consumerCard.formattedFirstLastFour
                )
                RowTitleDescriptionCaptionWithPadding(
                    title = R.string.pzv5_payment_detail_expiry_date_row_text,
                    description = consumerCard.formattedExpirationDate
                )
                RowTitleDescriptionCaptionWithPadding(
                    title = R.string.pzv5_payment_detail_card_status_row_title,
                    description = consumerCard.status
                )
                // The points value is a Double, so 75.00 renders as "75.0" followed by a space and
                // the localized points suffix.
                RowTitleDescriptionCaptionWithPadding(
                    title = R.string.pzv5_payment_detail_point_balance_row_text,
                    description = "${consumerCard.loyaltyPointsBalance} ${localizedString(R.string.pzv5_pts)}"
                )
            }
        }
    }
}

/**
 * Draws two buttons that each take weight 1f, so they split the width equally after the spacer
 * between them.
 */
@Composable
fun DetailButtons(
    viewState: PremiumCardDetailsViewState,
    onTopUpClick: () -> Unit,
    onTransactionsHistoryClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = MaterialTheme.spacing.medium),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Top-up is enabled only when viewState.topUpAvailable is true. The history button below
        // has no enabled flag.
        OutlinedButton(
            onClick = onTopUpClick,
            modifier = Modifier.weight(1f),
            enabled = viewState.topUpAvailable,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.onBackground
            )
        ) {
            Text(text = localizedString(id = R.string.pzv5_wallets_top_up_btn).uppercase())
        }
        // Puts a fixed medium gap between the two weighted buttons. The weights share only the
        // width that remains.
        Spacer(modifier = Modifier.width(MaterialTheme.spacing.medium))
        OutlinedButton(
            onClick = onTransactionsHistoryClick,
            modifier = Modifier.weight(1f),
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = MaterialTheme.colors.onBackground
            )
        ) {
            Text(text = localizedString(id = R.string.pzv5_wallets_transactions_history_btn).uppercase())
        }
    }
}

/**
 * Renders the screen across font scales and in light and dark themes, with a sample card and no-op
 * callbacks. portfolioName, topUpAvailable and the base state keep their default values.
 */
@Composable
@PreviewFontScale
@PreviewLightDark
private fun PremiumCardDetailsScreenPreview() {
    PremiumCardDetailsScreen(
        viewState = PremiumCardDetailsViewState(
            card = ConsumerCard(
                cardNo = "2222222222222222",
                status = "Stolen",
                cardType = "REGULAR",
                cmsAmountBalance = 100.00,
                ledgerAmountBalance = 50.00,
                loyaltyPointsBalance = 75.00,
                currency = "USD",
                effectiveDate = "2022-08-12T00:00:00Z",
                expirationDate = "2035-12-31T00:00:00Z",
                slotId = ""
            ),
        ),
        baseState = ComposeBaseViewState(),
        onBackButtonClick = {},
        onTopUpClick = { _, _ -> },
        onTransactionsHistoryClick = { _, _ -> }
    )
}
