/*
 * Converts InstallCardletRequest to and from a JSON object that nests an InstallCardlet under the
 * key installCardlet. The inner object is handed to Moshi's InstallCardlet adapter in both
 * directions, and other keys are skipped on reading.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [InstallCardletRequest].
 */
class InstallCardletRequestJsonAdapter(moshi: Moshi) : JsonAdapter<InstallCardletRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("installCardlet")

    private val installCardletAdapter: JsonAdapter<InstallCardlet> =
        moshi.adapter(InstallCardlet::class.java, emptySet(), "installCardlet")

    override fun fromJson(reader: JsonReader): InstallCardletRequest {
        var installCardlet: InstallCardlet? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"installCardlet":null} throws here through unexpectedNull. {} gets
                // through the loop and throws after endObject through missingProperty.
                // {"other":1,"installCardlet":{...}} skips other and reads the nested object.
                0 -> installCardlet = installCardletAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("installCardlet", "installCardlet", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InstallCardletRequest(
            installCardlet = installCardlet ?: throw Util.missingProperty("installCardlet", "installCardlet", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InstallCardletRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installCardlet")
        installCardletAdapter.toJson(writer, value.installCardlet)
        writer.endObject()
    }

    /**
     * The capacity 43 is the length of the result: 21 characters of GeneratedJsonAdapter(, 21 of
     * InstallCardletRequest and one closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("InstallCardletRequest").append(')')
    }
}
