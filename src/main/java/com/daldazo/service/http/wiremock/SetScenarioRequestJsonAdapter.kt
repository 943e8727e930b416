/*
 * Reads and writes SetScenarioRequest, the body posted to the WireMock scenario endpoint, as a
 * JSON object with the keys scenarioName and state. fromJson collects both values in any order,
 * ignores unknown keys, and builds the request only after endObject. A key given as JSON null
 * throws unexpectedNull at once, while a key that never appears throws missingProperty at the end.
 * toJson writes scenarioName first and then state.
 */
package com.daldazo.service.http.wiremock

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Data adapter to parse [SetScenarioRequest] JSON data.
 */
class SetScenarioRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetScenarioRequest>() {
    /**
     * Positions 0 and 1 are the selectName results matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "scenarioName",
        "state"
    )

    /**
     * Both fields share this adapter because both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "scenarioName"
    )

    override fun fromJson(reader: JsonReader): SetScenarioRequest {
        var scenarioName: String? = null
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    scenarioName = stringAdapter.fromJson(reader)
                    scenarioName ?: throw Util.unexpectedNull(
                        "scenarioName", "scenarioName",
                        reader
                    )
                }
                1 -> {
                    state = stringAdapter.fromJson(reader)
                    state ?: throw Util.unexpectedNull("state", "state", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys overwrite earlier values, so the last occurrence is used.
        return SetScenarioRequest(
            scenarioName = scenarioName ?: throw Util.missingProperty(
                "scenarioName",
                "scenarioName", reader
            ),
            state = state ?: throw Util.missingProperty("state", "state", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetScenarioRequest?) {
        // A null request is refused with NullPointerException rather than written as JSON null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("scenarioName")
        stringAdapter.toJson(writer, value_.scenarioName)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SetScenarioRequest").append(')')
    }
}
