/*
 * Converts LowVoltageBatteryStatusResponse to and from a JSON object with the single key garsaRen.
 * fromJson starts with a null field, scans every key in the object and keeps only the garsaRen
 * value. toJson names that one key and passes the field to the string adapter.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LowVoltageBatteryStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LowVoltageBatteryStatusResponse>() {
  /**
   * Single known key; index 0 maps to garsaRen and every other name is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("garsaRen")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "garsaRen")

  /**
   * Capacity 53 equals the 21 prefix characters, the 31-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("LowVoltageBatteryStatusResponse").append(')') }

  override
      fun fromJson(reader: JsonReader): LowVoltageBatteryStatusResponse {
    var garsaRen: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> garsaRen = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reached only after hasNext reports false, so this consumes the closing brace; an empty
    // object {} returns an instance with garsaRen null.
    reader.endObject()
    return LowVoltageBatteryStatusResponse(
        garsaRen = garsaRen
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: LowVoltageBatteryStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("garsaRen")
    stringAdapter.toJson(writer, value_.garsaRen)
    writer.endObject()
  }
}
