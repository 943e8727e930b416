/*
 * Reads and writes Duration as a JSON object holding timeUnit and value, where value is parsed as
 * a Double so fractional amounts are kept. Fields may arrive in any order and unknown keys are
 * dropped, while output writes timeUnit first and then value.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Duration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeUnit", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet()
        , "timeUnit")
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(Duration)"

    override fun fromJson(reader: JsonReader): Duration {
        var timeUnit: String? = null
        var value: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName maps timeUnit to 0 and value to 1 by their position in options, and
            // returns -1 for any other key, whose name and value are then both skipped.
            when (reader.selectName(this.options)) {
                0 -> timeUnit = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeUnit", "timeUnit", reader)
                1 -> value = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and fails here, whereas an explicit JSON
        // null has already failed inside the loop.
        return Duration(timeUnit ?: throw Util.missingProperty("timeUnit", "timeUnit", reader), value ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Duration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeUnit")
        this.stringAdapter.toJson(writer, value_.timeUnit)
        writer.name("value")
        this.doubleAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
