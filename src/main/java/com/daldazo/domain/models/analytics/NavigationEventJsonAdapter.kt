/*
 * Converts NavigationEvent to and from a JSON object with the keys name, from and to, using one
 * Moshi adapter per field. fromJson reads keys in any order into local nullable variables and
 * builds the event only after endObject, so required keys are checked once the whole object has
 * been read.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json Adapter for [NavigationEvent]
 * */
class NavigationEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "from", "to")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * The boxed Integer adapter accepts a JSON null for from and leaves the property null, whereas
     * a null for to is rejected.
     */
    private val fromAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "from")
    private val toAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "to")

    override fun fromJson(reader: JsonReader): NavigationEvent {
        var name: String? = null
        var from: Int? = null
        var to: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns the index in options (0 for name, 1 for from, 2 for to), or -1
            // for any other key, which is skipped together with its value.
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> from = fromAdapter.fromJson(reader)
                2 -> to = toAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("to", "to", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // A missing from stays null, while a missing name or to throws missingProperty.
        return NavigationEvent(
                name ?: throw Util.missingProperty("name", "name", reader),
                from,
                to ?: throw Util.missingProperty("to", "to", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NavigationEvent?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("from")
        fromAdapter.toJson(writer, value_.from)
        writer.name("to")
        toAdapter.toJson(writer, value_.to)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is 21 characters for the prefix, 15 for NavigationEvent and 1 for the
        // closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(")
            append("NavigationEvent")
            append(')')
        }
    }
}
