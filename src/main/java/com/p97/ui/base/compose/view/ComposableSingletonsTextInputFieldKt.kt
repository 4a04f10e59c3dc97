/*
 * Holds two fixed composable lambdas that each render TextInputField with sample text and a no-op
 * change handler.
 */
package com.p97.ui.base.compose.view

import androidx.compose.runtime.Composable

internal object ComposableSingletonsTextInputFieldKt {
    internal val lambda1: @Composable () -> Unit = {
        TextInputField(
            value = "Test Value",
            onValueChange = {},
        )
    }

    /**
     * Same field, plus errorText to show the error state.
     */
    internal val lambda2: @Composable () -> Unit = {
        TextInputField(
            value = "Test Value",
            onValueChange = {},
            errorText = "Test error message",
        )
    }
}
