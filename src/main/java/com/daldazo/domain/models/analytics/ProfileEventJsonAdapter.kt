/*
 * Reads and writes ProfileEvent as a JSON object holding a single name string. Other keys are
 * skipped on input, and output always contains exactly that one key.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json Adapter for [ProfileEvent]
 * */
class ProfileEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        // Capacity 34 is 21 characters for the prefix, 12 for ProfileEvent and 1 for the closing
        // parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("ProfileEvent")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ProfileEvent {
        var name: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name throws at once, whereas an absent name fails only after
                // endObject, when the event is built.
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Unknown keys are consumed together with their values so the loop can move on
                    // to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProfileEvent(
                name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileEvent?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
