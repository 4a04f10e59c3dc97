package com.p97.wallets.data.response

import java.io.Serializable

/** Terms text by language. */
data class TermsAndConditions(
    val en: String? = null,
) : Serializable
