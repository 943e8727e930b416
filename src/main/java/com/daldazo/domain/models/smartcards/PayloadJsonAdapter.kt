/*
 * Converts a Payload to and from a JSON object with "vin" and "nickname" using Moshi. Reading
 * matches each key against a prepared options table and passes the value to one shared string
 * adapter. Writing emits both keys in that fixed order.
 */
package com.daldazo.domain.models.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Payload>() {
    /**
     * Key order fixes the indexes selectName returns: 0 for vin, 1 for nickname, and -1 for any
     * other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("vin", "nickname")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "vin",
        )

    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(").append("Payload").append(')') }

    override fun fromJson(reader: JsonReader): Payload {
        // Keys missing from the input leave their field null, so an empty object gives
        // Payload(null, null).
        var vin: String? = null
        var nickname: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> vin = this.stringAdapter.fromJson(reader)
                1 -> nickname = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, and a repeated known
                    // key keeps its last value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Payload(
            vin = vin,
            nickname = nickname,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Payload?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        this.stringAdapter.toJson(writer, value_.vin)
        writer.name("nickname")
        this.stringAdapter.toJson(writer, value_.nickname)
        writer.endObject()
    }
}
