/*
 * Converts between JSON objects and ErrorResponse values for Moshi. fromJson reads the object once
 * and matches each name to an index in the options table. It hands each value to one of four
 * adapters that Moshi builds in the constructor. toJson writes all six names in a fixed order and
 * passes null fields to the writer, whose own settings decide whether they appear. Fields of the
 * same type share one adapter, so code and group are both read through the Int adapter.
 */
package com.daldazo.service.http.retrofit.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
    /**
     * selectName returns a position in this list, so code is 0 and retry is 5; the branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "errorTimeStamp",
            "group", "info", "message", "retry")

    /**
     * Int::class.javaObjectType is java.lang.Integer, so this adapter can yield null; it serves
     * both code and group.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "code")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "errorTimeStamp")

    /**
     * Used only for message; a null coming from it is turned into an unexpectedNull error in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "retry")

    public override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ErrorResponse").append(')') }

    /**
     * Each field starts as null and is set when its name appears; a repeated name overwrites the
     * earlier value, and absent optional fields stay null.
     */
    public override fun fromJson(reader: JsonReader): ErrorResponse {
        var code: Int? = null
        var errorTimeStamp: String? = null
        var group: Int? = null
        var info: String? = null
        var message: String? = null
        var retry: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> code = nullableIntAdapter.fromJson(reader)
                1 -> errorTimeStamp = nullableStringAdapter.fromJson(reader)
                2 -> group = nullableIntAdapter.fromJson(reader)
                3 -> info = nullableStringAdapter.fromJson(reader)
                // An explicit null fails here with unexpectedNull, while a missing message fails
                // only at construction with missingProperty; for example {"message":null} fails
                // here and {} fails there.
                4 -> message = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("message", "message", reader)
                5 -> retry = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next name,
                    // so extra fields in the payload are tolerated.
                    reader.skipValue()
                }
            }
        }
        // The object must be closed before returning, so that a caller reading an enclosing
        // document continues from the right position.
        reader.endObject()
        return ErrorResponse(
            code = code,
            errorTimeStamp = errorTimeStamp,
            group = group,
            info = info,
            message = message ?: throw Util.missingProperty("message", "message", reader),
            retry = retry,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is the declaration order, whatever order the fields were read in.
        writer.beginObject()
        writer.name("code")
        nullableIntAdapter.toJson(writer, value_.code)
        writer.name("errorTimeStamp")
        nullableStringAdapter.toJson(writer, value_.errorTimeStamp)
        writer.name("group")
        nullableIntAdapter.toJson(writer, value_.group)
        writer.name("info")
        nullableStringAdapter.toJson(writer, value_.info)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("retry")
        nullableBooleanAdapter.toJson(writer, value_.retry)
        writer.endObject()
    }
}
