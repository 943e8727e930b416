/*
 * Reads and writes StatusErrorResponse, requiring code, message and group to be present and
 * non-null while retry may be missing or null. fromJson gathers values into nullable locals. After
 * endObject it turns any required local that is still null into a missingProperty error, so the
 * check sees the whole object. toJson writes all four keys in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StatusErrorResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("code",
        "message", "group", "retry")

    /**
     * Primitive int adapter shared by code and group; both keys decode through it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "code"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "message"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "retry"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("StatusErrorResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StatusErrorResponse {
        var code: Int? = null
        var message: String? = null
        var group: Int? = null
        var retry: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // There are two failure paths: an explicit null for a required key throws at once
            // through unexpectedNull, while a missing key throws missingProperty only after the
            // loop.
            when (reader.selectName(options)) {
                0 -> {
                    code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                }

                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "message", "message", reader)
                }

                2 -> {
                    group = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "group", "group", reader)
                }

                // retry is nullable, so a null or missing value simply leaves it null.
                3 -> retry = booleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"code":3,"message":"busy","group":2} gives retry = null; without "group", the
        // group argument below throws missingProperty naming group.
        return StatusErrorResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            group = group ?: throw Util.missingProperty("group", "group", reader),
            retry = retry
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("group")
        intAdapter.toJson(writer, value_.group)
        writer.name("retry")
        booleanAdapter.toJson(writer, value_.retry)
        writer.endObject()
    }
}
