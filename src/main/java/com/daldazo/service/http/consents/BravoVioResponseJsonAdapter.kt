package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** @suppress */
internal class BravoVioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BravoVioResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bravoVio")
    private val bravoVioAdapter = moshi.adapter<BravoVio>(BravoVio::class.java, emptySet(), "bravoVio")
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("BravoVioResponse").append(')')
    }
    override fun fromJson(reader: JsonReader): BravoVioResponse {
        var bravoVio: BravoVio? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for bravoVio fails here. The other adapters in this
                // package just leave a null field empty.
                0 -> bravoVio = bravoVioAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("bravoVio", "bravoVio", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, this throws after the whole object has been read, so a
        // BravoVioResponse never holds a null bravoVio.
        return BravoVioResponse(
            bravoVio = bravoVio ?: throw Util.missingProperty("bravoVio", "bravoVio", reader)
        )
    }
    override fun toJson(writer: JsonWriter, value_: BravoVioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bravoVio")
        bravoVioAdapter.toJson(writer, value_.bravoVio)
        writer.endObject()
    }
}
