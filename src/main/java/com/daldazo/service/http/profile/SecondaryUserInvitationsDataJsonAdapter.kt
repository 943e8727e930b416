/*
 * Converts SecondaryUserInvitationsData to and from a JSON object whose receivedInvitations key
 * holds an array. The list adapter from Moshi reads and writes each element through the adapter
 * Moshi resolves for SecondaryUserInvitation. Unknown keys are skipped, and a missing key leaves
 * the list null.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SecondaryUserInvitationsDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<SecondaryUserInvitationsData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("receivedInvitations")

    /**
     * The parameterized type carries the element class, which List::class.java alone would lose.
     * Without it Moshi could not pick the element adapter.
     */
    private val receivedInvitationsAdapter: JsonAdapter<List<SecondaryUserInvitation>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, SecondaryUserInvitation::class.java),
        emptySet(),
        "receivedInvitations"
    )

    override fun toString(): String {
        // 50 is 21 for the prefix, 28 for the type name and 1 for the bracket.
        return buildString(50) {
            append("GeneratedJsonAdapter("+"SecondaryUserInvitationsData"+")")
        }
    }

    override fun fromJson(reader: JsonReader): SecondaryUserInvitationsData {
        var receivedInvitations: List<SecondaryUserInvitation>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The whole array is consumed here; an empty array yields an empty list rather
                // than null.
                0 -> receivedInvitations = receivedInvitationsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SecondaryUserInvitationsData(
            receivedInvitations = receivedInvitations
        )
    }

    override fun toJson(writer: JsonWriter, value_: SecondaryUserInvitationsData?) {
        // A null root throws; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receivedInvitations")
        receivedInvitationsAdapter.toJson(writer, value_.receivedInvitations)
        writer.endObject()
    }
}
