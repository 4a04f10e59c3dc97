package com.p97.ui.base.utils

import com.p97.wallets.data.response.SupportedFundingsWithTenantExtensionsResponse

/** True when any funding provider of the loaded list holds a wallet. */
fun hasAnyWallet(data: SupportedFundingsWithTenantExtensionsResponse?): Boolean =
    data?.wallets?.any { it.wallets.isNotEmpty() } == true
