/*
 * Converts between the code JWT payload and JwtCode, reading and writing only the nonce key.
 * Because nonce is nullable, a missing key and a JSON null both give a JwtCode with a null nonce.
 * No object is rejected for its content.
 */
package com.daldazo.identitykit.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [JwtCode].
 */
public class JwtCodeJsonAdapter(moshi: Moshi) : JsonAdapter<JwtCode>() {
    private val options: JsonReader.Options = JsonReader.Options.of("nonce")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nonce")

    override fun toString(): String = "GeneratedJsonAdapter(JwtCode)"

    override fun fromJson(reader: JsonReader): JwtCode {
        var nonce: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike the non-null adapters, there is no unexpectedNull check here, so a JSON
                // null is stored as null.
                0 -> nonce = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JwtCode(nonce = nonce)
    }

    /**
     * Writes the nonce key every time, as null when the value has none.
     */
    override fun toJson(writer: JsonWriter, value: JwtCode?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nonce")
        nullableStringAdapter.toJson(writer, value.nonce)
        writer.endObject()
    }
}
