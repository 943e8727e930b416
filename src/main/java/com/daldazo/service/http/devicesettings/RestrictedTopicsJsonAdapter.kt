/*
 * Converts RestrictedTopics to and from a JSON object with the keys "topics" and "vin", using
 * Moshi. Reading walks the object once, routes each key through the option table to its delegate
 * adapter and skips unknown keys. Writing always emits both keys in a fixed order.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RestrictedTopicsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RestrictedTopics>() {
  /**
   * The index order here matches the when branches in fromJson: 0 is topics and 1 is vin.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("topics", "vin")

  private val topicsAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "topics")

  private val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  public override fun toString(): String =
      StringBuilder(38).append("GeneratedJsonAdapter(").append("RestrictedTopics").append(')').toString()

  public override fun fromJson(reader: JsonReader): RestrictedTopics {
    var topics: List<String>? = null
    var vin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> topics = topicsAdapter.fromJson(reader)
        // vin is required: an explicit JSON null fails here, and an absent key fails later when
        // the object is built, while topics may be null or absent.
        1 -> vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RestrictedTopics(
        topics = topics,
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RestrictedTopics?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("topics")
    // A null topics list is passed to the delegate as null rather than replaced with an empty
    // list.
    topicsAdapter.toJson(writer, value_.topics)
    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)
    writer.endObject()
  }
}
