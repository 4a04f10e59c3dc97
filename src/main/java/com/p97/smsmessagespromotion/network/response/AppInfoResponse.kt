package com.p97.smsmessagespromotion.network.response

/** Whether the installed version is below the minimum the server accepts. */
data class AppInfoResponse(
    val isNeedAppUpdate: Boolean = false,
)
