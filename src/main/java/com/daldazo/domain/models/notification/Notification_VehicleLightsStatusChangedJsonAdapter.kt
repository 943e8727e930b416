/*
 * Reads and writes Notification.VehicleLightsStatusChanged as a one-key JSON object holding a
 * required string "vin". fromJson walks the object's names, keeps the value matched at index 0,
 * and skips the rest. toJson writes {"vin":...} through the same vinAdapter, so reading and
 * writing share one string conversion.
 */
package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [Notification.VehicleLightsStatusChanged]
 */
public class Notification_VehicleLightsStatusChangedJsonAdapter(moshi: Moshi) :
        JsonAdapter<Notification.VehicleLightsStatusChanged>() {
  /**
   * With a single name, selectName returns 0 for "vin" and -1 for anything else, so
   * {"vin":"X","x":1} reads as vin "X" and extra keys are never rejected.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("vin")

  public val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("Notification.VehicleLightsStatusChanged")
    append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Notification.VehicleLightsStatusChanged {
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
    // The missing-key check runs only after endObject, so the whole object has been consumed
    // before a missing "vin" throws.
    return Notification.VehicleLightsStatusChanged(
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Notification.VehicleLightsStatusChanged?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)
    writer.endObject()
  }
}
