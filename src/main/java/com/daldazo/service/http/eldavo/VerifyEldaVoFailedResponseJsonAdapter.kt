/*
 * Reads and writes the VerifyEldaVoFailedResponse envelope, whose single "error" key is handed to
 * the adapter Moshi supplies for VerifyEldaVoFailedDataResponse. Unknown keys are skipped, and an
 * absent error key leaves error null rather than failing.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifyEldaVoFailedResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyEldaVoFailedResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Any failure inside the nested object, such as a missing message, is raised by this delegated
     * adapter and not by the envelope code.
     */
    private val errorAdapter: JsonAdapter<VerifyEldaVoFailedDataResponse?> =
        moshi.adapter(
            VerifyEldaVoFailedDataResponse::class.java,
            emptySet(),
            "error",
        )

    /**
     * 51 leaves room for the 48-character name.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(VerifyEldaVoFailedResponse)")
        }

    override fun fromJson(reader: JsonReader): VerifyEldaVoFailedResponse {
        var error: VerifyEldaVoFailedDataResponse? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The returned value, null included, is stored as is; if the key repeats, the last
                // one wins.
                0 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Name and value are both consumed so the loop moves on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return VerifyEldaVoFailedResponse(
            error = error,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerifyEldaVoFailedResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // The error key is written through the same delegated adapter, so its nested layout
        // matches what fromJson reads.
        writer.name("error")
        errorAdapter.toJson(writer, value.error)

        writer.endObject()
    }
}
