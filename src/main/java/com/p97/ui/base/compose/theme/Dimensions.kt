package com.p97.ui.base.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spacing steps of the compose screens. */
data class Spacing(
    val small: Dp = 8.dp,
    val medium: Dp = 16.dp,
    val largeSpace: Dp = 32.dp,
    /** Where a list row's text starts after its icon. */
    val xxLarge: Dp = 72.dp,
)

/** Sizes of recurring views. */
data class ViewSize(
    val iconSize: Dp = 40.dp,
)

private val spacingValues = Spacing()
private val viewSizeValues = ViewSize()

val MaterialTheme.spacing: Spacing
    get() = spacingValues

val MaterialTheme.viewSize: ViewSize
    get() = viewSizeValues
