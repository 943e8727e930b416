/*
 * Converts between JSON objects and Error values with Moshi, delegating each field to an adapter
 * obtained once from the supplied Moshi in the constructor. Reading walks the object's names
 * through a prebuilt options table, keeps each recognized value in a local, skips unknown names,
 * and builds the Error only after the closing brace so that missing required fields can be
 * reported. Writing emits the six fields in a fixed order matching the class declaration.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  /**
   * Index order here must match the when branches in fromJson: selectName returns 0 for "code"
   * through 5 for "retry", or -1 for a name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "errorTimeStamp", "group",
      "info", "message", "retry")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * One adapter serves both errorTimeStamp and info, since both are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorTimeStamp")

  private val groupAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "group")

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val retryAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "retry")

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Error").append(')') }

  override fun fromJson(reader: JsonReader): Error {
    var code: Int? = null
    var errorTimeStamp: String? = null
    var group: Int? = null
    var info: String? = null
    var message: String? = null
    var retry: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for code fails here at once, while a code key that is absent altogether is
          // only caught after the loop.
          code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        }
        1 -> errorTimeStamp = stringAdapter.fromJson(reader)
        2 -> group = groupAdapter.fromJson(reader)
        3 -> info = stringAdapter.fromJson(reader)
        4 -> {
          message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
              "message", reader)
        }
        5 -> retry = retryAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields still null at this point throw with the reader's path; for example
    // {"code":5} fails on message, while the optional fields simply stay null.
    return Error(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        errorTimeStamp = errorTimeStamp,
        group = group,
        info = info,
        message = message ?: throw Util.missingProperty("message", "message", reader),
        retry = retry
    )
  }

  override fun toJson(writer: JsonWriter, value_: Error?) {
    if (value_ == null) {
      // Null values must be handled by wrapping this adapter with nullSafe(), because this method
      // rejects them outright.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("errorTimeStamp")
    stringAdapter.toJson(writer, value_.errorTimeStamp)
    writer.name("group")
    groupAdapter.toJson(writer, value_.group)
    writer.name("info")
    stringAdapter.toJson(writer, value_.info)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("retry")
    retryAdapter.toJson(writer, value_.retry)
    writer.endObject()
  }
}
