/*
 * Converts CreateOrUpdateDeviceSettingsRequest to and from a JSON object with Moshi, giving each
 * field to a nested adapter that is resolved once at construction. fromJson matches each name
 * against nameOptions by index, keeps the last value seen for each field and skips unknown names.
 * Once the object closes, it builds the request and throws if deviceId, enabled or platform is
 * absent or JSON null. toJson writes all five names in one fixed order, including both list fields
 * when they are null.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreateOrUpdateDeviceSettingsRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateOrUpdateDeviceSettingsRequest>() {
  /**
   * selectName returns the position of the matched name, so this order must agree with the when
   * branches in fromJson: 0 = deviceId through 4 = vehicleRestrictedTopics.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("deviceId",
      "enabled", "globalRestrictedTopics", "platform", "vehicleRestrictedTopics")

  private val deviceIdAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "deviceId")

  private val enabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  private val globalRestrictedTopicsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "globalRestrictedTopics")

  private val vehicleRestrictedTopicsAdapter: JsonAdapter<List<CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics::class.java), emptySet(),
      "vehicleRestrictedTopics")

  /**
   * The capacity 57 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 35 for
   * the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("CreateOrUpdateDeviceSettingsRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateOrUpdateDeviceSettingsRequest {
    // Every local starts null so that, after the loop, a key that never appeared can be told apart
    // from one that did.
    var deviceId: String? = null
    var enabled: Boolean? = null
    var globalRestrictedTopics: List<String>? = null
    var platform: String? = null
    var vehicleRestrictedTopics: List<CreateOrUpdateDeviceSettingsRequest.VehicleRestrictedTopics>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name that repeats simply overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(nameOptions)) {
        0 -> deviceId = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
            "deviceId", reader)
        1 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        // There is no null check here, so an explicit JSON null and a missing key both leave
        // globalRestrictedTopics null, which the constructor accepts.
        2 -> globalRestrictedTopics = globalRestrictedTopicsAdapter.fromJson(reader)
        // platform reuses the String adapter built for deviceId because both fields are non-null
        // strings.
        3 -> platform = deviceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
            "platform", reader)
        4 -> vehicleRestrictedTopics =
            vehicleRestrictedTopicsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // unexpectedNull above handles a key that is present but null, while missingProperty here
    // handles a key never seen. Checks run in argument order, so if both deviceId and platform are
    // absent, the error names deviceId.
    return CreateOrUpdateDeviceSettingsRequest(
        deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        globalRestrictedTopics = globalRestrictedTopics,
        platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
        vehicleRestrictedTopics = vehicleRestrictedTopics
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateOrUpdateDeviceSettingsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    deviceIdAdapter.toJson(writer, value_.deviceId)
    writer.name("enabled")
    enabledAdapter.toJson(writer, value_.enabled)
    writer.name("globalRestrictedTopics")
    globalRestrictedTopicsAdapter.toJson(writer, value_.globalRestrictedTopics)
    writer.name("platform")
    // Output names follow the nameOptions order, and platform goes through the shared String
    // adapter.
    deviceIdAdapter.toJson(writer, value_.platform)
    writer.name("vehicleRestrictedTopics")
    vehicleRestrictedTopicsAdapter.toJson(writer, value_.vehicleRestrictedTopics)
    writer.endObject()
  }
}
