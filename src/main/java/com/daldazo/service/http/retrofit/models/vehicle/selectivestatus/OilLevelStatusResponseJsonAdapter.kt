/*
 * Converts between OilLevelStatusResponse and a JSON object whose single known key, value, carries
 * an optional boolean. Unknown keys are skipped, and a missing key leaves value null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OilLevelStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OilLevelStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * A boxed Boolean is used so that JSON null reads as null rather than failing as a primitive
   * boolean would.
   */
  private val valueAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

  /**
   * 44 is 21 for the prefix, 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringBuilder(44)
      .append("GeneratedJsonAdapter(").append("OilLevelStatusResponse").append(')').toString()

  override fun fromJson(reader: JsonReader): OilLevelStatusResponse {
    var value: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value = valueAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OilLevelStatusResponse(
        value = value
    )
  }

  override fun toJson(writer: JsonWriter, value_: OilLevelStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // The flag is written under the key value, the same name fromJson matches at index 0.
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
