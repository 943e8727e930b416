/*
 * Reads and writes SystemEvent as a JSON object with a single name key. fromJson skips any other
 * key and rejects an explicit null name at once. It rejects a missing name only after the whole
 * object has been read, and for a repeated name key the last value wins.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SystemEvent>() {
    private val options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(SystemEvent)"

    override fun fromJson(reader: JsonReader): SystemEvent {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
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
            }
        }
        reader.endObject()
        return SystemEvent(name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SystemEvent?,
    ) {
        // Only non-null events can be written; a caller holding a nullable value must wrap this
        // adapter in nullSafe(), as the message says, or a null ends up at this throw.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
