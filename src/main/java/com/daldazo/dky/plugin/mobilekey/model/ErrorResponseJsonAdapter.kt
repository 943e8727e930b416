/*
 * Maps ErrorResponse to and from a JSON object with two optional string fields. Both fields share
 * one nullable String adapter. Unlike the other adapters here, it makes no null or missing-key
 * checks: an absent or null field just leaves that property null. toJson names both fields on
 * every call, and how a null value is written depends on the writer's settings.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Generated JsonAdapter for [ErrorResponse] */
public class ErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
  /**
   * selectName returns 0 for errorCode and 1 for description, which the branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "description")

  /**
   * The lookup passes errorCode as the field name, yet this same adapter also reads and writes
   * description.
   */
  private val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, setOf(), "errorCode")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ErrorResponse {
    var errorCode: String? = null
    var description: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name appears twice, the later value wins, because each match overwrites the local
        // variable.
        0 -> errorCode = stringAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(
          errorCode = errorCode,
          description = description
        )
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    stringAdapter.toJson(writer, value_.errorCode)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }
}
