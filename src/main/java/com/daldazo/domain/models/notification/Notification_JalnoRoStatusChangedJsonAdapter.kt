/*
 * Turns Notification.JalnoRoStatusChanged into a JSON object with the single key "vin" and back
 * again, using a Moshi String adapter for the value. Input is read in one pass; extra keys are
 * skipped and vin must be present and non-null. Output always has exactly that one key.
 */
package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Notification_JalnoRoStatusChangedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification.JalnoRoStatusChanged>() {

  /**
   * Options are built once per adapter so selectName can match "vin" without allocating a string
   * for each name read.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vin")

  private val vinAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "vin")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("Notification.JalnoRoStatusChanged").append(')')
  }

  override fun fromJson(reader: JsonReader): Notification.JalnoRoStatusChanged {
    var vin: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        }

        -1 -> {
          // For {"vin":"A","extra":1}, "extra" maps to -1, so its name and its value 1 are both
          // consumed and ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return Notification.JalnoRoStatusChanged(
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Notification.JalnoRoStatusChanged?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)

    writer.endObject()
  }
}
