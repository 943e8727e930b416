/*
 * Maps KeyValueResponse to and from a JSON object with the keys text and value. fromJson walks the
 * object once, storing each recognised key in a nullable local and skipping the rest, then
 * constructs the result after endObject; toJson writes text and then value.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class KeyValueResponseJsonAdapter(
    moshi: Moshi) : JsonAdapter<KeyValueResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet()
        , "text")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
        emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(KeyValueResponse)"

    override fun fromJson(reader: JsonReader): KeyValueResponse {
        var text: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null such as {"text": null} throws here, because text is non-null in
                // KeyValueResponse.
                0 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> value = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace before construction, so the reader is left just
        // past this object for whatever called this adapter.
        reader.endObject()
        return KeyValueResponse(text ?: throw Util.missingProperty("text", "text", reader), value ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * A null is refused rather than written as JSON null; a caller that needs null output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: KeyValueResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        this.intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
