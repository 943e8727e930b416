/*
 * Converts a JSON object to ServiceLegalText and back, handing data to a DataValues adapter and
 * error to a ServiceDataError adapter, both looked up from Moshi at construction. fromJson accepts
 * the two keys in any order, skips others and builds the result after endObject; absent keys give
 * null fields, so data and error can both be null or both be set. toJson always emits data before
 * error.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** @suppress */
internal class ServiceLegalTextJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceLegalText>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")
    private val dataAdapter = moshi.adapter<DataValues?>(DataValues::class.java, emptySet(), "data")
    private val errorAdapter = moshi.adapter<ServiceDataError?>(ServiceDataError::class.java, emptySet(), "error")
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ServiceLegalText").append(')')
    }
    override fun fromJson(reader: JsonReader): ServiceLegalText {
        var data: DataValues? = null
        var error: ServiceDataError? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is data and 1 is error, as listed in options; a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                0 -> data = dataAdapter.fromJson(reader)
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceLegalText(data, error)
    }

    override fun toJson(writer: JsonWriter, value_: ServiceLegalText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
