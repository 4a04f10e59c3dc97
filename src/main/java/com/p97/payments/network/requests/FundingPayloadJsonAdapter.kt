/*
 * Converts FundingPayload to and from JSON objects with Moshi, mapping twelve JSON names to the
 * constructor parameters by their position in options. fromJson reads each field into a local,
 * records in mask0 which defaulted parameters were seen, and then builds the object through either
 * the regular constructor or Kotlin's defaults constructor. That second constructor is found by
 * reflection and cached in constructorRef. toJson writes every property in one fixed order. The
 * child adapters are made once from the Moshi instance given at construction, and both directions
 * use them.
 */
package com.p97.payments.network.requests

import com.p97.wallets.utils.samsungpay.SamsungPaymentData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FundingPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundingPayload>() {

    /**
     * The index of each name here is its branch number in fromJson and matches the constructor
     * parameter position, so reordering it means changing the when branches and the mask bits
     * together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "userPaymentSourceId",
            "pinToken",
            "thirdPartyWalletTimer",
            "transactionReferenceKey",
            "token",
            "postalCode",
            "paymentData",
            "fleetId",
            "fleetVehicleId",
            "fleetDriverId",
            "fleetOdometer",
            "deviceData"
        )

    /**
     * A non-null Int adapter, so fromJson rejects a JSON null for userPaymentSourceId instead of
     * storing it.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "userPaymentSourceId")

    /**
     * This adapter serves all ten String fields in both directions.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pinToken")

    private val nullableSamsungPaymentDataAdapter: JsonAdapter<SamsungPaymentData?> =
        moshi.adapter(SamsungPaymentData::class.java, emptySet(), "paymentData")

    /**
     * Holds the defaults constructor after the first decode that needs it. It is volatile, so a
     * value stored by one thread is seen by others, though two threads racing here may each do the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FundingPayload>? = null

    /**
     * A capacity of 36 is the exact length: 21 characters of prefix, 14 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("FundingPayload")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FundingPayload {
        var userPaymentSourceId: Int? = null
        var pinToken: String? = null
        var thirdPartyWalletTimer: String? = null
        var transactionReferenceKey: String? = null
        var token: String? = null
        var postalCode: String? = null
        var paymentData: SamsungPaymentData? = null
        var fleetId: String? = null
        var fleetVehicleId: String? = null
        var fleetDriverId: String? = null
        var fleetOdometer: String? = null
        var deviceData: String? = null
        // Bits still set mark constructor parameters left at their default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known name or -1. For -1 the name is still unread,
            // so skipName and then skipValue drop the pair and unknown keys are ignored. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A present but null value fails here through unexpectedNull, while a missing
                    // key is caught only later, by missingProperty.
                    userPaymentSourceId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPaymentSourceId", "userPaymentSourceId", reader)
                }
                // pinToken clears no bit because it has no default, so if it is absent it stays
                // null on both paths.
                1 -> pinToken = nullableStringAdapter.fromJson(reader)
                2 -> {
                    thirdPartyWalletTimer = nullableStringAdapter.fromJson(reader)
                    // Bit n stands for constructor parameter n, so thirdPartyWalletTimer at
                    // position 2 clears 0x4. Only parameters with defaults get a bit.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    transactionReferenceKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    token = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    postalCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    paymentData = nullableSamsungPaymentDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    fleetId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    fleetVehicleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    fleetDriverId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    fleetOdometer = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    deviceData = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
            }
        }
        reader.endObject()

        // Clearing bits 2 to 11 gives -1 minus 0xFFC (4092) = -4093, which means all ten defaulted
        // fields appeared and the plain constructor can be used. If only userPaymentSourceId and
        // token arrive, mask0 is -1 & ~0x10 = -17, so the reflective path runs and defaults fill
        // the other eight.
        return if (mask0 == -4093) {
            FundingPayload(
                userPaymentSourceId = userPaymentSourceId ?: throw Util.missingProperty("userPaymentSourceId", "userPaymentSourceId", reader),
                pinToken = pinToken,
                thirdPartyWalletTimer = thirdPartyWalletTimer,
                transactionReferenceKey = transactionReferenceKey,
                token = token,
                postalCode = postalCode,
                paymentData = paymentData,
                fleetId = fleetId,
                fleetVehicleId = fleetVehicleId,
                fleetDriverId = fleetDriverId,
                fleetOdometer = fleetOdometer,
                deviceData = deviceData,
            )
        } else {
            // The parameter list must match the defaults constructor exactly: the twelve property
            // types, then the Int mask and the marker type, or the lookup throws
            // NoSuchMethodException.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: FundingPayload::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, SamsungPaymentData::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker slot. userPaymentSourceId is checked while the
            // arguments are built, so a missing required field throws before any object exists.
            localConstructor.newInstance(
                userPaymentSourceId ?: throw Util.missingProperty("userPaymentSourceId", "userPaymentSourceId", reader),
                pinToken,
                thirdPartyWalletTimer,
                transactionReferenceKey,
                token,
                postalCode,
                paymentData,
                fleetId,
                fleetVehicleId,
                fleetDriverId,
                fleetOdometer,
                deviceData,
                mask0,
                null
            )
        }
    }

    /**
     * Writing a null FundingPayload is refused; callers who want null output wrap this adapter
     * with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value: FundingPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every field is written, nulls included, but Moshi's JsonWriter drops a name whose value
        // is null unless serializeNulls is on, so the output may have fewer than twelve keys.
        writer.beginObject()
        writer.name("userPaymentSourceId")
        intAdapter.toJson(writer, value.userPaymentSourceId)
        writer.name("pinToken")
        nullableStringAdapter.toJson(writer, value.pinToken)
        writer.name("thirdPartyWalletTimer")
        nullableStringAdapter.toJson(writer, value.thirdPartyWalletTimer)
        writer.name("transactionReferenceKey")
        nullableStringAdapter.toJson(writer, value.transactionReferenceKey)
        writer.name("token")
        nullableStringAdapter.toJson(writer, value.token)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value.postalCode)
        writer.name("paymentData")
        nullableSamsungPaymentDataAdapter.toJson(writer, value.paymentData)
        writer.name("fleetId")
        nullableStringAdapter.toJson(writer, value.fleetId)
        writer.name("fleetVehicleId")
        nullableStringAdapter.toJson(writer, value.fleetVehicleId)
        writer.name("fleetDriverId")
        nullableStringAdapter.toJson(writer, value.fleetDriverId)
        writer.name("fleetOdometer")
        nullableStringAdapter.toJson(writer, value.fleetOdometer)
        writer.name("deviceData")
        nullableStringAdapter.toJson(writer, value.deviceData)
        writer.endObject()
    }
}
