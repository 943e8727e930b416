/*
 * Converts CyreTro.OpeningHour.TimeRange to and from a JSON object with from and till, both
 * optional strings taken as they are, with no parsing or check on their format.
 */
package com.daldazo.domain.models.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CyreTro_OpeningHour_TimeRangeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CyreTro.OpeningHour.TimeRange>() {
    /**
     * from is index 0 and till is index 1, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "till")

    /**
     * One nullable String adapter serves both from and till, in reading and in writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "from")

    /**
     * 58 = 21 for "GeneratedJsonAdapter(" + 36 for "CyreTro.OpeningHour.TimeRange" + 1 for
     * ")".
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("CyreTro.OpeningHour.TimeRange").append(')')
    }

    override fun fromJson(reader: JsonReader): CyreTro.OpeningHour.TimeRange {
        var from: String? = null
        var till: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated from or till key keeps the last value read.
                0 -> from = stringAdapter.fromJson(reader)
                1 -> till = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // With no required field, nothing can be missing: {} gives a TimeRange with from and till
        // both null, and a key such as "note" is skipped.
        return CyreTro.OpeningHour.TimeRange(
            from = from,
            till = till,
        )
    }

    override fun toJson(writer: JsonWriter, value_: CyreTro.OpeningHour.TimeRange?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("till")
        stringAdapter.toJson(writer, value_.till)
        writer.endObject()
    }
}
