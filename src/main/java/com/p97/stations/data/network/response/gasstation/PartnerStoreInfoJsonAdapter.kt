/*
 * Converts a JSON object to and from PartnerStoreInfo, using only its "Skip" member, which is
 * handled by a nullable Skip adapter taken from Moshi. fromJson reads the object once, keeps the
 * last "Skip" value it sees and drops every other key. toJson writes that one key back.
 */
package com.p97.stations.data.network.response.gasstation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PartnerStoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PartnerStoreInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("Skip")
    private val nullableSkipAdapter: JsonAdapter<Skip?> = moshi.adapter(Skip::class.java, emptySet(),
        "Skip")
    override fun toString(): String = "GeneratedJsonAdapter(PartnerStoreInfo)"
    override fun fromJson(reader: JsonReader): PartnerStoreInfo {
        var _skip: Skip? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "Skip" and -1 for any other key. Unknown keys have both
            // name and value skipped, so the reader stays aligned on the next member.
            when (reader.selectName(this.options)) {
                0 -> _skip = nullableSkipAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PartnerStoreInfo(
            skip = _skip
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartnerStoreInfo?) {
        // A null PartnerStoreInfo is rejected, while a null skip inside it is passed to the
        // nullable adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Skip")
        nullableSkipAdapter.toJson(writer, value_.skip)
        writer.endObject()
    }
}
