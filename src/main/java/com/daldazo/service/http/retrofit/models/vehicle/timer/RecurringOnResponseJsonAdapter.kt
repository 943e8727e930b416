/*
 * Converts RecurringOnResponse to and from a JSON object with seven required boolean day flags.
 * The constructor prepares a key table and one Boolean adapter that every day shares. fromJson
 * matches each key to an index, stores the value in a nullable local, and builds the data class
 * only once the object is closed, so no partial result ever escapes. Any day that is null or
 * absent makes parsing throw, while unknown keys are skipped. toJson emits the seven keys in the
 * same order as the table.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecurringOnResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RecurringOnResponse>() {
    /**
     * The keys are listed alphabetically, not Monday-first, and each position is the index handled
     * in fromJson, so "wednesdays" is 6. Reordering this list without changing the branches would
     * route values to the wrong day.
     */
    private val options = JsonReader.Options.of(
        "fridays",
        "mondays",
        "saturdays",
        "sundays",
        "thursdays",
        "tuesdays",
        "wednesdays"
    )

    /**
     * Every day reuses this one adapter. The "fridays" name only labels the lookup and has no
     * effect on which field is parsed.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "fridays"
    )

    /**
     * There are no defaults. Each local starts as null, meaning "not seen yet", and is checked
     * after the loop.
     */
    override fun fromJson(reader: JsonReader): RecurringOnResponse {
        var fridays: Boolean? = null
        var mondays: Boolean? = null
        var saturdays: Boolean? = null
        var sundays: Boolean? = null
        var thursdays: Boolean? = null
        var tuesdays: Boolean? = null
        var wednesdays: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example, {"mondays":true,"holiday":false} gives index 1 for "mondays" and -1 for
            // "holiday". The second key is skipped, and the parse fails afterwards because the
            // other six days are missing.
            when (reader.selectName(options)) {
                0 -> {
                    fridays = booleanAdapter.fromJson(reader)
                    // A literal JSON null throws here with the property name and reader path,
                    // before the loop moves on. A repeated key overwrites the earlier value.
                    if (fridays == null) {
                        throw Util.unexpectedNull(
                            "fridays",
                            "fridays",
                            reader
                        )
                    }
                }
                1 -> {
                    mondays = booleanAdapter.fromJson(reader)
                    if (mondays == null) {
                        throw Util.unexpectedNull(
                            "mondays",
                            "mondays",
                            reader
                        )
                    }
                }
                2 -> {
                    saturdays = booleanAdapter.fromJson(reader)
                    if (saturdays == null) {
                        throw Util.unexpectedNull(
                            "saturdays",
                            "saturdays",
                            reader
                        )
                    }
                }
                3 -> {
                    sundays = booleanAdapter.fromJson(reader)
                    if (sundays == null) {
                        throw Util.unexpectedNull(
                            "sundays",
                            "sundays",
                            reader
                        )
                    }
                }
                4 -> {
                    thursdays = booleanAdapter.fromJson(reader)
                    if (thursdays == null) {
                        throw Util.unexpectedNull(
                            "thursdays",
                            "thursdays",
                            reader
                        )
                    }
                }
                5 -> {
                    tuesdays = booleanAdapter.fromJson(reader)
                    if (tuesdays == null) {
                        throw Util.unexpectedNull(
                            "tuesdays",
                            "tuesdays",
                            reader
                        )
                    }
                }
                6 -> {
                    wednesdays = booleanAdapter.fromJson(reader)
                    if (wednesdays == null) {
                        throw Util.unexpectedNull(
                            "wednesdays",
                            "wednesdays",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue must both run so the reader stays aligned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means the reader has consumed the whole object before any
        // required-field check runs.
        reader.endObject()
        // Each elvis throws on the first missing day in declaration order. If both fridays and
        // mondays are absent, the error names fridays.
        return RecurringOnResponse(
            fridays = fridays ?: throw Util.missingProperty("fridays", "fridays", reader),
            mondays = mondays ?: throw Util.missingProperty("mondays", "mondays", reader),
            saturdays = saturdays
                ?: throw Util.missingProperty("saturdays", "saturdays", reader),
            sundays = sundays ?: throw Util.missingProperty("sundays", "sundays", reader),
            thursdays = thursdays
                ?: throw Util.missingProperty("thursdays", "thursdays", reader),
            tuesdays = tuesdays ?: throw Util.missingProperty("tuesdays", "tuesdays", reader),
            wednesdays = wednesdays
                ?: throw Util.missingProperty("wednesdays", "wednesdays", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RecurringOnResponse?) {
        // Null input is refused; a nullable value needs a nullSafe() wrapper that writes JSON
        // null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same alphabetical order as options. Every day is always
        // written as true or false because the fields are non-null.
        writer.beginObject()
        writer.name("fridays")
        booleanAdapter.toJson(writer, value_.fridays)

        writer.name("mondays")
        booleanAdapter.toJson(writer, value_.mondays)

        writer.name("saturdays")
        booleanAdapter.toJson(writer, value_.saturdays)

        writer.name("sundays")
        booleanAdapter.toJson(writer, value_.sundays)

        writer.name("thursdays")
        booleanAdapter.toJson(writer, value_.thursdays)

        writer.name("tuesdays")
        booleanAdapter.toJson(writer, value_.tuesdays)

        writer.name("wednesdays")
        booleanAdapter.toJson(writer, value_.wednesdays)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the exact length of "GeneratedJsonAdapter(RecurringOnResponse)": 21 + 19 + 1
        // characters, so the builder never grows.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("RecurringOnResponse").append(')')
        }
    }
}
