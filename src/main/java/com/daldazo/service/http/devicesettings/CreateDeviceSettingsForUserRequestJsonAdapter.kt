/*
 * Converts CreateDeviceSettingsForUserRequest to and from a JSON object with a single
 * deviceSettings member, handing the nested object to the DeviceSettings adapter obtained from
 * Moshi. fromJson treats that member as required: an explicit JSON null throws Util.unexpectedNull
 * inside the loop, a missing key throws Util.missingProperty once the object ends, and unknown
 * names are skipped.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateDeviceSettingsForUserRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateDeviceSettingsForUserRequest>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("deviceSettings")

  private val deviceSettingsAdapter: JsonAdapter<CreateDeviceSettingsForUserRequest.DeviceSettings>
      = moshi.adapter(CreateDeviceSettingsForUserRequest.DeviceSettings::class.java, emptySet(),
      "deviceSettings")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CreateDeviceSettingsForUserRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateDeviceSettingsForUserRequest {
    reader.beginObject()
    var deviceSettings: CreateDeviceSettingsForUserRequest.DeviceSettings? = null
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        // Failing at the value itself separates an explicit null from a key that never appeared.
        0 -> deviceSettings = deviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "deviceSettings", "deviceSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // deviceSettings can only be null here when the key was absent, because an explicit null
    // already threw inside the loop.
    return CreateDeviceSettingsForUserRequest(
        deviceSettings = deviceSettings ?: throw
            Util.missingProperty("deviceSettings", "deviceSettings", reader)
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CreateDeviceSettingsForUserRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceSettings")
    // The nested object, including its platform, is written entirely by the DeviceSettings
    // adapter.
    deviceSettingsAdapter.toJson(writer, value.deviceSettings)
    writer.endObject()
  }
}
