/*
 * Reads and writes Scenario as a JSON object with the keys id, name, possibleStates and state.
 * fromJson keeps one nullable local per key while it scans the object, and builds the Scenario
 * only after endObject, so the order of keys in the input does not matter. A key given as JSON
 * null fails at once with unexpectedNull, while a key missing from the object fails only at the
 * end with missingProperty. toJson always writes the same four keys in a fixed order.
 */
package com.daldazo.service.http.wiremock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Data adapter to parse [Scenario] JSON data.
 */
class ScenarioJsonAdapter(moshi: Moshi) : JsonAdapter<Scenario>() {
    /**
     * The position of each name here is the value selectName returns, and it matches the when
     * branches 0 to 3 in fromJson. If this list is reordered, those branches must be reordered
     * too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "possibleStates",
        "state"
    )

    /**
     * One String adapter serves id, name and state. The "id" label is only the field name passed
     * to moshi.adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ),
        emptySet(),
        "possibleStates"
    )

    override fun fromJson(reader: JsonReader): Scenario {
        var id: String? = null
        var name: String? = null
        var possibleStates: List<String>? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    name ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    possibleStates = stringListAdapter.fromJson(reader)
                    possibleStates ?: throw Util.unexpectedNull(
                        "possibleStates", "possibleStates",
                        reader
                    )
                }
                3 -> {
                    state = stringAdapter.fromJson(reader)
                    state ?: throw Util.unexpectedNull("state", "state", reader)
                }
                -1 -> {
                    // Unknown keys return -1. Skipping both the name and the value keeps the
                    // reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears more than once, its last value overwrites the earlier ones and is the
        // one used.
        return Scenario(
            id = id ?: throw Util.missingProperty(
                "id", "id",
                reader
            ),
            name = name ?: throw Util.missingProperty(
                "name", "name",
                reader
            ),
            possibleStates = possibleStates ?: throw Util.missingProperty(
                "possibleStates",
                "possibleStates",
                reader
            ),
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Scenario?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("possibleStates")
        stringListAdapter.toJson(writer, value_.possibleStates)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Scenario").append(')')
    }
}
