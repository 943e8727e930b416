/*
 * Converts CreateSecurityPinAuthentication to and from a JSON object holding one key,
 * securityPinAuthentication, and hands the nested object to the adapter Moshi supplies for
 * SecurityPinAuthentication. fromJson tolerates extra keys but fails when the key is absent or
 * null. toJson rejects a null wrapper and writes exactly that one key.
 */
package com.daldazo.dky.plugin.spin

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateSecurityPinAuthenticationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSecurityPinAuthentication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("securityPinAuthentication")

    private val authenticationAdapter: JsonAdapter<SecurityPinAuthentication> =
        moshi.adapter<SecurityPinAuthentication>(SecurityPinAuthentication::class.java, emptySet(),
            "securityPinAuthentication")

    override fun toString(): String =
        buildString(53) {
            append("GeneratedJsonAdapter(").append("CreateSecurityPinAuthentication")
            append(')')
        }

    override fun fromJson(reader: JsonReader): CreateSecurityPinAuthentication {
        var authentication1: SecurityPinAuthentication? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // JSON null throws at once since the constructor parameter is non-null; a repeated
                // key overwrites the earlier value.
                0 -> authentication1 = authenticationAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("securityPinAuthentication", "securityPinAuthentication",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName and then skipValue
                    // drop both halves of the pair before the loop resumes at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateSecurityPinAuthentication(
            securityPinAuthentication = authentication1 ?: throw
                    Util.missingProperty("securityPinAuthentication",
                        "securityPinAuthentication", reader)
        )
    }

    /**
     * The nested object's shape is decided entirely by authenticationAdapter; this method only
     * adds the one-key wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CreateSecurityPinAuthentication?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("securityPinAuthentication")
        authenticationAdapter.toJson(writer, value_.securityPinAuthentication)
        writer.endObject()
    }
}
