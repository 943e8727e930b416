/*
 * Converts IxdaTorEvent to and from a JSON object with eight keys. fromJson collects each
 * recognised key into a nullable local and ignores unknown keys. Once the object closes, it passes
 * all eight values to the constructor by position. name, time, days, repeat and timerActive must
 * be present and non-null, while ac, charging and schedule_for_day may be absent or null. toJson
 * writes all eight keys in the same order, taking schedule_for_day from isScheduledForDay.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IxdaTorEventJsonAdapter(moshi: Moshi) : JsonAdapter<IxdaTorEvent>() {
    /**
     * The index of each key is the branch number in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "time",
        "days",
        "repeat",
        "ac",
        "timerActive",
        "charging",
        "schedule_for_day",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name",
    )

    /**
     * Decodes a JSON array of strings; fromJson rejects a null array.
     */
    private val daysAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "days",
    )

    /**
     * Primitive boolean adapter shared by repeat and timerActive; the nullable one below uses the
     * boxed type and serves ac, charging and schedule_for_day.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "repeat",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "ac",
    )

    override fun fromJson(reader: JsonReader): IxdaTorEvent {
        var name: String? = null
        var time: String? = null
        var days: List<String>? = null
        var repeat: Boolean? = null
        var ac: Boolean? = null
        var timerActive: Boolean? = null
        var charging: Boolean? = null
        var schedule_for_day: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }
                1 -> {
                    time = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "time",
                        "time",
                        reader,
                    )
                }
                2 -> {
                    days = daysAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "days",
                        "days",
                        reader,
                    )
                }
                3 -> {
                    repeat = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "repeat",
                        "repeat",
                        reader,
                    )
                }
                // Nullable fields accept JSON null and simply stay null, unlike the required ones,
                // which throw on null.
                4 -> ac = nullableBooleanAdapter.fromJson(reader)
                5 -> {
                    timerActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timerActive",
                        "timerActive",
                        reader,
                    )
                }
                6 -> charging = nullableBooleanAdapter.fromJson(reader)
                7 -> schedule_for_day = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is left unconsumed by selectName, so it and its value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Arguments are positional: name, time, days, repeat, ac, timerActive, charging,
        // schedule_for_day. A required key that never appeared throws here; for example, an object
        // without repeat fails even if every other key is valid.
        return IxdaTorEvent(
            name ?: throw Util.missingProperty("name", "name", reader),
            time ?: throw Util.missingProperty("time", "time", reader),
            days ?: throw Util.missingProperty("days", "days", reader),
            repeat ?: throw Util.missingProperty("repeat", "repeat", reader),
            ac,
            timerActive ?: throw Util.missingProperty("timerActive", "timerActive", reader),
            charging,
            schedule_for_day,
        )
    }

    override fun toJson(writer: JsonWriter, value: IxdaTorEvent?) {
        if (value == null) {
            // Only non-null events can be written; a null event must go through a nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("days")
        daysAdapter.toJson(writer, value.days)
        writer.name("repeat")
        booleanAdapter.toJson(writer, value.repeat)
        writer.name("ac")
        nullableBooleanAdapter.toJson(writer, value.ac)
        writer.name("timerActive")
        booleanAdapter.toJson(writer, value.timerActive)
        writer.name("charging")
        nullableBooleanAdapter.toJson(writer, value.charging)
        writer.name("schedule_for_day")
        // The JSON key stays schedule_for_day while the property is isScheduledForDay, matching
        // the key fromJson reads.
        nullableBooleanAdapter.toJson(writer, value.isScheduledForDay)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("IxdaTorEvent").append(')')
    }
}
