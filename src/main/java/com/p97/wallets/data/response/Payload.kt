/*
 * Holds the BIM contract version still to be accepted, possibly null.
 */
package com.p97.wallets.data.response

data class Payload(
    val bimContractVersion: String? = null,
)
