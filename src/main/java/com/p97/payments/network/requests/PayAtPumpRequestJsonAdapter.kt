/*
 * Converts PayAtPumpRequest to and from JSON objects with Moshi. fromJson collects the twelve
 * named fields into locals and fails when storeId, pumpNumber or walletRequest is null or missing.
 * It records in mask0 which of the three defaulted parameters arrived, and that mask decides
 * whether the regular constructor or the Kotlin defaults constructor is used. The defaults
 * constructor is found by reflection and cached in constructorRef. toJson writes every property in
 * one fixed order, and the companion object builds the nested map type for promptAnswerList once.
 */
package com.p97.payments.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayAtPumpRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayAtPumpRequest>() {

    /**
     * Each index here is the branch number in fromJson and the constructor parameter position, and
     * the mask bits below depend on it, so a reorder must move all three together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "storeId",
            "pumpNumber",
            "carWashProductCode",
            "amount",
            "sessionId",
            "kountSessionId",
            "walletRequest",
            "preAuthLimit",
            "selectedFuelProductCode",
            "appChannel",
            "currencyCode",
            "promptAnswerList"
        )

    /**
     * A non-null String adapter, so a JSON null for storeId throws instead of being stored. The
     * nullable adapter below serves the other six String fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "storeId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "pumpNumber")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "carWashProductCode")

    /**
     * Double is requested as the boxed class so that null can be read and written. amount and
     * preAuthLimit share this adapter.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")

    /**
     * walletRequest is required: this adapter is non-null, and fromJson rejects both a null value
     * and a missing key.
     */
    private val walletRequestAdapter: JsonAdapter<WalletRequest> =
        moshi.adapter(WalletRequest::class.java, emptySet(), "walletRequest")

    /**
     * Uses the companion's parameterized type, so promptAnswerList decodes as an object of objects
     * whose leaf values are strings.
     */
    private val nullableMapOfStringMapOfStringStringAdapter: JsonAdapter<Map<String, Map<String, String>>?> =
        moshi.adapter(types, emptySet(), "promptAnswerList")

    /**
     * Set on the first decode that takes the defaults path, then reused. It is volatile so other
     * threads see the stored value, though a race can still repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PayAtPumpRequest>? = null

    /**
     * A capacity of 38 is the exact length: 21 prefix characters, 16 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("PayAtPumpRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): PayAtPumpRequest {
        var storeId: String? = null
        var pumpNumber: Int? = null
        var carWashProductCode: String? = null
        var amount: Double? = null
        var sessionId: String? = null
        var kountSessionId: String? = null
        var walletRequest: WalletRequest? = null
        var preAuthLimit: Double? = null
        var selectedFuelProductCode: String? = null
        var appChannel: String? = null
        var currencyCode: String? = null
        var promptAnswerList: Map<String, Map<String, String>>? = null
        // Bits still set mark constructor parameters left at their default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // For -1 the name is still unread, so it is skipped together with its value; a key
            // that appears twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Required fields are checked for an explicit null as they are read. A missing
                    // key is checked only when the object is built.
                    storeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                }
                1 -> {
                    pumpNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pumpNumber", "pumpNumber", reader)
                }
                // carWashProductCode and amount clear no bit, so they have no default and stay
                // null when absent. The same holds for fields 8 to 11.
                2 -> carWashProductCode = nullableStringAdapter.fromJson(reader)
                3 -> amount = nullableDoubleAdapter.fromJson(reader)
                4 -> {
                    sessionId = nullableStringAdapter.fromJson(reader)
                    // sessionId is parameter 4, so it clears 0x10. kountSessionId clears 0x20 and
                    // preAuthLimit clears 0x80, and these are the only three bits this adapter
                    // touches.
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    kountSessionId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    walletRequest = walletRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletRequest", "walletRequest", reader)
                }
                7 -> {
                    preAuthLimit = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> selectedFuelProductCode = nullableStringAdapter.fromJson(reader)
                9 -> appChannel = nullableStringAdapter.fromJson(reader)
                10 -> currencyCode = nullableStringAdapter.fromJson(reader)
                11 -> promptAnswerList = nullableMapOfStringMapOfStringStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Clearing 0x10, 0x20 and 0x80 gives -1 minus 176 = -177, so the plain constructor runs
        // only when sessionId, kountSessionId and preAuthLimit all appeared. If only sessionId and
        // kountSessionId are missing, mask0 is -1 & ~0x80 = -129 and the defaults constructor
        // supplies those two.
        return if (mask0 == -177) {
            PayAtPumpRequest(
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                pumpNumber = pumpNumber ?: throw Util.missingProperty("pumpNumber", "pumpNumber", reader),
                carWashProductCode = carWashProductCode,
                amount = amount,
                sessionId = sessionId,
                kountSessionId = kountSessionId,
                walletRequest = walletRequest ?: throw Util.missingProperty("walletRequest", "walletRequest", reader),
                preAuthLimit = preAuthLimit,
                selectedFuelProductCode = selectedFuelProductCode,
                appChannel = appChannel,
                currencyCode = currencyCode,
                promptAnswerList = promptAnswerList,
            )
        } else {
            // Map::class.java stands for the erased nested map type. The order of types, ending
            // with the Int mask and the marker type, must match the defaults constructor or
            // getDeclaredConstructor throws NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: PayAtPumpRequest::class.java.getDeclaredConstructor(
                String::class.java, Int::class.javaPrimitiveType, String::class.java, Double::class.javaObjectType,
                String::class.java, String::class.java, WalletRequest::class.java, Double::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, Map::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The required fields are checked in argument order, so a missing storeId is reported
            // before pumpNumber or walletRequest. The final null fills the marker slot.
            localConstructor.newInstance(
                storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                pumpNumber ?: throw Util.missingProperty("pumpNumber", "pumpNumber", reader),
                carWashProductCode,
                amount,
                sessionId,
                kountSessionId,
                walletRequest ?: throw Util.missingProperty("walletRequest", "walletRequest", reader),
                preAuthLimit,
                selectedFuelProductCode,
                appChannel,
                currencyCode,
                promptAnswerList,
                mask0,
                null
            )
        }
    }

    /**
     * A null request is refused; wrapping the adapter with nullSafe is how null gets written.
     */
    override fun toJson(writer: JsonWriter, value: PayAtPumpRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every property is written, but JsonWriter drops a name with a null value unless
        // serializeNulls is on, so optional fields may not appear.
        writer.beginObject()
        writer.name("storeId")
        stringAdapter.toJson(writer, value.storeId)
        writer.name("pumpNumber")
        intAdapter.toJson(writer, value.pumpNumber)
        writer.name("carWashProductCode")
        nullableStringAdapter.toJson(writer, value.carWashProductCode)
        writer.name("amount")
        nullableDoubleAdapter.toJson(writer, value.amount)
        writer.name("sessionId")
        nullableStringAdapter.toJson(writer, value.sessionId)
        writer.name("kountSessionId")
        nullableStringAdapter.toJson(writer, value.kountSessionId)
        writer.name("walletRequest")
        walletRequestAdapter.toJson(writer, value.walletRequest)
        writer.name("preAuthLimit")
        nullableDoubleAdapter.toJson(writer, value.preAuthLimit)
        writer.name("selectedFuelProductCode")
        nullableStringAdapter.toJson(writer, value.selectedFuelProductCode)
        writer.name("appChannel")
        nullableStringAdapter.toJson(writer, value.appChannel)
        writer.name("currencyCode")
        nullableStringAdapter.toJson(writer, value.currencyCode)
        writer.name("promptAnswerList")
        nullableMapOfStringMapOfStringStringAdapter.toJson(writer, value.promptAnswerList)
        writer.endObject()
    }

    companion object {
        /**
         * MutableMap maps to java.util.Map, so this Type reads as Map<String, Map<String,
         * String>>. Keeping it in the companion builds it once per class load, not once per
         * adapter.
         */
        private val types: java.lang.reflect.Type =
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Types.newParameterizedType(
                    MutableMap::class.java,
                    String::class.java,
                    String::class.java
                )
            )
    }
}
