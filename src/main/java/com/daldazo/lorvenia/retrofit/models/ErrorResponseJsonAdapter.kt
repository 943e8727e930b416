/*
 * Moshi adapter that reads and writes ErrorResponse by hand. fromJson collects each known field
 * into a local, matching names by their index in options, then builds the object and requires
 * message. toJson writes all six fields in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
    /**
     * Order matters: each name's index here is the case number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "code", "errorTimeStamp", "group", "info", "message", "retry"
    )

    /**
     * Shared by the code and group fields.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "code"
    )

    /**
     * Shared by errorTimeStamp and info.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "errorTimeStamp"
    )

    /**
     * Used only for message, whose null is rejected in fromJson.
     */
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "retry"
    )

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var code: Int? = null
        var errorTimeStamp: String? = null
        var group: Int? = null
        var info: String? = null
        var message: String? = null
        var retry: Boolean? = null

        reader.beginObject()
        // If a name repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = intAdapter.fromJson(reader)
                1 -> errorTimeStamp = stringAdapter.fromJson(reader)
                2 -> group = intAdapter.fromJson(reader)
                3 -> info = stringAdapter.fromJson(reader)
                // An explicit JSON null for message, as in {"message": null}, throws
                // JsonDataException at once.
                4 -> message = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                5 -> retry = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing message key throws here; a missing optional key leaves its field null.
        return ErrorResponse(
            code = code,
            errorTimeStamp = errorTimeStamp,
            group = group,
            info = info,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            retry = retry
        )
    }

    /**
     * A null value throws; call nullSafe on the adapter to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in declaration order, each followed by its adapter's output for the
        // value.
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("errorTimeStamp")
        stringAdapter.toJson(writer, value_.errorTimeStamp)
        writer.name("group")
        intAdapter.toJson(writer, value_.group)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("retry")
        booleanAdapter.toJson(writer, value_.retry)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter").append('(').append("ErrorResponse").append(')')
    }
}
