/*
 * Request body that checks a card's PIN against the holder's last name.
 */
package com.p97.loyalty.data.network.request

data class VerifyPinCodeRequestData(
    val cardNumber: String?,
    val pinCode: String?,
    val lastName: String?,
)
