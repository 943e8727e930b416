package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter Moshi looks up for [Notification.VehicleListUpdated] (its @JsonClass asks for a generated one):
 * the class has no properties, so every key of the payload is skipped when read, and an empty
 * object is written.
 */
class Notification_VehicleListUpdatedJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<Notification.VehicleListUpdated>() {

  override fun toString(): String = "GeneratedJsonAdapter(Notification.VehicleListUpdated)"

  override fun fromJson(reader: JsonReader): Notification.VehicleListUpdated {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return Notification.VehicleListUpdated()
  }

  override fun toJson(writer: JsonWriter, value_: Notification.VehicleListUpdated?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
