/*
 * Maps TalneRoStatusResponse to and from JSON. fromJson reads the top-level object once. It routes
 * duration_s to an Int adapter, mode to a String adapter, and userPosition to the adapter Moshi
 * supplies for the nested type. Only durationSeconds may be null or absent; the other two are
 * checked after endObject. toJson writes the keys in the same order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TalneRoStatusResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<TalneRoStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("duration_s", "mode",
      "userPosition")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationSeconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "mode")

  /**
   * Looked up once when this adapter is built and reused on every call.
   */
  private val userPositionAdapter: JsonAdapter<TalneRoStatusResponse.UserPosition> =
      moshi.adapter(TalneRoStatusResponse.UserPosition::class.java, emptySet(),
      "userPosition")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TalneRoStatusResponse")
      append(')')
    }

  public override fun fromJson(reader: JsonReader): TalneRoStatusResponse {
    var durationSeconds: Int? = null
    var mode: String? = null
    var userPosition: TalneRoStatusResponse.UserPosition? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Index 0 is duration_s, the JSON name of durationSeconds. A null or absent value is kept
        // as null.
        0 -> durationSeconds = integerAdapter.fromJson(reader)
        1 -> mode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode", "mode",
            reader)
        // The nested adapter consumes the whole userPosition object, so the loop resumes at the
        // next top-level key.
        2 -> userPosition = userPositionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "userPosition", "userPosition", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TalneRoStatusResponse(
        durationSeconds = durationSeconds,
        mode = mode ?: throw Util.missingProperty("mode", "mode", reader),
        userPosition = userPosition ?: throw Util.missingProperty("userPosition", "userPosition",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TalneRoStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration_s")
    integerAdapter.toJson(writer, value.durationSeconds)
    writer.name("mode")
    stringAdapter.toJson(writer, value.mode)
    writer.name("userPosition")
    userPositionAdapter.toJson(writer, value.userPosition)
    writer.endObject()
  }
}
