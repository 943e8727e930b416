/*
 * Reads and writes DeviceTaskRequest as a JSON object whose only recognised key is
 * taskInformation. Its value is passed to the TaskInformation adapter resolved from the Moshi
 * instance. Unknown keys are skipped, while an absent key or a null value makes reading throw.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [DeviceTaskRequest].
 */
class DeviceTaskRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTaskRequest>() {
    /**
     * Index 0 matches taskInformation; selectName gives -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskInformation")

    private val taskInformationAdapter: JsonAdapter<TaskInformation> =
        moshi.adapter(TaskInformation::class.java, emptySet(), "taskInformation")

    override fun fromJson(reader: JsonReader): DeviceTaskRequest {
        var taskInformation: TaskInformation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null nested value is rejected here, and if the key appears twice, the later
                // value replaces the earlier one.
                0 -> taskInformation = taskInformationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("taskInformation", "taskInformation", reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so both it and its
                    // value must be consumed before the loop continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before construction, which is when a missing key is reported.
        reader.endObject()
        return DeviceTaskRequest(
            taskInformation = taskInformation ?: throw Util.missingProperty("taskInformation", "taskInformation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceTaskRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskInformation")
        taskInformationAdapter.toJson(writer, value.taskInformation)
        writer.endObject()
    }

    /**
     * The capacity 39 is 21 characters for the prefix, 17 for DeviceTaskRequest and 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeviceTaskRequest").append(')')
    }
}
