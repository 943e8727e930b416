/*
 * Maps UpdateDeviceSettingsForUserRequest.DeviceSettings to and from a JSON object with the keys
 * deviceId, enabled and loudPushes. fromJson collects each known key into a nullable local and
 * skips any others. Once the object closes, it checks that deviceId and enabled were present.
 * loudPushes stays null when it is absent or null. toJson writes all three keys in a fixed order.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateDeviceSettingsForUserRequest_DeviceSettingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateDeviceSettingsForUserRequest.DeviceSettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "enabled",
      "loudPushes")

  private val deviceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "enabled")

  /**
   * Built from the boxed Boolean class so that JSON null is accepted, whereas enabledAdapter is
   * built from the primitive class.
   */
  private val loudPushesAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "loudPushes")

  public override fun toString(): String =
      StringBuilder(71).append("GeneratedJsonAdapter(").append("UpdateDeviceSettingsForUserRequest.DeviceSettings").append(')').toString()

  public override fun fromJson(reader: JsonReader): UpdateDeviceSettingsForUserRequest.DeviceSettings {
    var deviceId: String? = null
    var enabled: Boolean? = null
    var loudPushes: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> deviceId =
            deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
        // enabled has no default. If the key is absent, construction below fails, even though
        // false would be a valid value.
        1 -> enabled =
            enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
        2 -> loudPushes = loudPushesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required local is checked here, after the whole object has been read. A duplicate key
    // leaves the last value read.
    return UpdateDeviceSettingsForUserRequest.DeviceSettings(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        loudPushes = loudPushes
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: UpdateDeviceSettingsForUserRequest.DeviceSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("loudPushes")
    // When loudPushes is null, this writes null, or drops the pair if the writer's serializeNulls
    // setting is off.
    loudPushesAdapter.toJson(writer, value_.loudPushes)
    writer.endObject()
  }
}
