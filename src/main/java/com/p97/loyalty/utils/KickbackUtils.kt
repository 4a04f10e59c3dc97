/*
 * Classifies loyalty card data with fixed string rules: two exact matches on a program type, two
 * rules on a card range, and a formatter that splits a number into digit groups. The methods share
 * no state, and a null argument gives false or an empty string.
 */
package com.p97.loyalty.utils

import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

object KickbackUtils {
    @JvmStatic
    fun isInKRSCardList(loyaltyProgramType: String?): Boolean {
        // Case-sensitive exact match, so "krs" or " KRS" gives false, as do null and empty.
        return loyaltyProgramType.isNullOrEmpty().not() && loyaltyProgramType == "KRS"
    }

    @JvmStatic
    fun isInPaytronixCardList(loyaltyProgramType: String?): Boolean {
        return loyaltyProgramType.isNullOrEmpty().not() && loyaltyProgramType == "Paytronix"
    }

    /**
     * Return KRS card rule
     * @param pattern cardRange
     * @return boolean
     */
    @JvmStatic
    fun isInKRSPattern(pattern: String?): Boolean {
        pattern?.let {
            // The literal may appear anywhere in the string, not only at its start.
            return it.isNotEmpty() && it.contains("629850")
        } ?: return false
    }

    /**
     * Return All Town card rule
     * @param range cardRange
     * @return boolean
     */
    @JvmStatic
    fun isAllTownRange(range: String?): Boolean {
        range?.let { rangeMin ->
            val prefix = rangeMin.take(7).toIntOrNull()
            val inRange = prefix != null && prefix in 6298501..6298509
            return rangeMin.isNotEmpty() && inRange
        } ?: return false
    }

    /**
     * Return KRS card name
     * @param strNumber KRS pattern
     * @return Card Name
     */
    fun getCardName(strNumber: String?): String {
        val pairs = "(\\d{1,4})"
        val pp = Pattern.compile(pairs)
        val pm = pp.matcher(strNumber ?: "")
        var prevItems = ""
        var first = true
        // Each find takes the next run of at most four digits and skips other characters, so
        // "6298501234567" becomes "6298 5012 3456 7" and "12-345" becomes "12 345".
        while (pm.find()) {
            val pattern = pm
            for (i in 1..pattern.groupCount()) {
                pm.group(i)?.also {
                    if (first) {
                        first = false
                        prevItems = pm.group(i)
                    } else {
                        prevItems += " " + pm.group(i)
                    }
                }
            }
        }
        return prevItems
    }
}
