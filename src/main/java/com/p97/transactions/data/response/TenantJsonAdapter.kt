/*
 * Reads and writes Tenant as a JSON object with optional tenantId and name strings. fromJson
 * records which keys appeared in a bit mask and skips unknown keys. It builds Tenant directly when
 * both keys appeared. Otherwise it uses a reflectively found default-argument constructor, cached
 * in constructorRef, so missing keys take Tenant's declared defaults.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Tenant]
 */
class TenantJsonAdapter(moshi: Moshi) : JsonAdapter<Tenant>() {

  private val options: JsonReader.Options = JsonReader.Options.of("tenantId", "name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tenantId")

  @Volatile
  private var constructorRef: Constructor<Tenant>? = null

  /**
   * The capacity of 28 is the exact length of "GeneratedJsonAdapter(Tenant)".
   */
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(").append("Tenant").append(')')
  }

  override fun fromJson(reader: JsonReader): Tenant? {
    reader.beginObject()
    var tenantId: String? = null
    var name: String? = null
    var mask = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          tenantId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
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
    // -1 with bits 0 and 1 cleared is -4. If only name appeared, the mask is -3, and its set bit 0
    // makes the constructor default tenantId.
    if (mask == -4) {
      @Suppress("UNCHECKED_CAST")
      return Tenant(
          tenantId = tenantId,
          name = name
      )
    }
    val localConstructor: Constructor<Tenant> = this.constructorRef ?:
    Tenant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The argument order must match the looked-up signature: two strings, the int mask, then null
    // for the marker.
    return localConstructor.newInstance(
        tenantId,
        name,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: Tenant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value.tenantId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
