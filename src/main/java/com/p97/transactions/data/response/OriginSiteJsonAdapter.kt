/*
 * Reads and writes OriginSite as a JSON object with six optional string properties. fromJson
 * stores each recognised value in a local and clears that key's bit in a mask. When every key
 * appeared, it calls the constructor directly. Otherwise it calls OriginSite's default-argument
 * constructor, which it finds by reflection and caches in constructorRef, so absent keys take
 * their declared defaults. toJson writes the six keys in a fixed order, and one String? adapter
 * serves all of them.
 */
package com.p97.transactions.data.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [OriginSite]
 */
class OriginSiteJsonAdapter(moshi: Moshi) : JsonAdapter<OriginSite>() {

  /**
   * The order here sets the indices that selectName returns, and the when branches and mask bits 0
   * to 5 depend on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("siteId", "partnerSiteId",
      "name", "latitude", "longitude", "address")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "siteId")

  @Volatile
  private var constructorRef: Constructor<OriginSite>? = null

  /**
   * The capacity of 32 is the exact length of "GeneratedJsonAdapter(OriginSite)".
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("OriginSite").append(')')
  }

  override fun fromJson(reader: JsonReader): OriginSite? {
    reader.beginObject()
    var siteId: String? = null
    var partnerSiteId: String? = null
    var name: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var address: String? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          siteId = nullableStringAdapter.fromJson(reader)
          // A key that is present with a JSON null still clears its bit, so null replaces the
          // default; a repeated key overwrites the earlier value.
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          partnerSiteId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          latitude = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          longitude = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          address = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 to 5 cleared is -64, meaning all six keys appeared. If only siteId and name
    // were seen, the mask is -6, and the set bits make the constructor below use defaults for the
    // other four.
    if (mask == -64) {
      @Suppress("UNCHECKED_CAST")
      return OriginSite(
          siteId = siteId,
          partnerSiteId = partnerSiteId,
          name = name,
          latitude = latitude,
          longitude = longitude,
          address = address
      )
    }
    val localConstructor: Constructor<OriginSite> = this.constructorRef ?:
    OriginSite::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask follows the six values, and null fills the trailing marker parameter looked up
    // above.
    return localConstructor.newInstance(
        siteId,
        partnerSiteId,
        name,
        latitude,
        longitude,
        address,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: OriginSite?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("siteId")
    nullableStringAdapter.toJson(writer, value.siteId)
    writer.name("partnerSiteId")
    nullableStringAdapter.toJson(writer, value.partnerSiteId)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value.address)
    writer.endObject()
  }
}
