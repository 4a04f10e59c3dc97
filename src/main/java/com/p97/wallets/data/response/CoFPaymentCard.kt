package com.p97.wallets.data.response

/**
 * A card type accepted for card-on-file: pattern matches its numbers, format splits the digits
 * into groups (both sent as "/regex/" literals), lengths are the allowed digit counts.
 */
class CoFPaymentCard(
    var pattern: String,
    var format: String,
    val lengths: Array<Int>,
    val gaps: Int,
)
