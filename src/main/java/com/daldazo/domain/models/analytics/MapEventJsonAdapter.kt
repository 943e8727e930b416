/*
 * Converts MapEvent to and from a JSON object whose only known key is "name"; other keys are
 * skipped on read. fromJson rejects a null name as soon as it is read, and a missing name once the
 * object closes. toJson throws on a null event and otherwise writes the single key.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MapEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MapEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
  )

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "name",
  )

  /**
   * Capacity 30 equals 21 prefix characters, 8 for the class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MapEvent").append(')') }

  override fun fromJson(reader: JsonReader): MapEvent {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "name" key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> {
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MapEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: MapEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
