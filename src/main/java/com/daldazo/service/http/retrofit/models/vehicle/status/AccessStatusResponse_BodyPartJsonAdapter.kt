/*
 * Converts AccessStatusResponse.BodyPart to and from JSON, mapping the JSON key status to the
 * Kotlin property statusList. fromJson collects both values through a string adapter and a
 * list-of-strings adapter. toJson writes them back under the JSON keys name and status, so a round
 * trip keeps the key status rather than the property name.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AccessStatusResponse_BodyPartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AccessStatusResponse.BodyPart>() {
    /**
     * Index 0 is name and index 1 is status; these indexes drive the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "status",
        )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "statusList",
        )

    override fun toString(): String = "GeneratedJsonAdapter(AccessStatusResponse.BodyPart)"

    public override fun fromJson(reader: JsonReader): AccessStatusResponse.BodyPart {
        // Example: {"name":"a","status":["x","y"],"extra":1} yields BodyPart(name="a",
        // statusList=[x, y]) with extra skipped, while an empty object yields both fields null.
        var name: String? = null
        var statusList: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> name = this.stringAdapter.fromJson(reader)
                1 -> statusList = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessStatusResponse.BodyPart(
            name = name,
            statusList = statusList,
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        value: AccessStatusResponse.BodyPart?,
    ) {
        // Only the whole value must be non-null; its null fields are still passed on to the
        // delegate adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.stringAdapter.toJson(
            writer,
            value.name,
        )
        writer.name("status")
        this.nullableListOfStringAdapter.toJson(
            writer,
            value.statusList,
        )
        writer.endObject()
    }
}
