/*
 * Converts LocalConfig to and from a JSON object whose one key, "values", holds a list handled by
 * a Moshi adapter for List<LocalConfigValue>. Unlike a field with a default, a missing key is an
 * error.
 */
package com.daldazo.service.storage.stores

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocalConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocalConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("values")

    private val valuesAdapter: JsonAdapter<List<LocalConfigValue>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LocalConfigValue::class.java),
        emptySet(),
        "values"
    )

    /**
     * 33 = 21 prefix characters + 11 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("LocalConfig").append(')')
    }

    override fun fromJson(reader: JsonReader): LocalConfig {
        var values: List<LocalConfigValue>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws here; a repeated key keeps the last list read.
                0 -> values = valuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "values",
                    "values",
                    reader
                )
                -1 -> {
                    // Unknown keys are skipped, both name and value, so extra fields don't fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end without a "values" key throws missingProperty instead of building the
        // object.
        return LocalConfig(
            values = values ?: throw Util.missingProperty("values", "values", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LocalConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("values")
        valuesAdapter.toJson(writer, value.values)
        writer.endObject()
    }
}
