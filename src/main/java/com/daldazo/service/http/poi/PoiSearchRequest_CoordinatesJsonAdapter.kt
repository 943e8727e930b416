/*
 * Reads and writes a Coordinates value as a JSON object with the keys lat and lon, and both go
 * through one shared nullable Double adapter. Missing keys stay null, unknown keys are skipped,
 * and a repeated key keeps its last value.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiSearchRequest_CoordinatesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PoiSearchRequest.Coordinates>() {

  private val options: JsonReader.Options = JsonReader.Options.of("lat", "lon")

  private val doubleAdapter: JsonAdapter<Double?> =
      moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

  override fun fromJson(reader: JsonReader): PoiSearchRequest.Coordinates {
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 for lat, 1 for lon), or -1 for any other
      // key; for -1 both the name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> lat = doubleAdapter.fromJson(reader)
        1 -> lon = doubleAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoiSearchRequest.Coordinates(
        lat = lat,
        lon = lon,
    )
  }

  override fun toJson(writer: JsonWriter, value: PoiSearchRequest.Coordinates?) {
    // Throws instead of writing JSON null; a caller that needs nulls must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("lat")
    doubleAdapter.toJson(writer, value.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value.lon)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PoiSearchRequest.Coordinates").append(')') }
}
