/*
 * Reads and writes UpdateDeviceSettingsForUserRequest as a JSON object with one key,
 * "deviceSettings", whose value is handed to the Moshi adapter for the nested DeviceSettings type.
 * fromJson keeps that value and skips any other keys, then builds the request. toJson writes the
 * single key and delegates the value.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateDeviceSettingsForUserRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateDeviceSettingsForUserRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceSettings")

  private val deviceSettingsAdapter: JsonAdapter<UpdateDeviceSettingsForUserRequest.DeviceSettings>
      = moshi.adapter(UpdateDeviceSettingsForUserRequest.DeviceSettings::class.java, emptySet(),
      "deviceSettings")

  /**
   * The capacity of 56 equals the length of the resulting string, so the builder never grows.
   */
  public override fun toString(): String =
      StringBuilder(56).append("GeneratedJsonAdapter(").append("UpdateDeviceSettingsForUserRequest").append(')').toString()

  public override fun fromJson(reader: JsonReader): UpdateDeviceSettingsForUserRequest {
    var deviceSettings: UpdateDeviceSettingsForUserRequest.DeviceSettings? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null value is rejected at once instead of being left to the missing-key check, so
        // the error reports an unexpected null.
        0 -> deviceSettings =
            deviceSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceSettings",
            "deviceSettings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // deviceSettings is still null here only when the key never appeared, which produces a
    // missing-property error.
    return UpdateDeviceSettingsForUserRequest(
        deviceSettings = deviceSettings ?: throw Util.missingProperty("deviceSettings", "deviceSettings",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateDeviceSettingsForUserRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceSettings")
    deviceSettingsAdapter.toJson(writer, value_.deviceSettings)
    writer.endObject()
  }
}
