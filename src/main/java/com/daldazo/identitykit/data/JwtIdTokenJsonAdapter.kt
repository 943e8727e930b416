/*
 * Converts between the id token payload and JwtIdToken. sub and iss are required: a null value
 * fails inside the loop, and an absent key fails when the token is built after endObject. email is
 * optional, so an absent key and a null value both give null. Unknown keys are skipped, and toJson
 * writes the three keys in a fixed order.
 */
package com.daldazo.identitykit.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [JwtIdToken].
 */
public class JwtIdTokenJsonAdapter(moshi: Moshi) : JsonAdapter<JwtIdToken>() {
    /**
     * The indices match the when branches: 0 is sub, 1 is iss and 2 is email.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sub", "iss", "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sub")

    /**
     * This is the same String type as stringAdapter, typed nullable so its null result can be
     * stored for email without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun toString(): String = "GeneratedJsonAdapter(JwtIdToken)"

    override fun fromJson(reader: JsonReader): JwtIdToken {
        var sub: String? = null
        var iss: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sub = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub", "sub", reader)
                1 -> iss = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iss", "iss", reader)
                2 -> email = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JwtIdToken(
            sub = sub ?: throw Util.missingProperty("sub", "sub", reader),
            iss = iss ?: throw Util.missingProperty("iss", "iss", reader),
            email = email,
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: JwtIdToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sub")
        stringAdapter.toJson(writer, value.sub)
        writer.name("iss")
        stringAdapter.toJson(writer, value.iss)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.endObject()
    }
}
