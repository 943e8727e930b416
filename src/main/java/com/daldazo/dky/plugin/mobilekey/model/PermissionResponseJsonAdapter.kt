/*
 * Converts PermissionResponse to and from a JSON object with a single permission key, delegating
 * the nested value to Moshi's adapter for MbbPermission. That key is mandatory: reading fails on
 * an explicit null or when it never appears.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PermissionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PermissionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("permission")

    private val permissionAdapter: JsonAdapter<MbbPermission> = moshi.adapter(MbbPermission::class.java,
            emptySet(), "permission")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("PermissionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PermissionResponse {
        var permission: MbbPermission? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once through unexpectedNull, which names the
                // field and the reader's position.
                0 -> permission = permissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission",
                        "permission", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are skipped, so extra keys do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is read; if the key never appeared, missingProperty
        // raises the error here.
        return PermissionResponse(permission ?: throw Util.missingProperty("permission", "permission",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PermissionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("permission")
        permissionAdapter.toJson(writer, value_.permission)
        writer.endObject()
    }
}
