/*
 * Converts BaseRequestResult<T> to and from JSON with Moshi. The constructor takes the one type
 * argument for T and builds one sub-adapter per field. fromJson matches keys by their index in the
 * options table, and toJson writes the same four keys in the same order.
 */
package com.p97.network.data.response.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class BaseRequestResultJsonAdapter<T>(moshi: Moshi, types: Array<Type>) :
    JsonAdapter<BaseRequestResult<T>>() {

    /**
     * Name order fixes the indices 0 to 3 that fromJson's when branches test, so reordering the
     * names alone would send values to the wrong field.
     */
    private val options: JsonReader.Options

    private val booleanAdapter: JsonAdapter<Boolean>
    private val nullableTNullableAnyAdapter: JsonAdapter<T>
    private val nullableBaseErrorResponseAdapter: JsonAdapter<BaseErrorResponse?>
    private val nullableStringAdapter: JsonAdapter<String?>

    init {
        // For BaseRequestResult<List<Foo>> the caller must pass exactly [List<Foo>]; any other
        // count throws IllegalArgumentException.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }

        options = JsonReader.Options.of(
            "success", "response", "error", "Message"
        )

        booleanAdapter = moshi.adapter(Boolean::class.java, emptySet(), "success")

        // Built from the caller's type, so the response payload is parsed as whatever T was asked
        // for.
        nullableTNullableAnyAdapter = moshi.adapter(types[0], emptySet(), "response")

        nullableBaseErrorResponseAdapter = moshi.adapter(
            BaseErrorResponse::class.java, emptySet(), "error"
        )

        // The JSON key is "Message" with a capital M, matched case-sensitively.
        nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "Message")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(BaseRequestResult)"
    }

    override fun fromJson(reader: JsonReader): BaseRequestResult<T> {
        reader.beginObject()

        var success: Boolean? = null
        // The IsSet flags tell a missing key from an explicit null: {"response":null} sets
        // response to null, while no response key keeps the default.
        var responseIsSet = false
        var response: T? = null
        var errorIsSet = false
        var error: BaseErrorResponse? = null
        var messageIsSet = false
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped with their values so reading goes on at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null success throws JsonDataException; a missing success key
                    // keeps the default.
                    val result = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "success", "success", reader
                    )
                    success = result
                }
                1 -> {
                    response = nullableTNullableAnyAdapter.fromJson(reader)
                    responseIsSet = true
                }
                2 -> {
                    error = nullableBaseErrorResponseAdapter.fromJson(reader)
                    errorIsSet = true
                }
                3 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    messageIsSet = true
                }
            }
        }

        reader.endObject()

        // Fields absent from the JSON keep the defaults of BaseRequestResult
        val result = BaseRequestResult<T>()
        result.success = success ?: result.success
        if (responseIsSet) result.response = response
        if (errorIsSet) result.error = error
        if (messageIsSet) result.message = message
        return result
    }

    override fun toJson(writer: JsonWriter, value_: BaseRequestResult<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in the spelling fromJson reads, so this adapter can read its own
        // output back.
        writer.beginObject()

        writer.name("success")
        booleanAdapter.toJson(writer, value_.success)

        writer.name("response")
        nullableTNullableAnyAdapter.toJson(writer, value_.response)

        writer.name("error")
        nullableBaseErrorResponseAdapter.toJson(writer, value_.error)

        writer.name("Message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.endObject()
    }
}
