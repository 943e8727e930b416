/*
 * Serializes Notification.IxteTecChanged as a JSON object holding one required string, "vin".
 * Reading loops over the object's names, matches "vin" against the prepared options, discards
 * unmatched pairs, and fails if vin never arrived or was null. Writing rejects a null model and
 * otherwise emits the vin field alone.
 */
package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Notification_IxteTecChangedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification.IxteTecChanged>() {

  private val options: JsonReader.Options = JsonReader.Options.of("vin")

  private val vinAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "vin")

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("Notification.IxteTecChanged").append(')')
  }

  override fun fromJson(reader: JsonReader): Notification.IxteTecChanged {
    var vin: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null here throws rather than being stored, so vin can only stay null when the key is
          // absent.
          vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // Absence and explicit null are told apart: this line reports the key as missing, the earlier
    // branch reports it as null.
    return Notification.IxteTecChanged(
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Notification.IxteTecChanged?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)

    writer.endObject()
  }
}
