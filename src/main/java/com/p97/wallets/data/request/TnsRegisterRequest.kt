package com.p97.wallets.data.request

/** A card-on-file registration: the PAN is encrypted; the first six and last four digits go in clear. */
data class TnsRegisterRequest(
    val cvv: String,
    val encryptedPan: String?,
    val expDate: String,
    val maskPan: String,
    val lastFour: String,
    val firstName: String?,
    val lastName: String?,
    val address: String?,
    val city: String?,
    val state: String?,
    val zipCode: String,
    val cdfSessionId: String?,
)
