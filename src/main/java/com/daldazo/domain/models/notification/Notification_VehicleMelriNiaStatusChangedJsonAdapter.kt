/*
 * Maps Notification.VehicleMelriNiaStatusChanged to and from a JSON object that must carry a
 * non-null string "vin" and may carry other, ignored keys. fromJson collects "vin" while looping
 * over names, then checks it after the object closes. toJson rejects a null value and writes the
 * single key through vinAdapter.
 */
package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [Notification.VehicleMelriNiaStatusChanged]
 */
public class Notification_VehicleMelriNiaStatusChangedJsonAdapter(moshi: Moshi) :
        JsonAdapter<Notification.VehicleMelriNiaStatusChanged>() {
  public val options: JsonReader.Options = JsonReader.Options.of("vin")

  public val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("Notification.VehicleMelriNiaStatusChanged")
    append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Notification.VehicleMelriNiaStatusChanged {
    // This stays null until a "vin" key is read. If the key appears twice, each match overwrites
    // it, so the last value wins.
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
    return Notification.VehicleMelriNiaStatusChanged(
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
        )
  }

  /**
   * A null value_ throws at once, before beginObject, so nothing is written to the writer.
   */
  override fun toJson(writer: JsonWriter, value_: Notification.VehicleMelriNiaStatusChanged?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)
    writer.endObject()
  }
}
