/*
 * Reads and writes RecurringTimerResponse as a JSON object through Moshi. fromJson walks the
 * object's names and matches each one by index against a fixed option list. It hands each value to
 * a delegate adapter taken from the Moshi instance, and builds the data class only after
 * endObject, so a missing required field fails at the end. toJson writes all three names in a
 * fixed order. The delegate adapters are created once in the constructor and reused on every call.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringTimerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecurringTimerResponse>() {
    /**
     * The indices of these names drive the when branches in fromJson, so reordering the names
     * means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recurringOn",
        "startTime", "startTimeLocal")

    private val recurringOnAdapter: JsonAdapter<RecurringOnResponse> =
        moshi.adapter(RecurringOnResponse::class.java, setOf(), "recurringOn")

    /**
     * One nullable string adapter is shared by both start-time fields.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startTime")


    override fun fromJson(reader: JsonReader): RecurringTimerResponse {
        var recurringOn: RecurringOnResponse? = null
        var startTime: String? = null
        var startTimeLocal: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for recurringOn fails right away instead of leaving
                    // the local null.
                    recurringOn =
                        recurringOnAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "recurringOn",
                            "recurringOn", reader
                        )
                }
                1 -> {
                    // Null and absent start times are both accepted and stay null.
                    startTime = stringAdapter.fromJson(reader)
                }

                2 -> {
                    startTimeLocal = stringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed name and value together, so the reader is left at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A recurringOn key absent from the object is reported here as a missing property; if a
        // key repeats, the last value read wins.
        return RecurringTimerResponse(
            recurringOn = recurringOn ?: throw Util.missingProperty(
                "recurringOn",
                "recurringOn", reader
            ),
            startTime = startTime,
            startTimeLocal = startTimeLocal
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringTimerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recurringOn")
        recurringOnAdapter.toJson(writer, value_.recurringOn)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("startTimeLocal")
        stringAdapter.toJson(writer, value_.startTimeLocal)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("RecurringTimerResponse").append(')')
        }
    }
}
