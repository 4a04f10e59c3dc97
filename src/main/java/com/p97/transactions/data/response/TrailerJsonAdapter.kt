/*
 * Reads and writes Trailer as a JSON object with optional name and trailerNumber strings. While
 * reading, each recognised key clears its bit in a mask, and unknown keys are skipped. If both
 * keys appeared, Trailer is built directly. Otherwise a cached reflective call to its
 * default-argument constructor passes the mask so that absent properties keep their declared
 * defaults. toJson rejects null.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Trailer]
 */
class TrailerJsonAdapter(moshi: Moshi) : JsonAdapter<Trailer>() {

  /**
   * Indices 0 and 1 here become mask bits 0 and 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "trailerNumber")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  @Volatile
  private var constructorRef: Constructor<Trailer>? = null

  /**
   * The capacity of 29 is the exact length of "GeneratedJsonAdapter(Trailer)".
   */
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(").append("Trailer").append(')')
  }

  override fun fromJson(reader: JsonReader): Trailer? {
    reader.beginObject()
    var name: String? = null
    var trailerNumber: String? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          trailerNumber = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still counts as present and clears the bit.
          mask = mask and (1 shl 1).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If only name appeared, the mask is -2; bit 1 stays set, so trailerNumber takes its default
    // through the constructor below.
    if (mask == -4) {
      @Suppress("UNCHECKED_CAST")
      return Trailer(
          name = name,
          trailerNumber = trailerNumber
      )
    }
    // The constructor is looked up on the first read that misses a key, then reused from
    // constructorRef.
    val localConstructor: Constructor<Trailer> = this.constructorRef ?:
    Trailer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
        name,
        trailerNumber,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Trailer?) {
    // Null is rejected instead of written, so callers needing nullable output must wrap the
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("trailerNumber")
    nullableStringAdapter.toJson(writer, value.trailerNumber)
    writer.endObject()
  }
}
