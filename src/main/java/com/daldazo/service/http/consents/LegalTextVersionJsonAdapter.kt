/*
 * Decodes and encodes LegalTextVersion, whose four fields are all optional. Unlike the list
 * adapters, fromJson makes no missing-property or unexpected-null checks: a key that is absent or
 * null just leaves its field null, and unknown keys are skipped. toJson writes every name in a
 * fixed order and passes null values to the shared adapters.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class LegalTextVersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegalTextVersion>() {
  private val nameOptions: JsonReader.Options =
      JsonReader.Options.of("country", "language", "major", "minor")

  /**
   * Shared by both country and language.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country")

  /**
   * javaObjectType requests the boxed Integer adapter, so a JSON null can map to a null Int.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "major")

  /**
   * 38 = 21 for the prefix + 16 for LegalTextVersion + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LegalTextVersion").append(')') }

  override fun fromJson(reader: JsonReader): LegalTextVersion {
    var result0: String? = null
    var result1: String? = null
    var result2: Int? = null
    var result3: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> {
          result0 = stringAdapter.fromJson(reader)
        }
        1 -> {
          result1 = stringAdapter.fromJson(reader)
        }
        2 -> {
          result2 = integerAdapter.fromJson(reader)
        }
        3 -> {
          result3 = integerAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"major":2,"x":true} yields LegalTextVersion(null, null, 2, null).
    return LegalTextVersion(
        country = result0,
        language = result1,
        major = result2,
        minor = result3
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalTextVersion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("major")
    integerAdapter.toJson(writer, value_.major)
    writer.name("minor")
    integerAdapter.toJson(writer, value_.minor)
    writer.endObject()
  }
}
