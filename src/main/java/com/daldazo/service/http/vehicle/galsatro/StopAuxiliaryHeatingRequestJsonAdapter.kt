/*
 * Converts StopAuxiliaryHeatingRequest to and from a JSON object holding the single optional key
 * "durationMin". A boxed Int adapter is resolved from Moshi once at construction, and fromJson
 * returns a request even for an empty object.
 */
package com.daldazo.service.http.vehicle.galsatro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [StopAuxiliaryHeatingRequest] under its property names. Every property may be absent or null.
 */
class StopAuxiliaryHeatingRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StopAuxiliaryHeatingRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("durationMin")

    /**
     * The boxed Integer adapter reads a JSON null as null, while a non-integer number such as 1.5
     * makes the read fail.
     */
    private val durationMinAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "durationMin")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("StopAuxiliaryHeatingRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): StopAuxiliaryHeatingRequest {
        var durationMin: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For an empty object {} the loop body never runs, so durationMin stays at its
                // initial null.
                0 -> durationMin = durationMinAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StopAuxiliaryHeatingRequest(
            durationMin = durationMin,
        )
    }

    override fun toJson(writer: JsonWriter, value_: StopAuxiliaryHeatingRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("durationMin")
        // When the writer's serializeNulls is off, a null durationMin produces just {}.
        durationMinAdapter.toJson(writer, value_.durationMin)
        writer.endObject()
    }
}
