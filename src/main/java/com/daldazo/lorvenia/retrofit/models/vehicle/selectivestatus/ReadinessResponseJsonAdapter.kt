/*
 * Reads and writes ReadinessResponse, whose single "readinessStatus" field holds a generic
 * SelectiveStatusResponse. The nested object is handed whole to an adapter fetched for the fully
 * parameterized type. fromJson skips other keys, and toJson writes only that one field.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReadinessResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReadinessResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("readinessStatus")

  /**
   * Types.newParameterizedType keeps the type arguments ReadinessStatusResponse and EmptyBody, so
   * Moshi looks up an adapter for that exact generic type rather than the raw class.
   */
  private val nullableSelectiveStatusResponseOfReadinessStatusResponseAndEmptyBodyAdapter:
      JsonAdapter<SelectiveStatusResponse<ReadinessStatusResponse, EmptyBody>?> =
      moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
      ReadinessStatusResponse::class.java, EmptyBody::class.java), emptySet(), "readinessStatus")

  /**
   * 39 = 21 prefix chars + 17 for the class name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ReadinessResponse").append(')') }

  override fun fromJson(reader: JsonReader): ReadinessResponse {
    // Stays null when the key is missing.
    var readinessStatus: SelectiveStatusResponse<ReadinessStatusResponse, EmptyBody>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> readinessStatus = nullableSelectiveStatusResponseOfReadinessStatusResponseAndEmptyBodyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReadinessResponse(
        readinessStatus = readinessStatus,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReadinessResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("readinessStatus")
    nullableSelectiveStatusResponseOfReadinessStatusResponseAndEmptyBodyAdapter.toJson(writer,
        value_.readinessStatus)
    writer.endObject()
  }
}
