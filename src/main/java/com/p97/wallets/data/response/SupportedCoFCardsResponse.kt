/*
 * Lists the card types accepted for card-on-file registration.
 */
package com.p97.wallets.data.response

data class SupportedCoFCardsResponse(
    val cardTypes: List<CoFPaymentCard>,
)
