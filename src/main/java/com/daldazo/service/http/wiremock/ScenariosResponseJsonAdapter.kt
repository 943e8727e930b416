/*
 * Reads and writes ScenariosResponse as a JSON object that holds a single scenarios array. Moshi
 * builds the list adapter from the Scenario adapter, so one malformed element fails the whole
 * response. A null scenarios value fails with unexpectedNull, and a missing one fails with
 * missingProperty once the object is closed. Any other key is ignored.
 */
package com.daldazo.service.http.wiremock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Data adapter to parse [ScenariosResponse] JSON data.
 */
class ScenariosResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ScenariosResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "scenarios"
    )

    /**
     * MutableList is used as the raw type, and Moshi's collection adapter returns a List for it.
     * An empty JSON array gives an empty list, not null.
     */
    private val scenariosAdapter: JsonAdapter<List<Scenario>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                Scenario::class.java
            ),
            emptySet(),
            "scenarios"
        )

    override fun fromJson(reader: JsonReader): ScenariosResponse {
        var scenarios: List<Scenario>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scenarios = scenariosAdapter.fromJson(reader)
                    scenarios ?: throw Util.unexpectedNull(
                        "scenarios", "scenarios",
                        reader
                    )
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ScenariosResponse(
            scenarios = scenarios ?: throw Util.missingProperty(
                "scenarios", "scenarios",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScenariosResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("scenarios")
        scenariosAdapter.toJson(writer, value_.scenarios)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ScenariosResponse").append(')')
    }
}
