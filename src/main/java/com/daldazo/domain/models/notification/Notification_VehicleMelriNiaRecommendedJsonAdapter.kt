/*
 * Converts Notification.VehicleMelriNiaRecommended between JSON and its object form, with "vin" as
 * the only field and a required non-null string. Names are matched through options, the string is
 * read or written by vinAdapter, and unknown keys are skipped while reading. Construction happens
 * after the object ends.
 */
package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [Notification.VehicleMelriNiaRecommended]
 */
public class Notification_VehicleMelriNiaRecommendedJsonAdapter(moshi: Moshi) :
        JsonAdapter<Notification.VehicleMelriNiaRecommended>() {
  public val options: JsonReader.Options = JsonReader.Options.of("vin")

  /**
   * Looked up once when the adapter is built and then shared by every fromJson and toJson call.
   */
  public val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

  /**
   * 64 is only a starting capacity for the builder, which grows if the text is longer.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("Notification.VehicleMelriNiaRecommended")
    append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Notification.VehicleMelriNiaRecommended {
    var vin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Notification.VehicleMelriNiaRecommended(
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Notification.VehicleMelriNiaRecommended?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)
    writer.endObject()
  }
}
