/*
 * Converts AppRatingClickEntity to and from a JSON object with two required fields. fromJson
 * matches keys in any order against options, reads clickedAt as a long and clickType as a string,
 * and skips unknown keys. It throws if either field is null or absent. toJson writes clickedAt,
 * then clickType.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppRatingClickEntityJsonAdapter(moshi: Moshi) : JsonAdapter<AppRatingClickEntity>() {
  /**
   * Positions 0 and 1 here are the case numbers matched in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("clickedAt", "clickType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "clickedAt")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "clickType")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AppRatingClickEntity").append(')') }

  public override fun fromJson(reader: JsonReader): AppRatingClickEntity {
    var clickedAt: Long? = null
    var clickType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          clickedAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickedAt",
              "clickedAt", reader)
        }

        1 -> {
          clickType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clickType",
              "clickType", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unmatched name is left unread by selectName, so the name and its value are both
          // skipped.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"clickedAt":5} leaves clickType null and throws missingProperty here.
    return AppRatingClickEntity(
        clickedAt = clickedAt ?: throw Util.missingProperty("clickedAt", "clickedAt", reader),
        clickType = clickType ?: throw Util.missingProperty("clickType", "clickType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AppRatingClickEntity?) {
    // Null input is refused; wrap this adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("clickedAt")
    longAdapter.toJson(writer, value_.clickedAt)
    writer.name("clickType")
    stringAdapter.toJson(writer, value_.clickType)
    writer.endObject()
  }
}
