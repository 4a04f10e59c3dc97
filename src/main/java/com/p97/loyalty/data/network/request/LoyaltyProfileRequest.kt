package com.p97.loyalty.data.network.request

/** Asks for the points of the card with number [cardId]; the holder proves it with the PIN and last name. */
data class LoyaltyProfileRequest(
    val cardId: String,
    val securityData: SecurityData,
) {
    class SecurityData {
        var pinCode: String? = null
        var lastName: String? = null
    }
}
