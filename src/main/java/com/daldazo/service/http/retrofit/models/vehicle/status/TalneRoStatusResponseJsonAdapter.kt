/*
 * Converts TalneRoStatusResponse to and from JSON, mapping the JSON key duration_s to the
 * durationSeconds property in both directions. fromJson reads the keys in any order and ignores
 * unknown keys. It hands the userPosition object to the UserPosition adapter that Moshi supplies.
 * mode and userPosition must both be present and non-null, while durationSeconds may be missing or
 * null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TalneRoStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TalneRoStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration_s", "mode",
      "userPosition")

  private val durationAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationSeconds")

  private val modeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mode")

  /**
   * This adapter is fetched from moshi at construction, so all UserPosition reading and writing is
   * delegated to whatever adapter moshi holds for that class.
   */
  private val userPositionAdapter: JsonAdapter<TalneRoStatusResponse.UserPosition> =
      moshi.adapter(TalneRoStatusResponse.UserPosition::class.java, emptySet(), "userPosition")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TalneRoStatusResponse").
      append(')') }

  override fun fromJson(reader: JsonReader): TalneRoStatusResponse {
    var durationSeconds: Int? = null
    var mode: String? = null
    var userPosition: TalneRoStatusResponse.UserPosition? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          durationSeconds = this.durationAdapter.fromJson(reader)
        }
        1 -> {
          mode = this.modeAdapter.fromJson(reader)
          if (mode == null) {
            throw Util.unexpectedNull("mode", "mode", reader)
          }
        }
        2 -> {
          // The nested adapter consumes the whole userPosition object, including its own
          // beginObject and endObject calls.
          userPosition = this.userPositionAdapter.fromJson(reader)
          if (userPosition == null) {
            throw Util.unexpectedNull("userPosition", "userPosition", reader)
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mode is checked before userPosition, so an object lacking both reports mode as missing. For
    // example, {"duration_s": 30, "userPosition": {...}} passes the loop but throws here.
    if (mode == null) {
      throw Util.missingProperty("mode", "mode", reader)
    }
    if (userPosition == null) {
      throw Util.missingProperty("userPosition", "userPosition", reader)
    }
    return TalneRoStatusResponse(durationSeconds, mode, userPosition)
  }

  override fun toJson(writer: JsonWriter, value: TalneRoStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      // The key duration_s is written, not durationSeconds, so the output reads back through this
      // same adapter's options.
      writer.name("duration_s")
      this.durationAdapter.toJson(writer, value.durationSeconds)
      writer.name("mode")
      this.modeAdapter.toJson(writer, value.mode)
      writer.name("userPosition")
      this.userPositionAdapter.toJson(writer, value.userPosition)
      writer.endObject()
    }
  }
}
