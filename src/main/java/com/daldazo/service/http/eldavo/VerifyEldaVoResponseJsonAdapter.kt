/*
 * Converts the VerifyEldaVoResponse envelope, passing the value of its one known key, "error", to
 * the adapter Moshi provides for VerifyEldaVoErrorResponse. Other keys are skipped, and the
 * envelope builds even when error is absent, so only the nested adapter can reject input.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyEldaVoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyEldaVoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Resolved once at construction and reused by both fromJson and toJson.
     */
    private val errorAdapter: JsonAdapter<VerifyEldaVoErrorResponse?> =
        moshi.adapter(
            VerifyEldaVoErrorResponse::class.java,
            emptySet(),
            "error",
        )

    /**
     * The 42-character name fits within the capacity of 45.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(VerifyEldaVoResponse)")
        }

    override fun fromJson(reader: JsonReader): VerifyEldaVoResponse {
        var error: VerifyEldaVoErrorResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A nested object lacking errorType throws from this call, which aborts the whole
                // envelope.
                0 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // With no error key, as in {}, the result is VerifyEldaVoResponse(error = null).
        return VerifyEldaVoResponse(
            error = error,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerifyEldaVoResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Only the error key is written; skipped unknown keys are not carried through.
        writer.name("error")
        errorAdapter.toJson(writer, value.error)

        writer.endObject()
    }
}
