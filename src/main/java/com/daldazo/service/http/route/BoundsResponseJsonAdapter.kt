/*
 * Reads and writes a BoundsResponse as a JSON object whose northeast and southwest keys each hold
 * a nested object. Each nested object is handed to the LatLngResponse adapter, which consumes it
 * whole. Both corners are required: a JSON null fails while reading, and an absent key fails after
 * endObject, when the object is built.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BoundsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BoundsResponse>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("northeast", "southwest")

  /**
   * One adapter decodes both corners, because they share the LatLngResponse type.
   */
  private val latLngResponseAdapter: JsonAdapter<LatLngResponse> = moshi.adapter(LatLngResponse::class.java,
      emptySet(), "northeast")

  override fun fromJson(reader: JsonReader): BoundsResponse {
    var northeast: LatLngResponse? = null
    var southwest: LatLngResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // The nested adapter reads the whole inner object, so the reader is back at this object's
        // level before the next key.
        0 -> northeast = latLngResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("northeast", "northeast", reader)
        1 -> southwest = latLngResponseAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("southwest", "southwest", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BoundsResponse(
        northeast = northeast ?: throw Util.missingProperty("northeast", "northeast", reader),
        southwest = southwest ?: throw Util.missingProperty("southwest", "southwest", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BoundsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("northeast")
    latLngResponseAdapter.toJson(writer, value_.northeast)
    writer.name("southwest")
    latLngResponseAdapter.toJson(writer, value_.southwest)
    writer.endObject()
  }

  /**
   * 36 is the exact length: 21 characters for "GeneratedJsonAdapter(", 14 for "BoundsResponse" and
   * 1 for ")".
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("BoundsResponse").append(')')
  }
}
