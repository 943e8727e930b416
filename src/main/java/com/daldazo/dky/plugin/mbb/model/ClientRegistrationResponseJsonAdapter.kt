/*
 * Reads and writes ClientRegistrationResponse as a JSON object with one client_id string. fromJson
 * scans every key, keeps client_id and skips the rest, then builds the object after the closing
 * brace. toJson writes that single key back with the shared String adapter.
 */
package com.daldazo.dky.plugin.mbb.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ClientRegistrationResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ClientRegistrationResponse>() {

    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "client_id",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "clientId",
    )

    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(ClientRegistrationResponse)") }

    override fun fromJson(reader: JsonReader): ClientRegistrationResponse {
        var clientId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // A later client_id replaces an earlier one; an explicit null here throws
                // immediately.
                0 -> {
                    clientId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "clientId", "client_id",
                        reader
                    )
                }

                -1 -> {
                    // Any other key is skipped together with its whole value, however deeply
                    // nested.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Throws if client_id never appeared, for example for the input {}.
        return ClientRegistrationResponse(
            clientId = clientId ?: throw missingProperty(
                "clientId", "client_id",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClientRegistrationResponse?) {
        // Null cannot be written directly; wrap the adapter with nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
