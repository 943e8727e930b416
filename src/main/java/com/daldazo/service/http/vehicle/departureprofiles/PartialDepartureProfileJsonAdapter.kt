/*
 * Converts PartialDepartureProfile to and from a JSON object with the keys "name" and
 * "climatisation". Construction looks up one String adapter and one primitive boolean adapter from
 * the given Moshi, once. fromJson walks the object key by key and holds each value in a nullable
 * local. It builds the profile only after endObject. toJson writes both keys in a fixed order.
 */
package com.daldazo.service.http.vehicle.departureprofiles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [PartialDepartureProfile] under its property names. A required property that is absent or null fails the read.
 */
class PartialDepartureProfileJsonAdapter(moshi: Moshi) : JsonAdapter<PartialDepartureProfile>() {
    /**
     * Key order fixes the indices that selectName returns: "name" is 0, "climatisation" is 1, and
     * any other key is -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "climatisation")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * javaPrimitiveType asks Moshi for the primitive boolean adapter, so the JSON value must be a
     * true or false literal.
     */
    private val climatisationAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "climatisation")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("PartialDepartureProfile").append(')')
    }

    override fun fromJson(reader: JsonReader): PartialDepartureProfile {
        var name: String? = null
        var climatisation: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> climatisation = climatisationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("climatisation", "climatisation", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value, e.g. {"name":"A","name":"B","climatisation":true}
        // builds a profile named B.
        return PartialDepartureProfile(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            climatisation = climatisation ?: throw Util.missingProperty("climatisation", "climatisation", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PartialDepartureProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("climatisation")
        climatisationAdapter.toJson(writer, value_.climatisation)
        writer.endObject()
    }
}
