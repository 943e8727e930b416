/*
 * Reads and writes LightsStatusResponse as a JSON object with two keys. The options table maps
 * each key to an index, and fromJson uses that index to pick either the string adapter or the list
 * adapter. toJson writes both keys back in a fixed order. The list adapter hands each element to
 * whatever adapter Moshi resolves for LightResponse.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LightsStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LightsStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp",
      "lights")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

  /**
   * Built from a parameterized List<LightResponse> type so that Moshi can look up an adapter for
   * the element type as well as for the list.
   */
  private val nullableListOfLightResponseAdapter:
      JsonAdapter<List<LightsStatusResponse.LightResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LightsStatusResponse.LightResponse::class.java), emptySet(), "lights")

  /**
   * Capacity 42 is the exact length: 21 characters of prefix, 20 of the class name and one closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LightsStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): LightsStatusResponse {
    var carCapturedTimestamp: String? = null
    var lights: List<LightsStatusResponse.LightResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
        1 -> lights = nullableListOfLightResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LightsStatusResponse(
        carCapturedTimestamp = carCapturedTimestamp,
        lights = lights
    )
  }

  override fun toJson(writer: JsonWriter, value_: LightsStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    stringAdapter.toJson(writer, value_.carCapturedTimestamp)
    writer.name("lights")
    nullableListOfLightResponseAdapter.toJson(writer, value_.lights)
    writer.endObject()
  }
}
