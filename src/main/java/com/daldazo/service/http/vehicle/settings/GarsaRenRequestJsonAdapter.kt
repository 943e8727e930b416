/*
 * Converts GarsaRenRequest to and from a JSON object whose single key, garsaRenEnabled, is a
 * required boolean. fromJson skips unknown keys. It fails if the value is JSON null or the key
 * never appears, so the constructor always receives a non-null Boolean. toJson rejects a null
 * request and writes only that key.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GarsaRenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GarsaRenRequest>() {
    /**
     * selectName returns the index of the matched key in this list, so index 0 in fromJson means
     * "garsaRenEnabled".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("garsaRenEnabled")

    /**
     * javaPrimitiveType selects the primitive boolean adapter, matching a property that cannot
     * hold null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isGarsaRenEnabled")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("GarsaRenRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): GarsaRenRequest {
        var isGarsaRenEnabled: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result fails at once, and the error names both the property and the wire
                // key.
                0 -> isGarsaRenEnabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isGarsaRenEnabled", "garsaRenEnabled", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If garsaRenEnabled never appeared, the local is still null, and missingProperty throws
        // instead of a request being built.
        return GarsaRenRequest(
            isGarsaRenEnabled = isGarsaRenEnabled ?: throw Util.missingProperty("isGarsaRenEnabled", "garsaRenEnabled", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarsaRenRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("garsaRenEnabled")
        booleanAdapter.toJson(writer, value_.isGarsaRenEnabled)
        writer.endObject()
    }
}
