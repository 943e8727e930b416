/*
 * Reads and writes DeleteSmartCardRequest as a JSON object with one required string key,
 * smartCardKey. fromJson skips any other keys, rejects an explicit null at once and rejects a
 * missing key after the closing brace. toJson writes the single key.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeleteSmartCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteSmartCardRequest>() {
    /**
     * selectName returns 0 for "smartCardKey" and -1 for any other name.
     */
    private val options = JsonReader.Options.of("smartCardKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "smartCardKey")

    override fun fromJson(reader: JsonReader): DeleteSmartCardRequest {
        reader.beginObject()
        // Stays null until the key is read, and a repeated key keeps the last value.
        var smartCardKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> smartCardKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("smartCardKey", "smartCardKey", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's whole value is consumed so that the next hasNext check
                    // starts at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} leaves smartCardKey null and throws a missing-property error
        // here, while {"smartCardKey":null} has already failed inside the loop.
        return DeleteSmartCardRequest(
                smartCardKey = smartCardKey ?: throw Util.missingProperty("smartCardKey", "smartCardKey", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeleteSmartCardRequest?) {
        // A null request must be handled by a nullSafe() wrapper before reaching this method.
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("smartCardKey")
        stringAdapter.toJson(writer, value_.smartCardKey)
        writer.endObject()
    }

    /**
     * The capacity 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
            buildString(44) { append("GeneratedJsonAdapter(").append("DeleteSmartCardRequest").append(')') }
}
