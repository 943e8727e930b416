/*
 * Converts one Device between JSON and Kotlin by matching five object keys to per-field adapters
 * that Moshi supplies in the constructor. fromJson gathers each field into a nullable local and
 * ignores unknown keys. It builds the Device only after endObject, so required fields are checked
 * once the whole object has been read. enabled and platform are required and non-null, while
 * deviceId and both topic lists may be absent or null. toJson writes all five keys in declared
 * order.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetDeviceSettingsResponse_DeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeviceSettingsResponse.Device>() {
    /**
     * The option order fixes the when branches in fromJson: deviceId 0, enabled 1,
     * globalRestrictedTopics 2, platform 3, vehicleRestrictedTopics 4. Reordering this list
     * without renumbering those branches would send values to the wrong field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("deviceId", "enabled", "globalRestrictedTopics", "platform",
                "vehicleRestrictedTopics")

    private val deviceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "deviceId")

    /**
     * Obtained for the primitive boolean type, matching the non-null Boolean field.
     */
    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "enabled")

    private val globalRestrictedTopicsAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "globalRestrictedTopics")

    private val platformAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "platform")

    private val vehicleRestrictedTopicsAdapter:
        JsonAdapter<List<GetDeviceSettingsResponse.Device.VehicleRestrictedTopics>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            GetDeviceSettingsResponse.Device.VehicleRestrictedTopics::class.java), emptySet(),
            "vehicleRestrictedTopics")

    public override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(GetDeviceSettingsResponse.Device)") }

    public override fun fromJson(reader: JsonReader): GetDeviceSettingsResponse.Device {
        var deviceId: String? = null
        // enabled is held as Boolean? so that "not seen yet" stays distinct from false until the
        // required check after the loop.
        var enabled: Boolean? = null
        var globalRestrictedTopics: List<String>? = null
        var platform: String? = null
        var vehicleRestrictedTopics:
                List<GetDeviceSettingsResponse.Device.VehicleRestrictedTopics>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deviceId = deviceIdAdapter.fromJson(reader)
                // An explicit JSON null for a required field throws at once, naming the field and
                // the reader's path. A missing key is caught later by missingProperty.
                1 -> enabled = enabledAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enabled", "enabled", reader)
                2 -> globalRestrictedTopics = globalRestrictedTopicsAdapter.fromJson(reader)
                3 -> platform = platformAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("platform", "platform", reader)
                4 -> vehicleRestrictedTopics = vehicleRestrictedTopicsAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value are skipped to keep the reader aligned. For example, in
                    // {"platform":"a","extra":{}} the whole extra object is dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required values are checked only here, so {"platform":"x"} fails with missingProperty
        // for enabled even though platform was valid.
        return GetDeviceSettingsResponse.Device(
            deviceId = deviceId,
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            globalRestrictedTopics = globalRestrictedTopics,
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            vehicleRestrictedTopics = vehicleRestrictedTopics,
        )
    }

    public override fun toJson(writer: JsonWriter, value: GetDeviceSettingsResponse.Device?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in this fixed order, whichever of them were present when the object was
        // read.
        writer.name("deviceId")
        deviceIdAdapter.toJson(writer, value.deviceId)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value.enabled)
        writer.name("globalRestrictedTopics")
        globalRestrictedTopicsAdapter.toJson(writer, value.globalRestrictedTopics)
        writer.name("platform")
        platformAdapter.toJson(writer, value.platform)
        writer.name("vehicleRestrictedTopics")
        vehicleRestrictedTopicsAdapter.toJson(writer, value.vehicleRestrictedTopics)
        writer.endObject()
    }
}
