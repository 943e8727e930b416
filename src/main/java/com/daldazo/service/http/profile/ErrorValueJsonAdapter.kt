/*
 * Reads and writes ErrorValue as a JSON object with "info" and "message" keys, both strings.
 * fromJson fills two locals while it walks the keys and builds the value after endObject. toJson
 * writes both keys in a fixed order: info first, then message.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ErrorValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info", "message")
    /**
     * One String adapter serves both fields because they share a type; the "info" name only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "info")

    override fun toString(): String = "GeneratedJsonAdapter(ErrorValue)"

    override fun fromJson(reader: JsonReader): ErrorValue {
        reader.beginObject()
        var info: String? = null
        var message: String? = null
        while (reader.hasNext()) {
            // Index 0 is info and 1 is message, following the order given to Options.of. For
            // example, {"message":"x","code":5} gives info null and message "x", and "code" is
            // skipped as -1.
            when (reader.selectName(options)) {
                0 -> {
                    info = stringAdapter.fromJson(reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorValue(info, message)
    }

    override fun toJson(writer: JsonWriter, value: ErrorValue?) {
        // A null top-level value is refused; nullSafe() is needed to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        stringAdapter.toJson(writer, value.info)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
