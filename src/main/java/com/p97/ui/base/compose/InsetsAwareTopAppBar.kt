package com.p97.ui.base.compose

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A top app bar that keeps clear of the status bar: the bar and the strip behind the status bar are
 * [backgroundColor], its title and icons are [contentColor].
 */
@Composable
fun InsetsAwareTopAppBar(
    title: String,
    navigationIcon: @Composable (() -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
) {
    Surface(color = backgroundColor, elevation = AppBarDefaults.TopAppBarElevation) {
        TopAppBar(
            title = { Text(text = title) },
            modifier = Modifier.statusBarsPadding(),
            navigationIcon = navigationIcon,
            backgroundColor = backgroundColor,
            contentColor = contentColor,
            elevation = 0.dp,
        )
    }
}
