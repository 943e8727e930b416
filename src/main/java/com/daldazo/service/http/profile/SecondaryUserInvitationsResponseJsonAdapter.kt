/*
 * Converts SecondaryUserInvitationsResponse to and from a JSON object whose only recognised key is
 * data. That key maps onto the invitationsData property. The nested value goes through the adapter
 * Moshi resolves for SecondaryUserInvitationsData. Other keys are skipped.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SecondaryUserInvitationsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecondaryUserInvitationsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The invitationsData label only names the lookup and plays no part in the JSON keys.
     */
    private val invitationsDataAdapter: JsonAdapter<SecondaryUserInvitationsData> = moshi.adapter(
        SecondaryUserInvitationsData::class.java,
        emptySet(),
        "invitationsData"
    )

    override fun toString(): String {
        // 54 is 21 for the prefix, 32 for the type name and 1 for the bracket.
        return buildString(54) {
            append("GeneratedJsonAdapter("+"SecondaryUserInvitationsResponse"+")")
        }
    }

    override fun fromJson(reader: JsonReader): SecondaryUserInvitationsResponse {
        var invitationsData: SecondaryUserInvitationsData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> invitationsData = invitationsDataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecondaryUserInvitationsResponse(
            invitationsData = invitationsData
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryUserInvitationsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written as data so that output read back by fromJson lands in the same field.
        writer.name("data")
        invitationsDataAdapter.toJson(writer, value_.invitationsData)
        writer.endObject()
    }
}
