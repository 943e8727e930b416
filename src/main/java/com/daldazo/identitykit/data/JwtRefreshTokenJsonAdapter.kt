/*
 * Converts between the refresh token payload and JwtRefreshToken, whose two keys, sub and exp, are
 * both required. fromJson skips every other key and, after endObject, throws missingProperty for
 * whichever required key is absent. toJson writes sub and then exp.
 */
package com.daldazo.identitykit.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [JwtRefreshToken].
 */
public class JwtRefreshTokenJsonAdapter(moshi: Moshi) : JsonAdapter<JwtRefreshToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sub", "exp")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sub")

    /**
     * Reads exp as a JSON number; its unit is kept exactly as it appears in the payload.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "exp")

    override fun toString(): String = "GeneratedJsonAdapter(JwtRefreshToken)"

    override fun fromJson(reader: JsonReader): JwtRefreshToken {
        var sub: String? = null
        var exp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sub = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub", reader)
                1 -> exp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exp", "exp", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JwtRefreshToken(
            sub = sub ?: throw Util.missingProperty("sub", "sub", reader),
            exp = exp ?: throw Util.missingProperty("exp", "exp", reader),
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: JwtRefreshToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub")
        stringAdapter.toJson(writer, value.sub)
        writer.name("exp")
        longAdapter.toJson(writer, value.exp)
        writer.endObject()
    }
}
