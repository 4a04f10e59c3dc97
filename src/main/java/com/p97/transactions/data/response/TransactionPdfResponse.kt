package com.p97.transactions.data.response

/** The receipt of one transaction as a PDF file, its bytes in Base64. */
data class TransactionPdfResponse(
    val content: String? = null,
)
