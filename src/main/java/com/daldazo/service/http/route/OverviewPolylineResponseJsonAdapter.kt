/*
 * Converts OverviewPolylineResponse to and from a JSON object with one required string key,
 * "points". fromJson skips every other key, keeps the last "points" value seen, and throws if it
 * is absent or null; toJson writes just that key and rejects a null value.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OverviewPolylineResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OverviewPolylineResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("points")

  private val pointsAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "points")

  @Suppress("UNCHECKED_CAST")
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OverviewPolylineResponse").append(')') }

  public override fun fromJson(reader: JsonReader): OverviewPolylineResponse {
    var points: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          points = pointsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("points", "points",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OverviewPolylineResponse(
        points = points ?: throw Util.missingProperty("points", "points", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OverviewPolylineResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    pointsAdapter.toJson(writer, value_.points)
    writer.endObject()
  }
}
