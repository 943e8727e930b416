/*
 * Converts LightsStatusResponse.LightResponse to and from a JSON object with the keys name and
 * status. One string adapter, fetched from Moshi when the adapter is built, reads and writes both
 * values. Reading fills the two locals by option index, skips unknown keys and leaves absent ones
 * null. Writing always emits name, then status.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LightsStatusResponse_LightResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightsStatusResponse.LightResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "status"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "name"
    )

    override fun toString(): String {
        // Capacity 56 equals the text's length: 21 for the prefix with its parenthesis, 34 for the
        // nested class name and 1 for the closing parenthesis.
        return StringBuilder(56).apply {
            append("GeneratedJsonAdapter(LightsStatusResponse.LightResponse)")
        }.toString()
    }
    override fun fromJson(reader: JsonReader): LightsStatusResponse.LightResponse {
        var name: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = this.stringAdapter.fromJson(reader)
                // If a key appears twice, the later value overwrites the earlier one.
                1 -> status = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LightsStatusResponse.LightResponse(
            name = name,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: LightsStatusResponse.LightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

}
