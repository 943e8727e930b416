/*
 * Maps one vehicle's entry, a vin string and its topic list, to and from a JSON object. Both
 * fields are required. fromJson rejects an explicit null as soon as it is read and a missing key
 * once the object has closed, and it skips any other key. toJson writes topics, then vin.
 */
package com.daldazo.service.http.devicesettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetDeviceSettingsResponse_Device_VehicleRestrictedTopicsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetDeviceSettingsResponse.Device.VehicleRestrictedTopics>() {
    /**
     * Index 0 is topics and 1 is vin, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("topics", "vin")

    private val topicsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "topics")

    private val vinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "vin")

    public override fun toString(): String =
        buildString(78) { append("GeneratedJsonAdapter(GetDeviceSettingsResponse.Device.VehicleRestrictedTopics)") }

    public override fun fromJson(reader: JsonReader):
            GetDeviceSettingsResponse.Device.VehicleRestrictedTopics {
        // The nullable locals record whether each key was seen, and a repeated key keeps its last
        // value.
        var topics: List<String>? = null
        var vin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for topics or vin throws here instead of being stored.
                0 -> topics = topicsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("topics", "topics", reader)
                1 -> vin = vinAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("vin", "vin", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"vin":"V1"} ends the loop with topics still null, which throws
        // missingProperty for topics.
        return GetDeviceSettingsResponse.Device.VehicleRestrictedTopics(
            topics = topics ?: throw Util.missingProperty("topics", "topics", reader),
            vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
        )
    }

    public override fun toJson(writer: JsonWriter,
            value: GetDeviceSettingsResponse.Device.VehicleRestrictedTopics?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("topics")
        topicsAdapter.toJson(writer, value.topics)
        writer.name("vin")
        vinAdapter.toJson(writer, value.vin)
        writer.endObject()
    }
}
