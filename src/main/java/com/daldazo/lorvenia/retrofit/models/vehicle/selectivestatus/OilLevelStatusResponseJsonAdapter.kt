/*
 * Converts between a JSON object with one "value" key and OilLevelStatusResponse, whose single
 * field is a nullable Boolean. fromJson walks the object's names, keeps only "value" and skips
 * every other key; toJson writes that one name.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OilLevelStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OilLevelStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * javaObjectType asks for the boxed Boolean, so the field can hold null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "value")

  /**
   * Capacity 44 is exact: 21 chars of the prefix, 22 of the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OilLevelStatusResponse").append(')') }

  override fun fromJson(reader: JsonReader): OilLevelStatusResponse {
    var value_: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing key leaves value null; a repeated key keeps the last value read.
        0 -> value_ = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OilLevelStatusResponse(
        value = value_,
    )
  }

  override fun toJson(writer: JsonWriter, value_: OilLevelStatusResponse?) {
    // A null response throws instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
