/*
 * Converts RecurringTimerResponse objects to and from JSON objects with three keys using Moshi.
 * fromJson reads the keys in any order into local variables, skips unknown keys, and builds the
 * result only after the object is closed. toJson writes all three keys in a fixed order. startTime
 * and startTimeLocal share one nullable String adapter.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class RecurringTimerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringTimerResponse>() {
    /**
     * The order of these names sets the index that selectName returns (0 recurringOn, 1 startTime,
     * 2 startTimeLocal), and the when branches in fromJson rely on it.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "recurringOn", "startTime", "startTimeLocal",
    )
    private val recurringOnAdapter: JsonAdapter<RecurringOnResponse> =
        moshi.adapter(
            RecurringOnResponse::class.java, emptySet(), "recurringOn",
        )

    private val startTimeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startTime",
    )

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(RecurringTimerResponse)") }

    override fun fromJson(reader: JsonReader): RecurringTimerResponse {
        reader.beginObject()
        var recurringOn: RecurringOnResponse? = null
        var startTime: String? = null
        var startTimeLocal: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    // An explicit JSON null for recurringOn throws here. A key that is absent
                    // leaves the local null and is caught later by missingProperty.
                    recurringOn = recurringOnAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "recurringOn",
                            "recurringOn",
                            reader,
                        )
                }

                1 -> startTime = startTimeAdapter.fromJson(reader)

                2 -> startTimeLocal = startTimeAdapter.fromJson(reader)

                -1 -> {
                    // Unknown keys return -1. Both the name and its value must be consumed so the
                    // reader stays positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // startTime and startTimeLocal are allowed to stay null when their keys are absent or
        // null.
        return RecurringTimerResponse(
            recurringOn = recurringOn ?: throw Util.missingProperty(
                "recurringOn", "recurringOn", reader,
            ),
            startTime = startTime,
            startTimeLocal = startTimeLocal,
        )
    }

    override fun toJson(writer: JsonWriter, value: RecurringTimerResponse?) {
        // A null value throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurringOn")
        recurringOnAdapter.toJson(writer, value.recurringOn)
        writer.name("startTime")
        startTimeAdapter.toJson(writer, value.startTime)
        writer.name("startTimeLocal")
        startTimeAdapter.toJson(writer, value.startTimeLocal)
        writer.endObject()
    }
}
