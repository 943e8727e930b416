/*
 * Converts RenameRequest to and from a JSON object with a single permission key, delegating the
 * nested value to Moshi's adapter for RenamedPermission. The key is required: an explicit null
 * fails while reading, and its absence fails once the object ends.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RenameRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RenameRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("permission")

    private val permissionAdapter: JsonAdapter<RenamedPermission> = moshi.adapter(RenamedPermission::class.java,
            emptySet(), "permission")

    /**
     * The capacity 35 matches the label: 21 prefix characters, 13 for the type name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RenameRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): RenameRequest {
        var permission: RenamedPermission? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately instead of being stored, since the field is
                // non-null.
                0 -> permission = permissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission",
                        "permission", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key's value is consumed entirely so the next pass reads a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only a key that never appeared reaches this check, which throws missingProperty.
        return RenameRequest(permission ?: throw Util.missingProperty("permission", "permission", reader)
        )
    }

    /**
     * Null input is refused; nullable output needs the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: RenameRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permission")
        permissionAdapter.toJson(writer, value_.permission)
        writer.endObject()
    }
}
