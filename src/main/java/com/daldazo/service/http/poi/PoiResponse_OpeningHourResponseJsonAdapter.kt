/*
 * Converts an opening hour JSON object to and from PoiResponse.OpeningHourResponse with Moshi.
 * dayOfWeek is the only required field and is read through the primitive int adapter. from and
 * till are optional strings, and unknown keys are skipped.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PoiResponse_OpeningHourResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PoiResponse.OpeningHourResponse>() {

    private val options = JsonReader.Options.of(
        "dayOfWeek",
        "from",
        "till"
    )

    /**
     * Looked up with the primitive int class. The !! asserts that Int maps to a primitive, which
     * it does on the JVM.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "dayOfWeek")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "from")

    override fun fromJson(reader: JsonReader): PoiResponse.OpeningHourResponse {
        // Kept nullable so that an absent key stays null, which the missingProperty check at
        // construction relies on.
        var dayOfWeek: Int? = null
        var from: String? = null
        var till: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result is rejected at once with a JsonDataException naming dayOfWeek.
                0 -> dayOfWeek = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)

                1 -> from = stringAdapter.fromJson(reader)

                2 -> till = stringAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"from":"08:00"} leaves dayOfWeek unset. Construction then fails here with
        // missingProperty, after the reader has already passed the closing brace.
        return PoiResponse.OpeningHourResponse(
            dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
            from = from,
            till = till
        )
    }

    /**
     * Null input throws instead of writing JSON null. All three fields are written in option
     * order.
     */
    override fun toJson(writer: JsonWriter, value: PoiResponse.OpeningHourResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dayOfWeek")
        intAdapter.toJson(writer, value.dayOfWeek)
        writer.name("from")
        stringAdapter.toJson(writer, value.from)
        writer.name("till")
        stringAdapter.toJson(writer, value.till)
        writer.endObject()
    }

    /**
     * 53 equals the length of the produced label.
     */
    override fun toString(): String {
        return buildString(53) {
            append("GeneratedJsonAdapter(").append("PoiResponse.OpeningHourResponse").append(')')
        }
    }
}
