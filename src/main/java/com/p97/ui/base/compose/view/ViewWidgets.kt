/*
 * Shows a full-width progress bar while loading, otherwise a blank placeholder.
 */
package com.p97.ui.base.compose.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * View containing linear progress bar. Progress bar change displaying for [isLoading] field.
 */
@Composable
fun LinearProgress(isLoading: Boolean) {
    // The else branch reserves the indicator's default stroke height, so content below does not
    // shift when isLoading toggles.
    if(isLoading)
        // No progress value is passed, so this is the indeterminate, continuously animating bar.
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth()
        )
    else
        Spacer(
            modifier = Modifier.height(
                ProgressIndicatorDefaults.StrokeWidth
            )
        )
}
