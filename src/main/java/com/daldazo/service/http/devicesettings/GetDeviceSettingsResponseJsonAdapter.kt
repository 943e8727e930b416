/*
 * Reads and writes GetDeviceSettingsResponse as a JSON object with one key, devices, and hands the
 * list contents to an adapter that Moshi resolves for Device elements. fromJson keeps only the
 * devices value and discards any other key. toJson always writes the devices name and passes the
 * list, which may be null, on to that list adapter.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GetDeviceSettingsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeviceSettingsResponse>() {
    /**
     * selectName returns 0 for devices and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("devices")

    private val devicesAdapter: JsonAdapter<List<GetDeviceSettingsResponse.Device>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetDeviceSettingsResponse.Device::class.java), emptySet(), "devices")

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(GetDeviceSettingsResponse)") }

    override fun fromJson(reader: JsonReader): GetDeviceSettingsResponse {
        var devices: List<GetDeviceSettingsResponse.Device>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated devices key overwrites the earlier value, and an absent key leaves
            // devices null.
            when (reader.selectName(options)) {
                0 -> devices = devicesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetDeviceSettingsResponse(
            devices = devices,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetDeviceSettingsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("devices")
        devicesAdapter.toJson(writer, value.devices)
        writer.endObject()
    }
}
