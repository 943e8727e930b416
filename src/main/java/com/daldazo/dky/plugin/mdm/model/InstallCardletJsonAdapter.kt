/*
 * Converts InstallCardlet to and from a JSON object whose only key, secureElement, holds a value
 * handled by Moshi's SecureElement adapter. Reading ignores other keys. An explicit null and an
 * absent secureElement both make it throw instead of building the object.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [InstallCardlet].
 */
class InstallCardletJsonAdapter(moshi: Moshi) : JsonAdapter<InstallCardlet>() {
    private val options: JsonReader.Options = JsonReader.Options.of("secureElement")

    private val secureElementAdapter: JsonAdapter<SecureElement> =
        moshi.adapter(SecureElement::class.java, emptySet(), "secureElement")

    override fun fromJson(reader: JsonReader): InstallCardlet {
        var secureElement: SecureElement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once through unexpectedNull. An absent key is caught only
                // after endObject, through missingProperty.
                0 -> secureElement = secureElementAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("secureElement", "secureElement", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstallCardlet(
            secureElement = secureElement ?: throw Util.missingProperty("secureElement", "secureElement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstallCardlet?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("secureElement")
        secureElementAdapter.toJson(writer, value.secureElement)
        writer.endObject()
    }

    /**
     * The capacity 36 is the length of the result: 21 characters of GeneratedJsonAdapter(, 14 of
     * InstallCardlet and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("InstallCardlet").append(')')
    }
}
