/*
 * Reads and writes one LightResponse entry as a JSON object with name and status keys. A single
 * string adapter serves both fields. fromJson fills local variables as keys arrive, so keys may
 * come in any order and a missing key leaves its field null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LightsStatusResponse_LightResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LightsStatusResponse.LightResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "status")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("LightsStatusResponse.LightResponse").append(')') }

  override
      fun fromJson(reader: JsonReader): LightsStatusResponse.LightResponse {
    var name: String? = null
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of the options table, so 0 is name and 1 is status; reordering
      // one without the other swaps the fields.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so {"status":"on","status":"off"} yields
        // off.
        1 -> status = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LightsStatusResponse.LightResponse(
        name = name,
        status = status
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: LightsStatusResponse.LightResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
