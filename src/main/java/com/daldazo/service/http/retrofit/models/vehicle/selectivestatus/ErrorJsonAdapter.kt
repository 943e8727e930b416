/*
 * Converts Error to and from JSON with Moshi. fromJson walks the object's keys once, matches each
 * against options by index, reads the value with the adapter for that field's type and keeps it in
 * a local, skipping unknown keys. Code and message are checked only after endObject, so a missing
 * one fails at the end while an explicit null fails at once. toJson writes all six keys in a fixed
 * order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ErrorJsonAdapter(moshi: Moshi) : JsonAdapter<Error>() {
    /**
     * The position of each name here is the number the when in fromJson matches on, so reordering
     * this list means renumbering those branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("code", "errorTimeStamp",
            "group", "info", "message", "retry")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "code")
    /**
     * One nullable string adapter serves both errorTimeStamp and info.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorTimeStamp")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "group")
    /**
     * Kept apart from stringAdapter because message must not be null, and fromJson rejects a null
     * read of it.
     */
    private val messageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "message")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "retry")

    /**
     * 27 is the length of the result, GeneratedJsonAdapter(Error), used as the builder's initial
     * capacity.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Error")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Error {
        var code: Int? = null
        var errorTimeStamp: String? = null
        var group: Int? = null
        var info: String? = null
        var message: String? = null
        var retry: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the key in options, or -1 when it is not listed; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 ->
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                1 -> errorTimeStamp = stringAdapter.fromJson(reader)
                2 -> group = integerAdapter.fromJson(reader)
                3 -> info = stringAdapter.fromJson(reader)
                4 ->
                    message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
                            "message", reader)
                5 -> retry = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":5,"message":"x","extra":1} gives Error(5, null, null, null, "x", null)
        // with extra skipped, while dropping code makes missingProperty throw here.
        return Error(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                errorTimeStamp = errorTimeStamp,
                group = group,
                info = info,
                message = message ?: throw Util.missingProperty("message", "message", reader),
                retry = retry
        )
    }

    override fun toJson(writer: JsonWriter, value_: Error?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("errorTimeStamp")
        stringAdapter.toJson(writer, value_.errorTimeStamp)
        writer.name("group")
        integerAdapter.toJson(writer, value_.group)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("retry")
        booleanAdapter.toJson(writer, value_.retry)
        writer.endObject()
    }
}
