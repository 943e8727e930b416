/*
 * Reads and writes a RatingEvent as a JSON object with the two string fields name and trigger,
 * using one String adapter for both. Unknown keys are skipped. A JSON null in either field throws
 * as soon as it is read, while a field absent from the object throws only after the whole object
 * has been read.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RatingEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RatingEvent>() {
    /**
     * selectName returns the index in this order: 0 is name, 1 is trigger and -1 is any other key.
     */
    private val options = JsonReader.Options.of("name", "trigger")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(RatingEvent)"

    override fun fromJson(reader: JsonReader): RatingEvent {
        var name: String? = null
        var trigger: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> trigger = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trigger", "trigger", reader)
            }
        }
        reader.endObject()
        return RatingEvent(
            name ?: throw Util.missingProperty("name", "name", reader),
            trigger ?: throw Util.missingProperty("trigger", "trigger", reader),
        )
    }

    /**
     * Writes name before trigger; a null event is refused rather than written as JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: RatingEvent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("trigger")
        stringAdapter.toJson(writer, value_.trigger)
        writer.endObject()
    }
}
