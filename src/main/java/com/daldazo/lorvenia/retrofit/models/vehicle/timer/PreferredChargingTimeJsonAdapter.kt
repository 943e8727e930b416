/*
 * Converts PreferredChargingTime to and from a JSON object using Moshi adapters obtained once at
 * construction. fromJson walks the object's keys, matches each against a fixed name table by
 * index, and holds the values in nullable locals until the object closes, then builds the
 * instance. toJson hands every field, null times included, to its adapter in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PreferredChargingTimeJsonAdapter(moshi: Moshi) : JsonAdapter<PreferredChargingTime>() {

  /**
   * Index order here must match the when branches in fromJson: position 0 is id and 5 is
   * endTimeLocal, so reordering names without the branches assigns values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "enabled", "startTime",
      "startTimeLocal", "endTime", "endTimeLocal")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val enabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "enabled")

  /**
   * One adapter serves all four optional time fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startTime")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PreferredChargingTime").append(')') }

  override fun fromJson(reader: JsonReader): PreferredChargingTime {
    var id: Int? = null
    var enabled: Boolean? = null
    var startTime: String? = null
    var startTimeLocal: String? = null
    var endTime: String? = null
    var endTimeLocal: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not in the table.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for id or enabled throws at once, since neither property may be null.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> enabled = enabledAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enabled", "enabled", reader)
        // Time fields accept JSON null and simply stay null when the key is missing.
        2 -> startTime = stringAdapter.fromJson(reader)
        3 -> startTimeLocal = stringAdapter.fromJson(reader)
        4 -> endTime = stringAdapter.fromJson(reader)
        5 -> endTimeLocal = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A missing id or enabled fails only here, after the whole object is read; for example
    // {"enabled":true} gets this far and then throws for id.
    return PreferredChargingTime(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        startTime = startTime,
        startTimeLocal = startTimeLocal,
        endTime = endTime,
        endTimeLocal = endTimeLocal
    )
  }

  override fun toJson(writer: JsonWriter, value_: PreferredChargingTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("startTimeLocal")
    stringAdapter.toJson(writer, value_.startTimeLocal)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("endTimeLocal")
    stringAdapter.toJson(writer, value_.endTimeLocal)
    writer.endObject()
  }
}
