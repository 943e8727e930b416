/*
 * Reads and writes a LegResponse as a JSON object with two required fields, "distance" and
 * "duration", both parsed by one KeyValueResponse adapter obtained from Moshi at construction.
 * fromJson accepts the keys in any order and builds the object only after the closing brace, so a
 * missing or null field throws an exception naming it. toJson writes both fields in fixed order.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LegResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegResponse>() {
  /**
   * Position fixes the branch in fromJson: selectName gives 0 for "distance" and 1 for "duration".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration")

  private val distanceAdapter: JsonAdapter<KeyValueResponse> =
      moshi.adapter(KeyValueResponse::class.java,
      emptySet(), "distance")

  @Suppress("UNCHECKED_CAST")
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LegResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LegResponse {
    var distance: KeyValueResponse? = null
    var duration: KeyValueResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last one wins; an explicit JSON null
        // throws instead of being stored.
        0 -> {
          distance = distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
              "distance", reader)
        }
        1 -> {
          duration = distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegResponse(
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LegResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    distanceAdapter.toJson(writer, value_.distance)
    writer.name("duration")
    distanceAdapter.toJson(writer, value_.duration)
    writer.endObject()
  }
}
