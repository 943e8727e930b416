/*
 * Reads and writes a latitude and longitude pair. One shared Double adapter handles both keys.
 * fromJson requires each key to be present and non-null, skips unknown keys, and constructs
 * UserPosition only after the object closes.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TalneRoStatusResponse_UserPositionJsonAdapter(moshi: Moshi) :
  JsonAdapter<TalneRoStatusResponse.UserPosition>() {
  /**
   * Index 0 is latitude and index 1 is longitude. Any other key gets -1 and goes to the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "latitude")

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("TalneRoStatusResponse.UserPosition")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): TalneRoStatusResponse.UserPosition {
    var latitude: Double? = null
    var longitude: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull at once, naming the property and the reader's
        // path. For {"latitude":1.5} alone, the loop ends and missingProperty is thrown for
        // longitude.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude",
            "latitude", reader)
        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude",
            "longitude", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TalneRoStatusResponse.UserPosition(
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
    )
  }

  /**
   * Passing null throws unless the adapter is wrapped with nullSafe. Both coordinates are written
   * on every call.
   */
  public override fun toJson(writer: JsonWriter, value: TalneRoStatusResponse.UserPosition?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value.longitude)
    writer.endObject()
  }
}
