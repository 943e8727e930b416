/*
 * Maps DeviceSettingsResponse to and from a JSON object whose single optional key,
 * "deviceSettings", holds a list. Each element is handled by the DeviceSetting adapter through
 * Moshi. Unknown names are skipped. A missing or null list becomes a null field, and toJson writes
 * that field back under the same name.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DeviceSettingsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeviceSettingsResponse>() {
  /**
   * Only one name is recognised, so selectName returns 0 for deviceSettings and -1 for anything
   * else.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("deviceSettings")

  private val deviceSettingsAdapter: JsonAdapter<List<DeviceSetting>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DeviceSetting::class.java),
      emptySet(), "deviceSettings")

  /**
   * 44 = 21 for the prefix + 22 for "DeviceSettingsResponse" + 1 for ')'.
   */
  override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("DeviceSettingsResponse").append(')') }

  override fun fromJson(reader: JsonReader): DeviceSettingsResponse {
    var deviceSettings: List<DeviceSetting>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> deviceSettings = deviceSettingsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} and {"deviceSettings":null} both produce deviceSettings = null, and neither throws.
    return DeviceSettingsResponse(
        deviceSettings = deviceSettings
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeviceSettingsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceSettings")
    deviceSettingsAdapter.toJson(writer, value_.deviceSettings)
    writer.endObject()
  }
}
