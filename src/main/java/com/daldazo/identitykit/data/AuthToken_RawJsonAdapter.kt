/*
 * Converts AuthToken.Raw to and from a JSON object of four string fields through Moshi. fromJson
 * matches each key against a prebuilt name table by index and stores each value in a nullable
 * local. It skips unknown keys and builds Raw only once the object is closed and all four values
 * are present. toJson writes the same four keys in a fixed order. One shared String adapter reads
 * and writes every field.
 */
package com.daldazo.identitykit.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.identitykit.data.AuthToken.Raw

public class AuthToken_RawJsonAdapter(moshi: Moshi) : JsonAdapter<Raw>() {
    /**
     * selectName returns the position of a key in this list, 0 to 3, and the when branches in
     * fromJson depend on that order, so reordering the names means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "tokenType", "idToken",
            "refreshToken")

    /**
     * A single String adapter serves all four fields because they share one type and carry no
     * qualifier annotations, which is what the empty set passes.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "accessToken")

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("AuthToken.Raw").append(')') }

    override fun fromJson(reader: JsonReader): Raw {
        var accessToken: String? = null
        var tokenType: String? = null
        var idToken: String? = null
        var refreshToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once with unexpectedNull. An absent key
                // instead leaves the local null and fails later with missingProperty.
                0 -> accessToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> tokenType = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tokenType", "tokenType", reader)
                2 -> idToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("idToken", "idToken", reader)
                3 -> refreshToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("refreshToken", "refreshToken", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here. For example,
        // {"accessToken":"a","tokenType":"b","idToken":"c"} fails on refreshToken. A repeated key
        // keeps the last value read.
        return Raw(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            tokenType = tokenType ?: throw Util.missingProperty("tokenType", "tokenType", reader),
            idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Raw?) {
        if (value == null) {
            // A null Raw is rejected rather than written as JSON null; callers that need nulls
            // must wrap the adapter, as the message says.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.name("tokenType")
        stringAdapter.toJson(writer, value.tokenType)
        writer.name("idToken")
        stringAdapter.toJson(writer, value.idToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }
}
