/*
 * Converts GarageEvent to and from a JSON object with the keys "name" and "vehicle_count",
 * delegating each value to an adapter taken from the Moshi instance passed in. fromJson reads keys
 * in any order into locals, skips unknown ones, and builds the event only after the object closes,
 * so both keys must have appeared. toJson writes the two keys in a fixed order.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarageEventJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GarageEvent>() {
  /**
   * Key order here fixes what selectName returns: 0 for "name", 1 for "vehicle_count", -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "name",
      "vehicle_count",
  )

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "name",
  )

  private val vehicleCountAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.javaPrimitiveType,
      emptySet(),
      "vehicleCount",
  )

  /**
   * Capacity 33 equals the built text: 21 prefix characters, 11 for the class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("GarageEvent").append(')') }

  override fun fromJson(reader: JsonReader): GarageEvent {
    var name: String? = null
    var vehicleCount: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        1 -> {
            vehicleCount = vehicleCountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleCount", "vehicle_count", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GarageEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        vehicleCount = vehicleCount ?: throw Util.missingProperty("vehicleCount", "vehicle_count",
            reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: GarageEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("vehicle_count")
    vehicleCountAdapter.toJson(writer, value.vehicleCount)
    writer.endObject()
  }
}
