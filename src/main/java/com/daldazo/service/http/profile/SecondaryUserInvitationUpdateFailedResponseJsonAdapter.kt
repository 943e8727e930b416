/*
 * Converts SecondaryUserInvitationUpdateFailedResponse to and from a JSON object with a single
 * error key. The nested object is handed to whatever adapter Moshi resolves for
 * SecondaryUserInvitationUpdateFailedResponseData. Other keys are skipped, and a missing error
 * stays null.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecondaryUserInvitationUpdateFailedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecondaryUserInvitationUpdateFailedResponse>() {

    /**
     * A single key, so selectName returns 0 for error and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    /**
     * Resolved once at construction and reused for every read and write of the nested object.
     */
    private val errorAdapter: JsonAdapter<SecondaryUserInvitationUpdateFailedResponseData> = moshi.adapter(
        SecondaryUserInvitationUpdateFailedResponseData::class.java,
        emptySet(),
        "error"
    )

    override fun toString(): String {
        // 65 is 21 for the prefix, 43 for the type name and 1 for the bracket.
        return buildString(65) {
            append("GeneratedJsonAdapter("+"SecondaryUserInvitationUpdateFailedResponse"+")")
        }
    }

    override fun fromJson(reader: JsonReader): SecondaryUserInvitationUpdateFailedResponse {
        var error: SecondaryUserInvitationUpdateFailedResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If error appears more than once, the last object read wins.
                0 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecondaryUserInvitationUpdateFailedResponse(
            error = error
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryUserInvitationUpdateFailedResponse?) {
        // A null root throws; nullSafe() is the way to emit JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
