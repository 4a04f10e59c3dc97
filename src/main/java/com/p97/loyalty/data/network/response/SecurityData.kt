/*
 * A card holder's PIN and last name, sent with points requests.
 */
package com.p97.loyalty.data.network.response

data class SecurityData(
    val pin: String?,
    val lastName: String?,
)
