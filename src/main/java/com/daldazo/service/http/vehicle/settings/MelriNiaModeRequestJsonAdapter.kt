/*
 * Reads and writes MelriNiaModeRequest as a one-key JSON object, using a string adapter fetched
 * from the Moshi instance. The single value is mandatory. fromJson throws when the key carries
 * JSON null, and throws a separate error when the key never appears. Unknown keys are skipped, and
 * toJson rejects a null request.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MelriNiaModeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MelriNiaModeRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("melriNiaMode")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "melriNiaMode",
        )

    override fun fromJson(reader: JsonReader): MelriNiaModeRequest {
        // This is nullable only so the code can tell, after the loop, whether the key was ever
        // seen.
        var melriNiaMode: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key present with JSON null is rejected here at once, which is distinct from
                // the missing-key error raised after the loop.
                0 ->
                    melriNiaMode =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "melriNiaMode",
                                "melriNiaMode",
                                reader,
                            )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Example: {"other":1} leaves melriNiaMode null, so missingProperty is thrown, while
        // {"melriNiaMode":"x"} builds the request with "x".
        return MelriNiaModeRequest(
            melriNiaMode =
                melriNiaMode
                    ?: throw Util.missingProperty(
                        "melriNiaMode",
                        "melriNiaMode",
                        reader,
                    ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MelriNiaModeRequest?,
    ) {
        // A null request cannot be written; wrap the adapter with nullSafe() to allow null output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("melriNiaMode")
        this.stringAdapter.toJson(
            writer,
            value_.melriNiaMode,
        )

        writer.endObject()
    }

    override fun toString(): String =
        buildString(44) {
            append("GeneratedJsonAdapter(")
            append("MelriNiaModeRequest")
            append(')')
        }
}
