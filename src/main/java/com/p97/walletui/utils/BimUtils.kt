/*
 * Reads a flat JSON object into a string map and turns escaped newline sequences in values into
 * real line breaks. Null, empty or unparsable input gives an empty map, and a parse error part way
 * through keeps the keys already read.
 */
package com.p97.walletui.utils

import org.json.JSONException
import org.json.JSONObject

object BimUtils {
    fun readPairsFromJson(jsonString: String?): Map<String, String> {
        val result = HashMap<String, String>()
        if (jsonString != null && jsonString.isNotEmpty()) {
            try {
                val jObject = JSONObject(jsonString)
                val keys = jObject.names()
                for (i in 0 until (keys?.length() ?: 0)) {
                    val key = keys?.getString(i) ?: ""
                    // getString is used for every value, so numbers and booleans are read as their
                    // text form.
                    var value = jObject.getString(key)
                    // The double-backslash form is replaced first. If the single form ran first,
                    // "\\n" would become a backslash followed by a newline.
                    if (value.contains("\\\\n")) {
                        value = value.replace("\\\\n", "\n")
                    }
                    if (value.contains("\\n")) {
                        value = value.replace("\\n", "\n")
                    }
                    result[key] = value
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        return result
    }
}
