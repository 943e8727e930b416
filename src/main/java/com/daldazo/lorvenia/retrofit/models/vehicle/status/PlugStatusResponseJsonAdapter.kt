/*
 * Maps PlugStatusResponse to and from a JSON object with four string keys. One string adapter is
 * shared by all four fields. fromJson collects values into locals while looping over the object's
 * keys and builds the response once the object closes. toJson writes the keys in the same order as
 * the options table.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlugStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlugStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp",
      "plugConnectionState", "plugLockState", "externalPower")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PlugStatusResponse").append(')') }

  override
      fun fromJson(reader: JsonReader): PlugStatusResponse {
    var carCapturedTimestamp: String? = null
    var plugConnectionState: String? = null
    var plugLockState: String? = null
    var externalPower: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in the options table: 0 is the timestamp, 1 the connection
      // state, 2 the lock state and 3 the external power, so for {"plugLockState":"x"} selectName
      // returns 2.
      when (reader.selectName(options)) {
        0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
        1 -> plugConnectionState = stringAdapter.fromJson(reader)
        2 -> plugLockState = stringAdapter.fromJson(reader)
        3 -> externalPower = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName has already removed the unknown key, so skipValue drops its value whole, even
          // a nested object or array, and parsing resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlugStatusResponse(
        carCapturedTimestamp = carCapturedTimestamp,
        plugConnectionState = plugConnectionState,
        plugLockState = plugLockState,
        externalPower = externalPower
    )
  }

  override
      fun toJson(writer: JsonWriter, value_: PlugStatusResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("carCapturedTimestamp")
    stringAdapter.toJson(writer, value_.carCapturedTimestamp)
    writer.name("plugConnectionState")
    stringAdapter.toJson(writer, value_.plugConnectionState)
    writer.name("plugLockState")
    stringAdapter.toJson(writer, value_.plugLockState)
    writer.name("externalPower")
    stringAdapter.toJson(writer, value_.externalPower)
    writer.endObject()
  }
}
