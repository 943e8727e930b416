/*
 * Converts JSON objects to and from TimerResponse.Charging with Moshi, using delegate adapters
 * taken from the Moshi instance once, at construction. fromJson reads each key of the object once
 * and matches it by index against a fixed name table. It keeps each matched value in a nullable
 * local and builds the result only after the object closes, throwing if a required key was never
 * seen. toJson writes all five keys in a fixed order and hands each value to its delegate adapter.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TimerResponse_ChargingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimerResponse.Charging>() {
    /**
     * selectName returns a position in this list, so the when branches in fromJson depend on this
     * order: "climatisation" is 0 and "singleTimer" is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("climatisation",
        "enabled",
        "id",
        "recurringTimer",
        "singleTimer")

    /**
     * The one Boolean adapter serves both climatisation and enabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "climatisation")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val recurringTimerAdapter: JsonAdapter<RecurringTimerResponse> =
            moshi.adapter(RecurringTimerResponse::class.java, emptySet(), "recurringTimer")

    private val singleTimerAdapter: JsonAdapter<SingleTimerResponse> =
            moshi.adapter(SingleTimerResponse::class.java, emptySet(), "singleTimer")

    /**
     * Capacity 44 matches the output exactly: 21 characters for "GeneratedJsonAdapter(", 22 for
     * the type name and 1 for ')'.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TimerResponse.Charging").append(')')
    }

    /**
     * A null local means "key not seen yet". If a key appears twice, the later value overwrites
     * the earlier one.
     */
    override fun fromJson(reader: JsonReader): TimerResponse.Charging {
        var climatisation: Boolean? = null
        var enabled: Boolean? = null
        var id: Int? = null
        var recurringTimer: RecurringTimerResponse? = null
        var singleTimer: SingleTimerResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails at once with unexpectedNull. A
                // key that is absent fails later with missingProperty.
                0 -> climatisation = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("climatisation", "climatisation", reader)
                1 -> enabled = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("enabled", "enabled", reader)
                2 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                // Both timers accept JSON null and may be absent; either way they end up null in
                // the result.
                3 -> recurringTimer = recurringTimerAdapter.fromJson(reader)
                4 -> singleTimer = singleTimerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave the reader
                    // positioned on the value, not on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"enabled":true,"id":3} parses without error up to here, then throws
        // missingProperty for climatisation.
        return TimerResponse.Charging(
            climatisation = climatisation ?: throw Util.missingProperty("climatisation",
                    "climatisation", reader),
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            recurringTimer = recurringTimer,
            singleTimer = singleTimer,
        )
    }

    /**
     * Rejects a null root value, while null nested timers are still passed to their own adapters.
     */
    override fun toJson(writer: JsonWriter, value_: TimerResponse.Charging?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("climatisation")
        booleanAdapter.toJson(writer, value_.climatisation)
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
