package com.p97.wallets.data.response

/**
 * The answer of the BIM sign-in: whether the user accepted the current contract, the key for the
 * enrollment data and the next operation ("status" or "register"); payload carries the contract
 * version to accept otherwise.
 */
data class BimAuthResponse(
    val contractAccepted: Boolean = false,
    val publicKey: String? = null,
    val operation: String? = null,
    val payload: Payload? = null,
) {
    fun isBIMContractAccepted(): Boolean = contractAccepted
}
