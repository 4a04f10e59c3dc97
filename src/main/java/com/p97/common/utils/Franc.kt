package com.p97.common.utils

/** The CFP franc's currency code, written before XPF prices. */
object Franc {
    const val XPF = "XPF"
}
