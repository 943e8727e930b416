/*
 * Reads and writes EldaVoRequest as a JSON object with one required "spin" key. fromJson throws
 * instead of returning a request without it.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EldaVoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EldaVoRequest>() {
    /**
     * selectName returns 0 for "spin". Any other key returns -1, and that key and its value are
     * skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("spin")
    private val spinAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "spin")
    override fun toString(): String = "GeneratedJsonAdapter(EldaVoRequest)"
    override fun fromJson(reader: JsonReader): EldaVoRequest {
        var spin: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for spin throws here. An absent key is caught only after the loop.
                0 -> spin = spinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spin", "spin", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Example: {} or {"other":1} ends the loop with spin still null, so missingProperty
        // throws.
        return EldaVoRequest(
                spin = spin ?: throw Util.missingProperty("spin", "spin", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: EldaVoRequest?) {
        // A null request is rejected rather than written as JSON null. Callers needing that wrap
        // the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spin")
        spinAdapter.toJson(writer, value_.spin)
        writer.endObject()
    }
}
