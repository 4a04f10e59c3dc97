package com.p97.transactions.data.response

/** One line of a receipt; [discountPerGallon] is filled in from the receipt's fuel discount when shown. */
data class LineItem(
    val quantity: Double = 0.0,
    var discountPerGallon: Double = 0.0,
)
