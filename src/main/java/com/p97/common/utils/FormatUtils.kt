/*
 * Turns prices and discounts into display strings by formatting them with java.text currency
 * formatting and then reshaping the text. Each public function picks a locale with
 * getSuitableLocale, sets the fraction digits from the currency code, formats the number and
 * removes whitespace. It then hands "XPF" to formatXpf and "NBD" or "BND" to formatBnd, or strips
 * letters for every other code. formatPriceWithSuperScript also swaps the last digit for its
 * superscript form. No state is shared between calls; each call reads the JVM default locale
 * afresh.
 */
package com.p97.common.utils

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * This function format given price with superscript and do not format price for dot and comma
 */
fun formatPriceWithSuperScript(price: Float, currencyCode: String? = null): String {
    // A zero price yields an empty string, not a formatted zero.
    if (price == 0f) return ""
    val isXPF = currencyCode == "XPF"
    val isBND = currencyCode == "NBD" || currencyCode == "BND"
    // Minimum and maximum are set to the same count, so values are padded with zeros, e.g. 3.5
    // with the default of 3 digits becomes "3.500" before the superscript step.
    val maximumFractionDigits = when {
        isBND -> { 2 }
        isXPF -> { 1 }
        else -> { 3 }
    }
    // Indexed by digit value, so index 7 holds '⁷'.
    val superScriptNumbers = charArrayOf(
        '⁰',
        '¹',
        '²',
        '³',
        '⁴',
        '⁵',
        '⁶',
        '⁷',
        '⁸',
        '⁹'
    )
    val defaultLocale = Locale.getDefault()
    val numberFormatLocale = getSuitableLocale(defaultLocale, currencyCode)
    val formatter = NumberFormat.getCurrencyInstance(numberFormatLocale)
    formatter.minimumFractionDigits = maximumFractionDigits
    formatter.maximumFractionDigits = maximumFractionDigits
    // Whitespace is removed before any index is taken, so the positions found below refer to the
    // compact string.
    val formattedPrice = formatter.format(price).filterNot {
        it.isWhitespace()
    }
    if (isXPF) return formatXpf(formattedPrice)
    if (isBND) return formatBnd(formattedPrice)
    // The last digit character is found first, and lastIndexOf then finds its last occurrence,
    // which is the position of the last digit because no digit follows it.
    val number = formattedPrice.findLast {
        Character.isDigit(it)
    }
    val indexOfLastNumber = number?.let {
        formattedPrice.lastIndexOf(it)
    }?: -1

    val formattedPriceArray = formattedPrice.toCharArray()
    // For example, "$3.459" has its last digit '9' at index 5, which becomes '⁹' to give "$3.45⁹".
    val superScriptIndex = formattedPriceArray.lastIndexOf(formattedPrice[indexOfLastNumber])
    val superScriptNumber = superScriptNumbers[Integer.parseInt(
                formattedPriceArray[indexOfLastNumber]
                    .toString()
    )]
    formattedPriceArray[superScriptIndex] = superScriptNumber
    val formattedPriceString = String(formattedPriceArray)
    // XPF has already returned above, so isXPF is false here and every letter is removed.
    return formattedPriceString.filter {
        !Character.isLetter(it) || isXPF
    }
}

/**
 * This function format given price and also adds dots and commas
 */
@JvmOverloads
fun formatPrice(
    price: Double?,
    currencyCode: String? = null,
    fractionDigits: Int? = null,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    val defaultLocale = Locale.getDefault()
    val numberFormatLocale: Locale = getSuitableLocale(defaultLocale, currencyCode)
    val formatter = NumberFormat.getCurrencyInstance(numberFormatLocale)
    val isXPF = currencyCode == "XPF"
    val isBND = currencyCode == "NBD" || currencyCode == "BND"
    // An explicit fractionDigits wins; otherwise XPF gets 3 digits and every other code gets 2.
    val maximumFractionDigits = fractionDigits ?: when {
        isBND -> { 2 }
        isXPF -> { 3 }
        else -> { 2 }
    }
    // With the default DOWN mode the value is truncated, e.g. 1.999 with 2 digits gives 1.99.
    formatter.roundingMode = roundingMode
    formatter.minimumFractionDigits = maximumFractionDigits
    formatter.maximumFractionDigits = maximumFractionDigits
    // A null price is formatted as 0.0.
    val formattedPrice = formatter.format(price ?: 0.0)
    if (isXPF) return formatXpf(formattedPrice.filterNot {
        it.isWhitespace()
    })
    if (isBND) return formatBnd(formattedPrice.filterNot {
        it.isWhitespace()
    })
    return formattedPrice.filterNot {
        it.isWhitespace()
    }.filterNot {
        Character.isLetter(it)
    }
}

/**
 * Only a positive discount gets a leading "-", so 2.5 is shown with a minus and zero, null or
 * negative values get no added prefix. XPF uses 1 fraction digit and every other code uses 2.
 */
@JvmOverloads
fun formatDiscountPrice(
    discount: Double?,
    currencyCode: String? = null,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    val defaultLocale = Locale.getDefault()
    val numberFormatLocale: Locale = getSuitableLocale(defaultLocale, currencyCode)
    val minusSymbol = if ((discount ?: 0.0) > 0) "-" else ""
    val isXPF = currencyCode == "XPF"
    val isBND = currencyCode == "NBD" || currencyCode == "BND"
    val maximumFractionDigits = if (isXPF) {
        1
    } else {
        2
    }
    val formatter = NumberFormat.getCurrencyInstance(numberFormatLocale)
    formatter.roundingMode = roundingMode
    formatter.minimumFractionDigits = maximumFractionDigits
    formatter.maximumFractionDigits = maximumFractionDigits
    val formattedPrice = formatter.format(discount ?: 0.0)
    if (isXPF) return minusSymbol + formatXpf(formattedPrice.filterNot {
        it.isWhitespace()
    })
    if (isBND) return minusSymbol + formatBnd(formattedPrice.filterNot {
        it.isWhitespace()
    })
    val withOutFCFP = formattedPrice.filterNot {
        it.isWhitespace()
    }.filterNot {
        Character.isLetter(it)
    }
    return minusSymbol + withOutFCFP
}

/**
 * Same as the overload above, except the "-" is added only when usePrefix is true and the discount
 * is positive.
 */
fun formatDiscountPrice(
    discount: Double?,
    currencyCode: String? = null, usePrefix: Boolean,
    roundingMode: RoundingMode = RoundingMode.DOWN
): String {
    val defaultLocale = Locale.getDefault()
    val numberFormatLocale: Locale = getSuitableLocale(defaultLocale, currencyCode)
    val minusSymbol = if ((discount ?: 0.0) > 0 && usePrefix) "-" else ""
    val formatter = NumberFormat.getCurrencyInstance(numberFormatLocale)
    val isXPF = currencyCode == "XPF"
    val isBND = currencyCode == "NBD" || currencyCode == "BND"
    val maximumFractionDigits = if (isXPF) {
        1
    } else {
        2
    }
    formatter.roundingMode = roundingMode
    formatter.minimumFractionDigits = maximumFractionDigits
    formatter.maximumFractionDigits = maximumFractionDigits
    var formattedPrice = formatter.format(discount ?: 0.0)
    // "FCFP" is stripped here when it appears and currencyCode is not XPF; XPF is handled below.
    if (formattedPrice.contains("FCFP") && !isXPF) formattedPrice = formatXpf(formattedPrice)
    if (isXPF) return minusSymbol + formatXpf(formattedPrice.filterNot {
        it.isWhitespace()
    })
    if (isBND) return minusSymbol + formatBnd(formattedPrice.filterNot {
        it.isWhitespace()
    })
    val withOutFCFP = formattedPrice.filterNot {
        it.isWhitespace()
    }.filterNot {
        Character.isLetter(it)
    }
    return minusSymbol + withOutFCFP
}
/**
 * Returns the default locale when its currency matches currencyCode. Otherwise it returns the
 * first available locale whose currency matches, and falls back to Locale.US. Currency.getInstance
 * throws IllegalArgumentException for locales it cannot map, so those are skipped. A null code
 * never matches and yields Locale.US.
 */
fun getSuitableLocale(
    defaultLocale: Locale,
    currencyCode: String?
): Locale {

    try {
        val default = Currency.getInstance(defaultLocale)
        if (default.currencyCode == currencyCode) {
            return defaultLocale
        }
    } catch (ex: IllegalArgumentException) {
        // do nothing
    }
    val locales = Locale.getAvailableLocales()
    for (locale in locales) {
        try {
            val currency = Currency.getInstance(locale)
            if (currencyCode == currency.currencyCode) {
                return locale
            }
        } catch (ex: IllegalArgumentException) {
            // do nothing
        }
    }
    return Locale.US
}
/**
 * Commas become dots, "FCFP" is dropped and Franc.XPF plus a space is prepended, e.g. "1,5FCFP"
 * becomes Franc.XPF + " 1.5".
 */
private fun formatXpf(source: String): String {
    var formattedPrice = source.replace(",", ".")
    formattedPrice = formattedPrice.replace("FCFP", "")
    return Franc.XPF + " " + formattedPrice
}

/**
 * Commas become dots and each "$" becomes "B$", e.g. "$1,50" becomes "B$1.50".
 */
private fun formatBnd(source: String): String {
    var formattedPrice = source.replace(",", ".")
    formattedPrice = formattedPrice.replace("$", "B$")
    return formattedPrice
}
