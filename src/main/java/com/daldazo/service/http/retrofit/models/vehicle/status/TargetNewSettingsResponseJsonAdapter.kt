/*
 * Reads and writes one JSON object with status, operation and body entries as a
 * TargetNewSettingsResponse whose body type is the single Type given at construction. fromJson
 * walks the object's names once and matches each against options by index. It reads status and
 * operation through one shared string adapter and body through the adapter for that Type, then
 * requires all three before building the result. toJson writes the three entries in a fixed order
 * with the same adapters.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class TargetNewSettingsResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<TargetNewSettingsResponse<T>>() {
  /**
   * The types array holds the actual argument for T and bodyAdapter reads index 0, so any other
   * length fails here with IllegalArgumentException before Moshi is asked for an adapter.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns 0, 1 or 2 by position in this list, and those are the branch numbers in
   * fromJson, so the order here must match them.
   */
  @JvmField
  val options: JsonReader.Options = JsonReader.Options.of("status", "operation", "body")

  /**
   * Used for both status and operation; the "status" label only names the field in adapter error
   * messages.
   */
  @JvmField
  val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "status")

  @JvmField
  val bodyAdapter: JsonAdapter<T?> = moshi.adapter<Any?>(types[0], emptySet(), "body") as JsonAdapter<T?>

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TargetNewSettingsResponse").append(')')
    }

  override fun fromJson(reader: JsonReader): TargetNewSettingsResponse<T> {
    var status_: String? = null
    var operation_: String? = null
    var body_: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options gives -1 and is skipped together with its value, while a repeated
      // known name overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          status_ = stringAdapter.fromJson(reader)
          if (status_ == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
        }
        1 -> {
          operation_ = stringAdapter.fromJson(reader)
          if (operation_ == null) {
            throw Util.unexpectedNull("operation", "operation", reader)
          }
        }
        2 -> {
          body_ = bodyAdapter.fromJson(reader)
          if (body_ == null) {
            throw Util.unexpectedNull("body", "body", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that is present with JSON null has already failed above as an unexpected null, so
    // these checks catch only absent keys; for example {"status":"a","operation":"b"} fails here
    // on body.
    status_ = status_ ?: throw Util.missingProperty("status", "status", reader)
    operation_ = operation_ ?: throw Util.missingProperty("operation", "operation", reader)
    body_ = body_ ?: throw Util.missingProperty("body", "body", reader)
    return TargetNewSettingsResponse<T>(
        status = status_,
        operation = operation_,
        body = body_
    )
  }

  override fun toJson(writer: JsonWriter, value_: TargetNewSettingsResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written as status, operation, body, whatever order they had when read.
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("operation")
    stringAdapter.toJson(writer, value_.operation)
    writer.name("body")
    bodyAdapter.toJson(writer, value_.body)
    writer.endObject()
  }
}
