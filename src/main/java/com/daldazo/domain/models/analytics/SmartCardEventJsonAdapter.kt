/*
 * Converts SmartCardEvent to and from a JSON object with the keys name, id and position. fromJson
 * reads the object once. It matches each key against options by index and sends the value through
 * the shared string adapter or the int adapter; for a repeated key the last value wins. After the
 * object is closed, any field still null makes it throw, so a missing or null key never yields an
 * event. toJson writes all three keys in a fixed order.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmartCardEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SmartCardEvent>() {
    private val options = JsonReader.Options.of("name", "id", "position")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "position")

    override fun toString(): String = "GeneratedJsonAdapter(SmartCardEvent)"

    override fun fromJson(reader: JsonReader): SmartCardEvent {
        var name: String? = null
        var id: String? = null
        var position: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, so 0, 1 and 2 must match the order of
            // the strings there; -1 means an unknown key, and both its name and its value are
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }
                2 -> {
                    position = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "position",
                        "position",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        // Missing keys are checked only here, after endObject, so {"name":"a","id":"b"} is read in
        // full and then fails on position.
        return SmartCardEvent(
            name ?: throw Util.missingProperty(
                "name",
                "name",
                reader,
            ),
            id ?: throw Util.missingProperty("id", "id", reader),
            position ?: throw Util.missingProperty(
                "position",
                "position",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SmartCardEvent?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("position")
        intAdapter.toJson(writer, value_.position)
        writer.endObject()
    }
}
