/*
 * Holds two fixed composable lambdas that render title-and-description rows with sample strings.
 */
package com.p97.ui.base.compose.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsViewFuncKt {
    internal val lambda1: @Composable () -> Unit = {
        CategoryTitleDescriptionWithPadding(
            title = "Test title",
            description = "Test Description",
        )
    }

    /**
     * Passes a long repeated title, unlike lambda1's short one.
     */
    internal val lambda2: @Composable () -> Unit = {
        RowTitleDescriptionCaptionWithPadding(
            title = "Test Long Long Long Long Long Long Long Long Title",
            description = "Test Description",
        )
    }
}
