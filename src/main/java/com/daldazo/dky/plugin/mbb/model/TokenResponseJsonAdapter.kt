/*
 * Converts a TokenResponse to and from a JSON object through Moshi, mapping the snake_case keys to
 * the model's fields. fromJson reads the keys in any order into local nullable variables and
 * builds the response only after the object is closed. toJson writes all five keys in a fixed
 * order. Both directions share one String adapter for the four text fields and one Int adapter for
 * expires_in.
 */
package com.daldazo.dky.plugin.mbb.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TokenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TokenResponse>() {

    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches depend on it, so reordering this list would store values in the wrong fields.
     */
    private val nameOptions = JsonReader.Options.of("token_type", "expires_in", "refresh_token", "access_token", "id_token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "tokenType")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter rather than the primitive one,
     * matching the nullable Int that fromJson collects.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(), "expiresIn")

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(TokenResponse)") }

    /**
     * A key that is absent leaves its field null, and a key that appears twice keeps the last
     * value read; no field is checked as required.
     */
    override fun fromJson(reader: JsonReader): TokenResponse {
        var tokenType: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        var accessToken: String? = null
        var identityToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                -1 -> {
                    // An unknown key needs both its name and its value skipped, or the reader
                    // would be left in the middle of a pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> tokenType = stringAdapter.fromJson(reader)
                1 -> expiresIn = integerAdapter.fromJson(reader)
                2 -> refreshToken = stringAdapter.fromJson(reader)
                3 -> accessToken = stringAdapter.fromJson(reader)
                4 -> identityToken = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Arguments are passed by position, so their order must follow TokenResponse's
        // constructor.
        return TokenResponse(tokenType, expiresIn, refreshToken, accessToken, identityToken)
    }

    override fun toJson(writer: JsonWriter, value_: TokenResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("expires_in")
        integerAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("id_token")
        stringAdapter.toJson(writer, value_.identityToken)
        writer.endObject()
    }
}
