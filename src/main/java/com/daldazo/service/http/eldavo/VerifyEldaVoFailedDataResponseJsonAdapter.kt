/*
 * Reads and writes VerifyEldaVoFailedDataResponse as a JSON object whose required text sits under
 * "message". The Options table and the when branches in fromJson share index order, and each key's
 * value is kept in a nullable local until the object closes. Only then is the data class built,
 * with message required and the other three fields allowed to stay null. The Int adapter serves
 * both numeric keys, and toJson emits all four keys in a fixed order.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyEldaVoFailedDataResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerifyEldaVoFailedDataResponse>() {
    /**
     * Indexes 0 to 3 here are the branch numbers in fromJson, so the two must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "message",
            "remainingTries",
            "spinLockedWaitingTime",
            "spinState",
        )

    /**
     * The name argument only labels the field in Moshi's messages; the null check happens in
     * fromJson.
     */
    private val messageAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "message",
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
     * Capacity 55 covers the 52-character name built below.
     */
    override fun toString(): String =
        buildString(55) {
            append("GeneratedJsonAdapter(VerifyEldaVoFailedDataResponse)")
        }

    override fun fromJson(reader: JsonReader): VerifyEldaVoFailedDataResponse {
        // A repeated key leaves only its last value in these locals.
        var message: String? = null
        var remainingTries: Int? = null
        var waitingTimeInSeconds: Int? = null
        var spinState: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON such as {"message":null} is rejected here with an unexpected-null error for
                // message.
                0 ->
                    message =
                        messageAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "message",
                                "message",
                                reader,
                            )

                1 -> remainingTries = remainingTriesAdapter.fromJson(reader)
                // spinLockedWaitingTime is the JSON name behind waitingTimeInSeconds, and it
                // shares the Int adapter with remainingTries.
                2 -> waitingTimeInSeconds = remainingTriesAdapter.fromJson(reader)
                3 -> spinState = spinStateAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both name and value keeps the reader positioned on the next key
                    // when an unknown key such as "code" arrives.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // missingProperty fires only when message never appeared, e.g. for {"spinState":"x"}; the
        // other three fields default to null.
        return VerifyEldaVoFailedDataResponse(
            message =
                message ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader,
                ),
            remainingTries = remainingTries,
            waitingTimeInSeconds = waitingTimeInSeconds,
            spinState = spinState,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: VerifyEldaVoFailedDataResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("message")
        messageAdapter.toJson(writer, value.message)

        writer.name("remainingTries")
        remainingTriesAdapter.toJson(writer, value.remainingTries)

        // The JSON key spinLockedWaitingTime is written for waitingTimeInSeconds so the output
        // round-trips through fromJson.
        writer.name("spinLockedWaitingTime")
        remainingTriesAdapter.toJson(writer, value.waitingTimeInSeconds)

        writer.name("spinState")
        spinStateAdapter.toJson(writer, value.spinState)

        writer.endObject()
    }
}
