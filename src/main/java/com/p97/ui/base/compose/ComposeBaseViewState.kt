package com.p97.ui.base.compose

/** The state every compose screen shares: whether it is loading, and the error to show once (or null). */
data class ComposeBaseViewState(
    val isLoading: Boolean = false,
    val error: String? = null,
)
