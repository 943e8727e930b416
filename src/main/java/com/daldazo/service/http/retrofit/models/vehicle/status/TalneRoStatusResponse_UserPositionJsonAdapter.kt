/*
 * Converts a UserPosition to and from a JSON object holding latitude and longitude numbers. A
 * single primitive double adapter reads and writes both coordinates. fromJson collects them in
 * nullable locals so that an absent key can be told apart from a value that was read. It skips
 * unknown keys and builds the position only when both coordinates were found.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TalneRoStatusResponse_UserPositionJsonAdapter(moshi: Moshi) : JsonAdapter<TalneRoStatusResponse.UserPosition>() {
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  /**
   * This adapter is requested for the primitive double type rather than the boxed one. It is
   * reused for longitude even though latitude is the name passed here.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!,
      emptySet(), "latitude")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("TalneRoStatusResponse.UserPosition").
      append(')') }

  override fun fromJson(reader: JsonReader): TalneRoStatusResponse.UserPosition {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          latitude = this.doubleAdapter.fromJson(reader)
          // A null result for latitude fails at once, naming the latitude key.
          if (latitude == null) {
            throw Util.unexpectedNull("latitude", "latitude", reader)
          }
        }
        1 -> {
          longitude = this.doubleAdapter.fromJson(reader)
          // The same check applies to longitude, naming the longitude key.
          if (longitude == null) {
            throw Util.unexpectedNull("longitude", "longitude", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // latitude is checked before longitude, so {} reports latitude as missing, while {"latitude":
    // 1.5} reports longitude.
    return if (latitude == null) {
      throw Util.missingProperty("latitude", "latitude", reader)
    } else if (longitude == null) {
      throw Util.missingProperty("longitude", "longitude", reader)
    } else {
      TalneRoStatusResponse.UserPosition(latitude.toDouble(), longitude.toDouble())
    }
  }

  override fun toJson(writer: JsonWriter, value: TalneRoStatusResponse.UserPosition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("latitude")
      this.doubleAdapter.toJson(writer, value.latitude)
      writer.name("longitude")
      this.doubleAdapter.toJson(writer, value.longitude)
      writer.endObject()
    }
  }
}
