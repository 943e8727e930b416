/*
 * Hands the value of the one known key, error, to the adapter Moshi returns for
 * ErrorResponse.Error and wraps the result in ErrorResponse. No key is required: a body without
 * error, e.g. {}, gives ErrorResponse(error = null), and toJson writes the error key back.
 */
package com.daldazo.service.http.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads the error body into ErrorResponse; any other key is skipped.
 */
public class ErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("error")

  /**
   * Typed as nullable, so the field can stay null when the body has no usable error object.
   */
  private val nullableErrorAdapter: JsonAdapter<ErrorResponse.Error?> =
      moshi.adapter(ErrorResponse.Error::class.java, emptySet(), "error")

  public override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"

  public override fun fromJson(reader: JsonReader): ErrorResponse {
    var error: ErrorResponse.Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is the only name in options; every other key lands in the -1 branch.
      when (reader.selectName(options)) {
        0 -> error = nullableErrorAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorResponse(error = error)
  }

  public override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      // A null root value throws; nullSafe() wraps the adapter to allow it.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("error")
    nullableErrorAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
