/*
 * Reads and writes PayInsideRequest as a five-field JSON object, handing each value to an adapter
 * obtained from the supplied Moshi. fromJson collects fields in any order and skips unknown names.
 * It then builds the object either through the primary constructor or through a reflectively found
 * constructor that also takes a presence bitmask. A missing or null storeId or walletRequest makes
 * reading fail, while the three optional strings may be absent or null. toJson writes all five
 * names in a fixed order.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayInsideRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayInsideRequest>() {
    /**
     * Each name's position here is the index that selectName returns and that the when branches in
     * fromJson match, so reordering names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeId", "sessionId",
            "kountSessionId", "walletRequest", "currencyCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "storeId")

    /**
     * This one adapter reads and writes all three optional strings; its last argument names only
     * the first of them.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sessionId")

    private val walletRequestAdapter: JsonAdapter<WalletRequest> =
            moshi.adapter(WalletRequest::class.java, emptySet(), "walletRequest")

    /**
     * Looked up on the first read that lacks an optional field and then reused; Volatile lets
     * other threads see the cached value, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PayInsideRequest>? = null

    /**
     * Capacity 38 is exactly the length of the built text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PayInsideRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): PayInsideRequest {
        // Starts with every bit set; bits 1, 2 and 4 are cleared when sessionId, kountSessionId or
        // currencyCode appear, even with an explicit null, so a bit still set marks an absent
        // field.
        var mask0 = -1
        reader.beginObject()
        var storeId: String? = null
        var sessionId: String? = null
        var kountSessionId: String? = null
        var walletRequest: WalletRequest? = null
        var currencyCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are discarded together with their whole value rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here at once, while a missing key fails only after
                // endObject.
                0 -> storeId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("storeId", "storeId", reader)
                1 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    kountSessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> walletRequest = walletRequestAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("walletRequest", "walletRequest", reader)
                4 -> {
                    currencyCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffe9 is every bit set except 1, 2 and 4, so all three optional fields were seen
        // and the plain constructor receives every value.
        if (mask0 == 0xffffffe9.toInt()) {
            return PayInsideRequest(
                    storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                    sessionId = sessionId,
                    kountSessionId = kountSessionId,
                    walletRequest = walletRequest ?: throw Util.missingProperty("walletRequest",
                            "walletRequest", reader),
                    currencyCode = currencyCode
                    )
        } else {
            // Example: if only currencyCode is missing, mask0 is 0xfffffff9, bit 4 stays set, and
            // the constructor called with that mask and a null marker uses currencyCode's declared
            // default.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: PayInsideRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, WalletRequest::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                    sessionId,
                    kountSessionId,
                    walletRequest ?: throw Util.missingProperty("walletRequest", "walletRequest",
                            reader),
                    currencyCode,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PayInsideRequest?): Unit {
        if (value == null) {
            // Callers must wrap this adapter with nullSafe to write a null value.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        stringAdapter.toJson(writer, value.storeId)

        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)

        writer.name("kountSessionId")
        nullableStringAdapter.toJson(writer, value.kountSessionId)

        writer.name("walletRequest")
        walletRequestAdapter.toJson(writer, value.walletRequest)

        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)

        writer.endObject()
    }
}
