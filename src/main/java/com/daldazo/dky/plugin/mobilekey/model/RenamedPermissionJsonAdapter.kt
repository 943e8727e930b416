/*
 * Converts RenamedPermission to and from a JSON object keyed "id" and "frontendAlias". Reading
 * collects each key into a nullable local, skips unknown keys, then builds the object, failing
 * with the reader's path if either key is absent or null. Writing always emits both keys, id
 * first.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RenamedPermissionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RenamedPermission>() {

    /**
     * Index order matters: selectName returns 0 for "id", 1 for "frontendAlias", and -1 for any
     * other key, matching the branches below.
     */
    private val options = JsonReader.Options.of("id", "frontendAlias")

    private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    private val frontendAliasAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "frontendAlias")

    override fun fromJson(reader: JsonReader): RenamedPermission {
        var id: Int? = null
        var frontendAlias: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                1 -> frontendAlias = frontendAliasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frontendAlias", "frontendAlias", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3} ends the loop with frontendAlias still null, so missingProperty
        // throws.
        return RenamedPermission(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            frontendAlias = frontendAlias ?: throw Util.missingProperty("frontendAlias", "frontendAlias", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: RenamedPermission?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("frontendAlias")
        frontendAliasAdapter.toJson(writer, value_.frontendAlias)
        writer.endObject()
    }

    /**
     * Capacity 39 is the built string's exact length: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("RenamedPermission").append(')') }
}
