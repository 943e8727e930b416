/*
 * Reads and writes a Bound as a JSON object with latitude and longitude keys. fromJson accepts the
 * keys in any order and ignores unknown ones, then rejects the object if either coordinate is
 * absent or null. toJson always writes latitude first.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BoundJsonAdapter(moshi: Moshi) : JsonAdapter<Bound>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * A single double adapter serves both coordinates.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "latitude")

  override fun fromJson(reader: JsonReader): Bound {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // An explicit null coordinate throws here. A repeated key keeps its last value.
        0 -> latitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs after endObject, so {"latitude":1.0} fails here because longitude is missing.
    return Bound(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Bound?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }

  /**
   * 27 is the exact length: 21 characters for "GeneratedJsonAdapter(", 5 for "Bound" and 1 for
   * ")".
   */
  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Bound").append(')')
  }
}
