/*
 * Reads and writes WalletRequest as a JSON object holding a nested fundingPayload object and a
 * fundingProviderName string, using adapters from the supplied Moshi. fromJson accepts the two
 * keys in any order and skips other keys. Both values must be present and non-null, or reading
 * throws. toJson writes both fields in a fixed order and rejects a null value.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WalletRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WalletRequest>() {
    /**
     * Each name's position is the index that the when in fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fundingPayload",
            "fundingProviderName")

    private val fundingPayloadAdapter: JsonAdapter<FundingPayload> =
            moshi.adapter(FundingPayload::class.java, emptySet(), "fundingPayload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "fundingProviderName")

    /**
     * Capacity 35 equals the length of the built text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WalletRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): WalletRequest {
        reader.beginObject()
        var fundingPayload: FundingPayload? = null
        var fundingProviderName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws here immediately, while an absent key throws only when
                // the object is built below.
                0 -> fundingPayload = fundingPayloadAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fundingPayload", "fundingPayload", reader)
                1 -> fundingProviderName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("fundingProviderName", "fundingProviderName", reader)
            }
        }
        reader.endObject()
        // Both fields are required, and no default exists for either, so a key that never appeared
        // throws missingProperty naming that field.
        return WalletRequest(
                fundingPayload = fundingPayload ?: throw Util.missingProperty("fundingPayload",
                        "fundingPayload", reader),
                fundingProviderName = fundingProviderName ?: throw
                        Util.missingProperty("fundingProviderName", "fundingProviderName", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: WalletRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fundingPayload")
        fundingPayloadAdapter.toJson(writer, value.fundingPayload)

        writer.name("fundingProviderName")
        stringAdapter.toJson(writer, value.fundingProviderName)

        writer.endObject()
    }
}
