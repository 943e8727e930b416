/*
 * Converts SecondaryUserInvitationUpdateFailedResponseData to and from a JSON object holding
 * message and info. fromJson maps the two keys by index through options, skips all others and
 * leaves absent fields null. toJson always writes both names, message first.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecondaryUserInvitationUpdateFailedResponseDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecondaryUserInvitationUpdateFailedResponseData>() {

    /**
     * Index 0 is message and 1 is info; these must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message","info")

    /**
     * Shared by both fields; the message label only names the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun toString(): String {
        // 69 is 21 for the prefix, 47 for the type name and 1 for the bracket.
        return buildString(69) {
            append("GeneratedJsonAdapter("+"SecondaryUserInvitationUpdateFailedResponseData"+")")
        }
    }

    override fun fromJson(reader: JsonReader): SecondaryUserInvitationUpdateFailedResponseData {
        var message: String? = null
        var info: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Repeated keys overwrite earlier values; unknown keys return -1 and are skipped along
            // with their values.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                1 -> info = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecondaryUserInvitationUpdateFailedResponseData(
            message= message,
            info = info
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryUserInvitationUpdateFailedResponseData?) {
        // A null root throws here; use nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.endObject()
    }
}
