/*
 * Turns card numbers into barcode strings and renders any string as a barcode bitmap. The two
 * calculate functions are plain string transforms. encodeAsBitmap encodes through ZXing's
 * MultiFormatWriter, then paints each cell of the resulting BitMatrix into a Bitmap. The object
 * holds no state, so its functions can be called in any order.
 */
package com.p97.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

object BarcodeUtils {
    /**
     * Drops the first six characters, prefixes a 4 and appends a mod-10 check digit, counting even
     * indices three times and odd indices once. Example: "12345678" gives "478", and (4+8)*3 + 7 =
     * 43, so the check digit is 10-3 = 7 and the result is "4787".
     */
    fun calculateAllTown(cardNumber: String?): String {
        val endingChar = cardNumber.toString().substring(
            6,
            cardNumber.toString().length
        )

        val customBarcodeNumber = "4$endingChar"
        val charList = customBarcodeNumber.toCharArray()

        var evenSum = 0
        for (currentChar in charList.indices step 2) {
            evenSum += Character.getNumericValue(charList[currentChar])
        }
        evenSum *= 3

        var oddSum = 0
        for (currentChar in 1 until charList.size step 2) {
            oddSum += Character.getNumericValue(charList[currentChar])
        }

        val totalSum = evenSum + oddSum
        val lastDigit = totalSum % 10
        // A sum already ending in 0 gets check digit 0, since 10 - 0 would be two digits.
        return if (lastDigit == 0) {
            "${customBarcodeNumber}0"
        } else {
            val checkDigit = 10 - lastDigit
            "${customBarcodeNumber}${checkDigit}"
        }
    }

    /**
     * Returns the characters after the first seven, e.g. "1234567890" gives "890".
     */
    fun calculateHoneyMoney(cardNumber: String?): String {
        val endingZones = cardNumber.orEmpty().substring(
            7,
            cardNumber.orEmpty().length
        )

        return endingZones
    }

    @Throws(WriterException::class)
    fun encodeAsBitmap(
        code: String?,
        format: BarcodeFormat,
        imgWidth: Int,
        imgHeight: Int,
        bgColor: Int = Color.WHITE,
        linesColor: Int = Color.BLACK
    ): Bitmap? {
        // Null input and content the writer rejects with IllegalArgumentException both return
        // null, while a WriterException still reaches the caller.
        if (code == null) return null

        val hints = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
        hints[EncodeHintType.CHARACTER_SET] = "UTF-8"

        val writer = MultiFormatWriter()
        val result: BitMatrix
        try {
            result = writer.encode(code, format, imgWidth, imgHeight, hints)
        } catch (iae: IllegalArgumentException) {
            return null
        }

        // Sizes come from the matrix, not from imgWidth and imgHeight. Pixels are stored row by
        // row, so (x=1, y=2) in a 3-wide matrix lands at index 7.
        val width = result.width
        val height = result.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (result[x, y]) linesColor else bgColor
            }
        }
        // RGB_565 has no alpha channel, so any transparency in bgColor or linesColor is dropped.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun guessAppropriateEncoding(contents: CharSequence): String? {
        // Any character outside Latin-1 requires UTF-8
        for (i in 0 until contents.length) {
            if (contents[i].code > 0xFF) {
                return "UTF-8"
            }
        }
        return null
    }
}
