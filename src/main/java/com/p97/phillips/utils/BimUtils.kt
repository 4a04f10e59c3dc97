/*
 * Turns a flat JSON object string into a map of its keys and string values, with escaped newline
 * sequences turned into real line breaks.
 */
package com.p97.phillips.utils

import org.json.JSONException
import org.json.JSONObject

object BimUtils {


    fun readPairsFromJson(jsonString: String?): Map<String, String> {
        val pairs = HashMap<String, String>()

        if (jsonString == null || jsonString.isEmpty()) {
            return pairs
        }

        try {
            val jsonObject = JSONObject(jsonString)
            val keys = jsonObject.names()

            val count = keys?.length()?:0
            for (i in 0 until count) {
                val key = keys?.getString(i)?:""
                var value = jsonObject.getString(key)
                // The double-escaped form is replaced first: two backslashes followed by n become
                // one newline, whereas the single-form pass alone would leave a backslash before
                // it.
                if (value.contains("\\\\n")) {
                    value = value.replace("\\\\n", "\n")
                }
                if (value.contains("\\n")) {
                    value = value.replace("\\n", "\n")
                }
                pairs[key] = value
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return pairs
    }

}
