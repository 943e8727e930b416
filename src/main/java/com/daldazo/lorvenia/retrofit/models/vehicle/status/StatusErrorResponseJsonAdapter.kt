/*
 * Converts StatusErrorResponse to and from JSON, requiring code, message and group to be present
 * and non-null while retry may be absent. Reading gathers nullable locals and checks the required
 * ones only once the object closes, so a missing field is reported after all keys are read.
 * Writing emits all four keys.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [StatusErrorResponse].
 */
class StatusErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StatusErrorResponse>() {
    private val fieldOptions = JsonReader.Options.of("code", "message", "group", "retry")
    /**
     * Shared by code and group, since both are Int.
     */
    private val codeAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "code")
    private val messageAdapter = moshi.adapter<String>(String::class.java, emptySet(), "message")
    private val retryAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "retry")

    override fun fromJson(reader: JsonReader): StatusErrorResponse {
        reader.beginObject()
        var code: Int? = null
        var message: String? = null
        var group: Int? = null
        var retry: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                // A JSON null for a required field raises an error at that key instead of being
                // stored.
                0 -> code = codeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = messageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> group = codeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("group", "group", reader)
                // retry accepts null and stays null if the key never appears.
                3 -> retry = retryAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names remain pending after selectName, so both the name and its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key was absent, which throws a
        // missing-property error; for example, an object with only code and message fails on
        // group.
        val result = StatusErrorResponse(code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            group = group ?: throw Util.missingProperty("group", "group", reader),
            retry = retry)
        return result
    }

    override fun toJson(writer: JsonWriter, value_: StatusErrorResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.name("group")
        codeAdapter.toJson(writer, value_.group)
        writer.name("retry")
        retryAdapter.toJson(writer, value_.retry)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the
        // parenthesis.
        return StringBuilder(41).run {
            append("GeneratedJsonAdapter(")
            append("StatusErrorResponse")
            append(')')
            toString()
        }
    }
}
