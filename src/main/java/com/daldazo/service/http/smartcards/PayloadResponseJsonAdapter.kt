/*
 * Reads and writes PayloadResponse as a JSON object with optional "vin" and "nickname" keys.
 * Neither key is checked for null or presence, so {} yields a PayloadResponse with both fields
 * null. Unknown keys are skipped, and toJson writes both keys every time.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PayloadResponse>() {
    private val options = JsonReader.Options.of("vin", "nickname")

    /**
     * One String adapter handles both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

    override fun fromJson(reader: JsonReader): PayloadResponse {
        reader.beginObject()
        var vin: String? = null
        var nickname: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is stored as null rather than rejected.
                0 -> vin = stringAdapter.fromJson(reader)
                1 -> nickname = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value along with the name keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There are no missing-property checks, so any key not seen leaves its field null.
        return PayloadResponse(
                vin = vin,
                nickname = nickname
        )
    }

    override fun toJson(writer: JsonWriter, value_: PayloadResponse?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        // Null fields are still written by name and passed to the adapter, which decides how null
        // is encoded.
        stringAdapter.toJson(writer, value_.vin)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length: 21 for the prefix, 15 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
            buildString(37) { append("GeneratedJsonAdapter(").append("PayloadResponse").append(')') }
}
