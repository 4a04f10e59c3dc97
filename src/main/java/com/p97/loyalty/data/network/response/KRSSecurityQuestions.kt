package com.p97.loyalty.data.network.response

/** The security questions an enrolling card holder picks from. */
data class KRSSecurityQuestions(
    val questions: List<Question>,
) {
    data class Question(
        val id: String?,
        val question: String?,
    )
}
