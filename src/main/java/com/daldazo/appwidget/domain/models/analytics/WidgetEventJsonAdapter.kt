package com.daldazo.appwidget.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WidgetEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
  )

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "name",
  )

  /**
   * 33 = 21 for "GeneratedJsonAdapter(" + 11 for "WidgetEvent" + 1 for ")".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WidgetEvent").append(')') }

  /**
   * "name" must be present and non-null, otherwise this throws. Extra keys are skipped.
   */
  override fun fromJson(reader: JsonReader): WidgetEvent {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    return WidgetEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
    )
  }

  /**
   * A null value throws, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: WidgetEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.endObject()
  }
}
