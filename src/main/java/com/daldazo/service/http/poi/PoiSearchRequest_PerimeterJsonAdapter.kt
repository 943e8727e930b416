/*
 * Maps a Perimeter to and from a JSON object that holds a nested coordinates object and an integer
 * radius. The coordinates value is passed to the Coordinates adapter obtained from Moshi, so
 * nested reading and writing follow that adapter's rules; radius goes through a nullable Int
 * adapter.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiSearchRequest_PerimeterJsonAdapter(moshi: Moshi) :
    JsonAdapter<PoiSearchRequest.Perimeter>() {

  private val options: JsonReader.Options = JsonReader.Options.of("coordinates", "radius")

  private val coordinatesAdapter: JsonAdapter<PoiSearchRequest.Coordinates?> =
      moshi.adapter(PoiSearchRequest.Coordinates::class.java, emptySet(), "coordinates")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "radius")

  /**
   * Either key may be absent, which leaves that property null; unknown keys are skipped and a
   * repeated key keeps its last value.
   */
  override fun fromJson(reader: JsonReader): PoiSearchRequest.Perimeter {
    var coordinates: PoiSearchRequest.Coordinates? = null
    var radius: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> coordinates = coordinatesAdapter.fromJson(reader)
        1 -> radius = intAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PoiSearchRequest.Perimeter(
        coordinates = coordinates,
        radius = radius,
    )
  }

  /**
   * Null fields are still passed to the child adapters, and whether they appear as JSON null or
   * are dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PoiSearchRequest.Perimeter?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coordinates")
    coordinatesAdapter.toJson(writer, value.coordinates)
    writer.name("radius")
    intAdapter.toJson(writer, value.radius)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("PoiSearchRequest.Perimeter").append(')') }
}
