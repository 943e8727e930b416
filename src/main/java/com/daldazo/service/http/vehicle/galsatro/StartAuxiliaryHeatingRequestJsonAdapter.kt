/*
 * Converts StartAuxiliaryHeatingRequest to and from JSON with the keys "minDuration" and "spin",
 * the latter carrying eldaVoInput. Adapters for a boxed Int and a String are looked up from Moshi
 * at construction. fromJson fills nullable locals while walking the object, then builds the
 * request, requiring only "spin". toJson writes "minDuration" first and "spin" second.
 */
package com.daldazo.service.http.vehicle.galsatro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [StartAuxiliaryHeatingRequest] under its property names. A required property that is absent or null fails the read.
 */
class StartAuxiliaryHeatingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StartAuxiliaryHeatingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("minDuration", "spin")

    /**
     * javaObjectType gives the boxed Integer adapter, so a JSON null reads as null instead of
     * failing.
     */
    private val minDurationAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "minDuration")

    private val eldaVoInputAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eldaVoInput")

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("StartAuxiliaryHeatingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): StartAuxiliaryHeatingRequest {
        var minDuration: Int? = null
        var eldaVoInput: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here: an absent or null "minDuration" leaves the property
                // null, e.g. {"spin":"1234"} yields minDuration = null.
                0 -> minDuration = minDurationAdapter.fromJson(reader)
                1 -> eldaVoInput = eldaVoInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eldaVoInput", "spin", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartAuxiliaryHeatingRequest(
            minDuration = minDuration,
            eldaVoInput = eldaVoInput ?: throw Util.missingProperty("eldaVoInput", "spin", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StartAuxiliaryHeatingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minDuration")
        // When the writer's serializeNulls is off, a null minDuration drops the "minDuration" key
        // from the output.
        minDurationAdapter.toJson(writer, value_.minDuration)
        writer.name("spin")
        eldaVoInputAdapter.toJson(writer, value_.eldaVoInput)
        writer.endObject()
    }
}
