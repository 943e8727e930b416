/*
 * Converts a Distance to and from a JSON object with the keys distanceUnit and value, reading them
 * in any order and writing them in that fixed order. fromJson keeps each field in a nullable local
 * and builds the object only after the JSON object closes, so a field that is null or absent is
 * rejected.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DistanceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Distance>() {
    /**
     * Indexes 0 and 1 here must match the when branches in fromJson; reordering only these names
     * would swap the two fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("distanceUnit", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet()
        , "distanceUnit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(Distance)"

    override fun fromJson(reader: JsonReader): Distance {
        var distanceUnit: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"value": 5, "distanceUnit": "km", "x": 1}, selectName returns 1, then 0, then
            // -1, so the unknown key is skipped; a repeated key overwrites the value read before
            // it.
            when (reader.selectName(this.options)) {
                0 -> distanceUnit = this.stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("distanceUnit", "distanceUnit", reader)
                1 -> value = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Distance(distanceUnit ?: throw Util.missingProperty("distanceUnit", "distanceUnit",
            reader), value ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Distance?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("distanceUnit")
        this.stringAdapter.toJson(writer, value_.distanceUnit)
        writer.name("value")
        this.intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
