/*
 * Converts VerifyEldaVoErrorResponse to and from a JSON object, matching keys through a fixed
 * Options table whose positions line up with the branches in fromJson. fromJson fills four local
 * variables as keys arrive in any order and ignores unknown keys. It builds the data class only
 * after the closing brace, so a missing or null errorType fails while the other three fields may
 * stay null. toJson writes the same four keys in a fixed order through the same per-field
 * adapters, which are fetched once from Moshi when the adapter is constructed.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes VerifyEldaVoErrorResponse using the JSON key names, not the Kotlin property
 * names.
 */
class VerifyEldaVoErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyEldaVoErrorResponse>() {
    /**
     * Position matters: selectName returns 0 to 3 by place in this list, and the when branches in
     * fromJson depend on it, so adding or reordering keys means changing both.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "errorType",
            "remainingTries",
            "spinLockedWaitingTime",
            "spinState",
        )

    /**
     * A null result from this adapter is caught in fromJson and rejected, because errorType is
     * non-null in the data class.
     */
    private val errorTypeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "errorType",
        )

    // Shared by "remainingTries" and "spinLockedWaitingTime"
    private val remainingTriesAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "remainingTries",
        )

    private val spinStateAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "spinState",
        )

    /**
     * The 50 is only a capacity hint, and the 47-character name fits inside it.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(VerifyEldaVoErrorResponse)")
        }

    override fun fromJson(reader: JsonReader): VerifyEldaVoErrorResponse {
        // Locals start as null so that a key that never appeared can be told apart at the end; if
        // a key repeats, the later value overwrites the earlier one.
        var errorType: String? = null
        var remainingTries: Int? = null
        var waitingTimeInSeconds: Int? = null
        var spinState: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for errorType fails here at once, naming the key, rather
                // than later at construction.
                0 ->
                    errorType =
                        errorTypeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "errorType",
                                "errorType",
                                reader,
                            )

                1 -> remainingTries = remainingTriesAdapter.fromJson(reader)
                // The JSON key spinLockedWaitingTime lands in waitingTimeInSeconds and is parsed
                // by the same Int adapter as remainingTries.
                2 -> waitingTimeInSeconds = remainingTriesAdapter.fromJson(reader)
                3 -> spinState = spinStateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed name and value together so the reader stays
                    // aligned on the next key; a nested value is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This is reached only after endObject, so missingProperty here means errorType never
        // appeared: {"remainingTries":2} throws, while {"errorType":"x"} gives an object with
        // three nulls.
        return VerifyEldaVoErrorResponse(
            errorType =
                errorType ?: throw Util.missingProperty(
                    "errorType",
                    "errorType",
                    reader,
                ),
            remainingTries = remainingTries,
            waitingTimeInSeconds = waitingTimeInSeconds,
            spinState = spinState,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerifyEldaVoErrorResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        // Keys go out in this order whatever order they were read in.
        writer.name("errorType")
        errorTypeAdapter.toJson(writer, value.errorType)

        writer.name("remainingTries")
        remainingTriesAdapter.toJson(writer, value.remainingTries)

        // The JSON name, not the property name, is written for waitingTimeInSeconds, so output
        // read back by fromJson fills the same field.
        writer.name("spinLockedWaitingTime")
        remainingTriesAdapter.toJson(writer, value.waitingTimeInSeconds)

        writer.name("spinState")
        spinStateAdapter.toJson(writer, value.spinState)

        writer.endObject()
    }
}
