package com.p97.loyalty.data.network.request

import java.io.Serializable

/** The enrolment answers, gathered step by step under their field names (cardNumber, birthdate, address1, …). */
data class KrsEnrollRequest(
    val value: HashMap<String, String>,
) : Serializable
