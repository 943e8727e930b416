/*
 * Turns DeviceTaskResponse into a JSON object with a single deviceTask key and back again. The
 * nested object is read and written by the DeviceTask adapter that the Moshi instance returns.
 * Other keys are ignored, but a missing or null deviceTask throws.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [DeviceTaskResponse].
 */
class DeviceTaskResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTaskResponse>() {
    /**
     * selectName returns 0 for deviceTask and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceTask")

    private val deviceTaskAdapter: JsonAdapter<DeviceTask> =
        moshi.adapter(DeviceTask::class.java, emptySet(), "deviceTask")

    override fun fromJson(reader: JsonReader): DeviceTaskResponse {
        var deviceTask: DeviceTask? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null deviceTask throws at once, and a duplicate key keeps only its last value.
                0 -> deviceTask = deviceTaskAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deviceTask", "deviceTask", reader)
                -1 -> {
                    // Skipping only the value would leave the unread name in place, so the name is
                    // skipped first.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceTaskResponse(
            deviceTask = deviceTask ?: throw Util.missingProperty("deviceTask", "deviceTask", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceTaskResponse?) {
        // Callers that may pass null must wrap this adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceTask")
        deviceTaskAdapter.toJson(writer, value.deviceTask)
        writer.endObject()
    }

    /**
     * The capacity 40 is 21 prefix characters plus 18 for DeviceTaskResponse plus 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeviceTaskResponse").append(')')
    }
}
