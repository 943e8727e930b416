/*
 * Converts SpinStateData to and from a JSON object with a single spinState key, handing the value
 * to Moshi's String adapter.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpinStateDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SpinStateData>() {
    /**
     * selectName returns the position of the matched name in this list, so 0 means spinState and
     * -1 means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spinState")

    /**
     * The third argument only labels the property in Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "spinState")

    /**
     * The capacity of 35 is the exact length of the built text: 21 characters for the prefix, 13
     * for the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString (35){
            append("GeneratedJsonAdapter(")
            append("SpinStateData")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SpinStateData {
        // Stays null when the key is absent, and a repeated key keeps its last value.
        var spinState: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> spinState = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SpinStateData(spinState = spinState)
    }

    override fun toJson(writer: JsonWriter, value_: SpinStateData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spinState")
        stringAdapter.toJson(writer, value_.spinState)
        writer.endObject()
    }
}
