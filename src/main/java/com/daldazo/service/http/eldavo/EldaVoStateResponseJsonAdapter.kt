/*
 * Reads and writes EldaVoStateResponse, matching three JSON keys to nullable fields and skipping
 * unknown keys. A missing key leaves its field null instead of throwing, so a partial object still
 * parses.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EldaVoStateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<EldaVoStateResponse>() {
    /**
     * Order sets the selectName indices: 0 remainingTries, 1 spinLockedWaitingTime, 2 spinState.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remainingTries", "spinLockedWaitingTime", "spinState")
    /**
     * One boxed Int adapter serves both integer fields, since they share type and qualifiers.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "remainingTries")
    private val spinStateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "spinState")
    override fun toString(): String = "GeneratedJsonAdapter(EldaVoStateResponse)"
    override fun fromJson(reader: JsonReader): EldaVoStateResponse {
        var remainingTries: Int? = null
        var waitingTimeInSeconds: Int? = null
        var spinState: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> remainingTries = integerAdapter.fromJson(reader)
                // Example: {"spinLockedWaitingTime":30} gives waitingTimeInSeconds 30, with
                // remainingTries and spinState left null.
                1 -> waitingTimeInSeconds = integerAdapter.fromJson(reader)
                2 -> spinState = spinStateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Positional arguments must follow the constructor order: remainingTries,
        // waitingTimeInSeconds, spinState.
        return EldaVoStateResponse(
                remainingTries,
                waitingTimeInSeconds,
                spinState
        )
    }
    override fun toJson(writer: JsonWriter, value_: EldaVoStateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("remainingTries")
        integerAdapter.toJson(writer, value_.remainingTries)
        // Written under the JSON name, not the Kotlin property name, so the output reads back
        // through fromJson.
        writer.name("spinLockedWaitingTime")
        integerAdapter.toJson(writer, value_.waitingTimeInSeconds)
        writer.name("spinState")
        spinStateAdapter.toJson(writer, value_.spinState)
        writer.endObject()
    }
}
