/*
 * Reads and writes DevicesResponse as an object with one "devices" array, and hands each element
 * to the Device adapter that Moshi resolves for the list type. Unknown names are skipped. A
 * missing or null "devices" key yields a response with a null list.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DevicesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DevicesResponse>() {
    private val options = JsonReader.Options.of("devices")

    /**
     * The parameterized List<Device> type lets Moshi choose both the list adapter and its element
     * adapter, once per adapter instance.
     */
    private val nullableListOfDeviceAdapter =
        moshi.adapter<List<DevicesResponse.Device>?>(
            Types.newParameterizedType(List::class.java, DevicesResponse.Device::class.java), emptySet(),
            "devices")

    override fun toString(): String = "GeneratedJsonAdapter(" + "DevicesResponse" + ")"

    override fun fromJson(reader: JsonReader): DevicesResponse {
        var devices: List<DevicesResponse.Device>? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated "devices" key overwrites the earlier value, so the last one wins.
                    devices = nullableListOfDeviceAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return DevicesResponse(
            devices = devices
        )
    }

    override fun toJson(writer: JsonWriter, value_: DevicesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("devices")
        // The key is always written, even when the list is null.
        nullableListOfDeviceAdapter.toJson(writer, value_.devices)
        writer.endObject()
    }
}
