/*
 * Converts CyreTro.Email to and from a two-key JSON object in which email must be present and
 * non-null, while type may be null or absent. fromJson skips any other key, and toJson emits email
 * and then type.
 */
package com.daldazo.domain.models.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CyreTro_EmailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CyreTro.Email>() {
    /**
     * Index 0 is email and index 1 is type; the when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    /**
     * 42 = 21 for "GeneratedJsonAdapter(" + 20 for "CyreTro.Email" + 1 for ")".
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CyreTro.Email").append(')')
    }

    override fun fromJson(reader: JsonReader): CyreTro.Email {
        var email: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate email key replaces an earlier one. A null fails here, while an
                // absent key fails only after endObject, when the constructor call is reached.
                0 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email",
                    "email", reader)
                1 -> type = typeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"type":"work"} is read to the end and then throws missingProperty for
        // email.
        return CyreTro.Email(
            email = email ?: throw missingProperty("email", "email", reader),
            type = type,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CyreTro.Email?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
