/*
 * Converts Notification.VehicleGarsaRenStatusChanged to and from a JSON object whose only
 * recognised key is "vin", which must hold a non-null string. Reading matches each name against
 * options, hands the value to vinAdapter, and builds the object only after the closing brace is
 * consumed. Writing emits that same single key, so output can be read back unchanged.
 */
package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [Notification.VehicleGarsaRenStatusChanged]
 */
public class Notification_VehicleGarsaRenStatusChangedJsonAdapter(moshi: Moshi) :
        JsonAdapter<Notification.VehicleGarsaRenStatusChanged>() {
  public val options: JsonReader.Options = JsonReader.Options.of("vin")

  public val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

  override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("Notification.VehicleGarsaRenStatusChanged")
    append(')')
  }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): Notification.VehicleGarsaRenStatusChanged {
    var vin: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "vin" that is present but null fails here with unexpectedNull, while an absent key
        // reaches missingProperty after the loop, so {} and {"vin":null} give different errors.
        0 -> vin = vinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Notification.VehicleGarsaRenStatusChanged(
        vin = vin ?: throw Util.missingProperty("vin", "vin", reader)
        )
  }

  override fun toJson(writer: JsonWriter, value_: Notification.VehicleGarsaRenStatusChanged?) {
    if (value_ == null) {
      // This adapter never writes JSON null itself; callers that need null must wrap it with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    vinAdapter.toJson(writer, value_.vin)
    writer.endObject()
  }
}
