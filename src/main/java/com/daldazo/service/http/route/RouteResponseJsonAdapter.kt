/*
 * Maps RouteResponse to and from a JSON object with five required keys, using one Moshi adapter
 * per field type obtained once in the constructor. fromJson reads keys in any order, skips unknown
 * ones and builds the object after the closing brace. toJson writes the five keys in fixed order
 * and refuses a null value.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RouteResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RouteResponse>() {
  /**
   * Each name's position is its branch number in fromJson: distance 0, duration 1,
   * encodedPolylinePoints 2, northEastBound 3, southWestBound 4; reordering this list without
   * renumbering the branches would put values in the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("distance", "duration",
      "encodedPolylinePoints", "northEastBound", "southWestBound")

  private val distanceAdapter: JsonAdapter<Distance> = moshi.adapter(Distance::class.java,
      emptySet(), "distance")

  private val durationAdapter: JsonAdapter<Duration> = moshi.adapter(Duration::class.java,
      emptySet(), "duration")

  private val encodedPolylinePointsAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "encodedPolylinePoints")

  /**
   * Both bound fields share this adapter because they have the same type; the "northEastBound"
   * name given here does not tie it to that field.
   */
  private val boundAdapter: JsonAdapter<Bound> = moshi.adapter(Bound::class.java, emptySet(),
      "northEastBound")

  @Suppress("UNCHECKED_CAST")
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("RouteResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RouteResponse {
    var distance: Distance? = null
    var duration: Duration? = null
    var encodedPolylinePoints: String? = null
    var northEastBound: Bound? = null
    var southWestBound: Bound? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"duration": …, "distance": …} hits index 1 then 0, so input key order does not
      // matter; a second "distance" replaces the first.
      when (reader.selectName(options)) {
        0 -> {
          distance = distanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance",
              "distance", reader)
        }
        1 -> {
          duration = durationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("duration",
              "duration", reader)
        }
        2 -> {
          encodedPolylinePoints = encodedPolylinePointsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("encodedPolylinePoints", "encodedPolylinePoints", reader)
        }
        3 -> {
          northEastBound = boundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northEastBound",
              "northEastBound", reader)
        }
        4 -> {
          southWestBound = boundAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southWestBound",
              "southWestBound", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields are checked in declaration order, so for an empty object {} the exception names
    // "distance" although all five are missing.
    return RouteResponse(
        distance = distance ?: throw Util.missingProperty("distance", "distance", reader),
        duration = duration ?: throw Util.missingProperty("duration", "duration", reader),
        encodedPolylinePoints = encodedPolylinePoints ?: throw
            Util.missingProperty("encodedPolylinePoints", "encodedPolylinePoints", reader),
        northEastBound = northEastBound ?: throw Util.missingProperty("northEastBound",
            "northEastBound", reader),
        southWestBound = southWestBound ?: throw Util.missingProperty("southWestBound",
            "southWestBound", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RouteResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("distance")
    distanceAdapter.toJson(writer, value_.distance)
    writer.name("duration")
    durationAdapter.toJson(writer, value_.duration)
    writer.name("encodedPolylinePoints")
    encodedPolylinePointsAdapter.toJson(writer, value_.encodedPolylinePoints)
    writer.name("northEastBound")
    boundAdapter.toJson(writer, value_.northEastBound)
    writer.name("southWestBound")
    boundAdapter.toJson(writer, value_.southWestBound)
    writer.endObject()
  }
}
