package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScanEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScanEvent>() {
    private val options = JsonReader.Options.of("name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = "GeneratedJsonAdapter(ScanEvent)"

    override fun fromJson(reader: JsonReader): ScanEvent {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "name" is read. Unknown keys are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws immediately, while a missing "name" throws after
                    // endObject via missingProperty.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name",
                        "name",
                        reader,
                    )
                }
            }
        }
        reader.endObject()
        return ScanEvent(name ?: throw Util.missingProperty("name", "name", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ScanEvent?,
    ) {
        // Null events are refused rather than written as JSON null. Wrap the adapter with
        // nullSafe() for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
