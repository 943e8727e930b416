/*
 * Turns a JSON object into ServiceDataError and back, using one String adapter from Moshi for both
 * fields. fromJson keeps the last value seen for info and message, skips any other key and leaves
 * a missing key as null, so an empty object gives ServiceDataError(null, null). toJson always
 * writes info and then message, even when either is null.
 */
package com.daldazo.service.http.consents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** @suppress */
class ServiceDataErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceDataError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("info", "message")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "info")
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ServiceDataError").append(')')
    }
    override fun fromJson(reader: JsonReader): ServiceDataError {
        var info: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for info and 1 for message, matching their order in options; -1
            // means any other name.
            when (reader.selectName(options)) {
                0 -> info = stringAdapter.fromJson(reader)
                1 -> message = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceDataError(info, message)
    }

    override fun toJson(writer: JsonWriter, value_: ServiceDataError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("info")
        stringAdapter.toJson(writer, value_.info)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
