/*
 * Reads and writes DeviceSettings JSON, requiring deviceId and letting platform fall back to its
 * Kotlin default when the key is absent. While reading, mask0 records which defaulted parameters
 * were present; when all were, the ordinary constructor runs, otherwise a reflective call to the
 * constructor that takes the mask lets Kotlin fill in the defaults. That reflective constructor is
 * looked up once and kept in cachedConstructor for later calls.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateDeviceSettingsForUserRequest_DeviceSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateDeviceSettingsForUserRequest.DeviceSettings>() {
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("deviceId", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "deviceId")

  /**
   * Volatile makes a constructor stored by one thread visible to others; two first calls racing
   * only repeat the same lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<CreateDeviceSettingsForUserRequest.DeviceSettings>? =
      null

  override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("CreateDeviceSettingsForUserRequest.DeviceSettings").
      append(')') }

  override fun fromJson(reader: JsonReader): CreateDeviceSettingsForUserRequest.DeviceSettings {
    reader.beginObject()
    var deviceId: String? = null
    var platform: String? = null
    // Each set bit means "use the default" for the parameter at that position; bit 1 (0x2) belongs
    // to platform, the second parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        0 -> {
          deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "deviceId", reader)
        }
        1 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          // Clearing bit 1 turns -1 into 0xfffffffd, marking platform as supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"deviceId":"a","platform":"iOS"} leaves mask0 at 0xfffffffd, so this branch runs
    // and the cast holds because platform was read.
    if (mask0 == 0xfffffffd.toInt()) {
      return CreateDeviceSettingsForUserRequest.DeviceSettings(
          deviceId = deviceId ?:
              throw Util.missingProperty("deviceId", "deviceId", reader),
          platform = platform as String
      )
    }
    val localConstructor: Constructor<CreateDeviceSettingsForUserRequest.DeviceSettings> =
        this.cachedConstructor ?:
    CreateDeviceSettingsForUserRequest.DeviceSettings::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
    // Example: {"deviceId":"a"} keeps mask0 at -1, so platform goes in as null and the constructor
    // substitutes "Android".
    return localConstructor.newInstance(
        deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader),
        /* platform = */ platform,
        /* mask0 = */ mask0,
        /* constructorMarker = */ null
    )
  }

  override fun toJson(writer: JsonWriter, `value`: CreateDeviceSettingsForUserRequest.DeviceSettings?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deviceId")
    stringAdapter.toJson(writer, value.deviceId)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }
}
