/*
 * Converts a JSON object with a single locale key to and from LocaleResponse. Because locale has
 * no default, fromJson needs no bitmask or reflection. A missing key and a JSON null both produce
 * a LocaleResponse with a null locale, and any other keys are skipped.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LocaleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LocaleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("locale")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "locale")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LocaleResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LocaleResponse {
    var locale: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> locale = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If locale appears more than once, the last value read wins.
    return LocaleResponse(
        locale = locale
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LocaleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("locale")
    // A null locale is still handed to the String adapter, so the key is always written.
    stringAdapter.toJson(writer, value_.locale)
    writer.endObject()
  }
}
