/*
 * Converts JSON objects to and from TimerResponse.Clima with Moshi, using delegate adapters taken
 * from the Moshi instance at construction. fromJson matches each key by index against a four-name
 * table and collects the values in nullable locals. After the object closes it requires enabled
 * and id and leaves both timers optional. toJson writes the same four keys in a fixed order
 * through the same delegates.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimerResponse_ClimaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimerResponse.Clima>() {
    /**
     * The positions here (0 for "enabled" to 3 for "singleTimer") are the case labels in fromJson,
     * so reordering this list means changing them too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enabled",
        "id",
        "recurringTimer",
        "singleTimer")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "enabled")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val recurringTimerAdapter: JsonAdapter<RecurringTimerResponse> =
            moshi.adapter(RecurringTimerResponse::class.java, emptySet(), "recurringTimer")

    private val singleTimerAdapter: JsonAdapter<SingleTimerResponse> =
            moshi.adapter(SingleTimerResponse::class.java, emptySet(), "singleTimer")

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for "TimerResponse.Clima" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("TimerResponse.Clima").append(')')
    }

    /**
     * Locals stay null until their key is read, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TimerResponse.Clima {
        var enabled: Boolean? = null
        var id: Int? = null
        var recurringTimer: RecurringTimerResponse? = null
        var singleTimer: SingleTimerResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Explicit null for enabled or id throws here, before the object is fully read.
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
                    "enabled", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // Timers may be null or missing and are stored as they come.
                2 -> recurringTimer = recurringTimerAdapter.fromJson(reader)
                3 -> singleTimer = singleTimerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipValue the reader would still sit on the unknown key's value, and
                    // the next selectName would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"id":7,"singleTimer":null} throws missingProperty for enabled.
        return TimerResponse.Clima(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recurringTimer = recurringTimer,
            singleTimer = singleTimer,
        )
    }

    /**
     * Throws on a null root, while nested timers are passed on even when null.
     */
    override fun toJson(writer: JsonWriter, value_: TimerResponse.Clima?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("recurringTimer")
        recurringTimerAdapter.toJson(writer, value_.recurringTimer)
        writer.name("singleTimer")
        singleTimerAdapter.toJson(writer, value_.singleTimer)
        writer.endObject()
    }
}
