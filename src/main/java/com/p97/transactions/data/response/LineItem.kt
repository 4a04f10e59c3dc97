package com.p97.transactions.data.response

/** One line of a receipt; [discountPerGallon] is filled in from the receipt's fuel discount when shown. */
data class LineItem(
    val description: String? = null,
    val quantity: Double = 0.0,
    val unitPrice: Double = 0.0,
    val amount: Double = 0.0,
    var discountPerGallon: Double = 0.0,
)
