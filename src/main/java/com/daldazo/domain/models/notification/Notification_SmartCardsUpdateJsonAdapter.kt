package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter Moshi looks up for [Notification.SmartCardsUpdate] (its @JsonClass asks for a generated one):
 * the class has no properties, so every key of the payload is skipped when read, and an empty
 * object is written.
 */
class Notification_SmartCardsUpdateJsonAdapter(
    @Suppress("UNUSED_PARAMETER") moshi: Moshi
) : JsonAdapter<Notification.SmartCardsUpdate>() {

  override fun toString(): String = "GeneratedJsonAdapter(Notification.SmartCardsUpdate)"

  override fun fromJson(reader: JsonReader): Notification.SmartCardsUpdate {
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return Notification.SmartCardsUpdate()
  }

  override fun toJson(writer: JsonWriter, value_: Notification.SmartCardsUpdate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }
}
