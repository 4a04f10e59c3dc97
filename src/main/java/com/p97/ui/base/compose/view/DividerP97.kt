package com.p97.ui.base.compose.view

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A hairline divider, indented by [startIndent] (or [indent]) at the start and [endIndent] at the end. */
@Composable
fun DividerP97(indent: Dp = 0.dp, startIndent: Dp = indent, endIndent: Dp = 0.dp) {
    Divider(modifier = Modifier.padding(start = startIndent, end = endIndent))
}
