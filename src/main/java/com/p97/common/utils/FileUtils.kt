/*
 * Reads a text file from the app's assets into one string. Lines are joined with no separator, so
 * line breaks are lost. Any failure, including a null file name, is swallowed, and the function
 * returns whatever was read so far, often an empty string.
 */
package com.p97.common.utils

import android.content.Context
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object FileUtils {

    fun readFileFromAssets(fileName: String?, context: Context): String {
        val stringBuilder = StringBuilder()
        var bufferedReader: BufferedReader? = null
        var inputStreamReader: InputStreamReader? = null
        var inputStream: InputStream? = null

        try {
            inputStream = context.resources.assets.open(fileName!!, Context.MODE_PRIVATE)
            inputStreamReader = InputStreamReader(inputStream)
            bufferedReader = BufferedReader(inputStreamReader)
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (exception: Exception) {
            exception.message
        } finally {
            // All three closes share one try, so an exception from one skips the closes after it.
            try {
                inputStreamReader?.close()
                inputStream?.close()
                bufferedReader?.close()
            } catch (exception: Exception) {
                exception.message
            }
        }
        return stringBuilder.toString()
    }
}
