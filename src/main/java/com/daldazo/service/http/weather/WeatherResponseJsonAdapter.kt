/*
 * Moshi adapter for WeatherResponse. fromJson keeps only the temperature member and skips any
 * other, so an absent or null temperature gives WeatherResponse(null). toJson writes that single
 * member back.
 */
package com.daldazo.service.http.weather

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WeatherResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeatherResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("temperature")

    /**
     * The boxed Float type lets null through. A value such as 21.5 reads as 21.5f, while a number
     * too large for a float, like 1e39, turns infinite and fails unless the reader is lenient.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
            moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "temperature")

    /**
     * The capacity 37 matches the text length: 21 prefix characters, 15 for the type name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("WeatherResponse").append(')') }

    override fun fromJson(reader: JsonReader): WeatherResponse {
        var temperature: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> temperature = nullableFloatAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WeatherResponse(temperature = temperature)
    }

    override fun toJson(writer: JsonWriter, value_: WeatherResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("temperature")
        nullableFloatAdapter.toJson(writer, value_.temperature)
        writer.endObject()
    }
}
