/*
 * Converts DeviceSetting to and from JSON, where both deviceId and restrictedTopics are optional.
 * fromJson accepts the two names in any order and keeps JSON nulls or absent keys as null. It
 * skips unrecognised names, so extra server fields do not break parsing. toJson always writes both
 * names, and a null field is written through its adapter instead of being left out.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeviceSettingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceSetting>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("deviceId",
      "restrictedTopics")

  /**
   * Typed String? because deviceId in DeviceSetting is nullable, unlike the deviceId in the
   * request.
   */
  private val deviceIdAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "deviceId")

  private val restrictedTopicsAdapter: JsonAdapter<List<RestrictedTopics>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RestrictedTopics::class.java),
      emptySet(), "restrictedTopics")

  /**
   * 35 = 21 for the prefix + 13 for "DeviceSetting" + 1 for ')'.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(").append("DeviceSetting").append(')') }

  override fun fromJson(reader: JsonReader): DeviceSetting {
    var deviceId: String? = null
    var restrictedTopics: List<RestrictedTopics>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // No unexpectedNull check in either branch, because both constructor parameters accept
        // null.
        0 -> deviceId = deviceIdAdapter.fromJson(reader)
        1 -> restrictedTopics = restrictedTopicsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Nothing is required, so an empty object {} yields DeviceSetting(null, null) rather than an
    // error.
    return DeviceSetting(
        deviceId = deviceId,
        restrictedTopics = restrictedTopics
    )
  }

  /**
   * Only the DeviceSetting itself must be non-null; its fields may be null.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceSetting?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("restrictedTopics")
    restrictedTopicsAdapter.toJson(writer, value_.restrictedTopics)
    writer.endObject()
  }
}
