/*
 * Builds ErrorResponse.Error by reading only its code as a nullable Int, so callers tell failures
 * apart by that number alone. An object without a code key gives code = null. toJson writes the
 * code back under the same key.
 */
package com.daldazo.service.http.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads the error object into ErrorResponse.Error; any other key is skipped.
 */
public class ErrorResponse_ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse.Error>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  /**
   * javaObjectType asks Moshi for the boxed Integer adapter, not the primitive int one, which lets
   * code hold null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "code")

  public override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse.Error)"

  public override fun fromJson(reader: JsonReader): ErrorResponse.Error {
    var code: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated code key keeps its last value.
        0 -> code = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse.Error(code = code)
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorResponse.Error?) {
    if (value_ == null) {
      // A null root value throws; nullSafe() wraps the adapter to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    nullableIntAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
