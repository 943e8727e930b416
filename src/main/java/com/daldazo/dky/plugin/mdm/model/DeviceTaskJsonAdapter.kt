/*
 * Converts DeviceTask to and from a JSON object with a single taskInformation key, and hands the
 * nested value to the TaskInformation adapter it gets from the Moshi instance. Reading fails
 * unless that key is present with a non-null value, and any other keys are skipped.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [DeviceTask].
 */
class DeviceTaskJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceTask>() {
    /**
     * selectName returns 0 when the key is taskInformation and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("taskInformation")

    private val taskInformationAdapter: JsonAdapter<TaskInformation> =
        moshi.adapter(TaskInformation::class.java, emptySet(), "taskInformation")

    override fun fromJson(reader: JsonReader): DeviceTask {
        var taskInformation: TaskInformation? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here rather than being stored, and a repeated key overwrites
                // the earlier value, so the last one wins.
                0 -> taskInformation = taskInformationAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("taskInformation", "taskInformation", reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name and then its
                    // value are skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeviceTask(
            taskInformation = taskInformation ?: throw Util.missingProperty("taskInformation", "taskInformation", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeviceTask?) {
        if (value == null) {
            // Writing null needs the nullSafe wrapper, because this method never emits a JSON null
            // itself.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("taskInformation")
        taskInformationAdapter.toJson(writer, value.taskInformation)
        writer.endObject()
    }

    /**
     * The capacity 32 is 21 characters of "GeneratedJsonAdapter(", plus 10 for DeviceTask, plus 1
     * for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DeviceTask").append(')')
    }
}
