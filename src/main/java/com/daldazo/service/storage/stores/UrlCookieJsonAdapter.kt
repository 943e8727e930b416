/*
 * Converts UrlCookie to and from JSON objects, with one String adapter serving both properties.
 * Both properties are required: a JSON null throws while reading, and a missing name throws once
 * the object is closed. Unknown names are skipped.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UrlCookieJsonAdapter(moshi: Moshi) : JsonAdapter<UrlCookie>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "cookie")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UrlCookie").append(')')
  }

  public override fun fromJson(reader: JsonReader): UrlCookie {
    var url: String? = null
    var cookie: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name repeats, the later value replaces the earlier one.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> cookie = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cookie", "cookie", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"url":"a"} the loop ends with cookie still null, so construction throws missingProperty
    // for cookie.
    return UrlCookie(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        cookie = cookie ?: throw Util.missingProperty("cookie", "cookie", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UrlCookie?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    // Both names are always written, with url first.
    stringAdapter.toJson(writer, value_.url)
    writer.name("cookie")
    stringAdapter.toJson(writer, value_.cookie)
    writer.endObject()
  }
}
