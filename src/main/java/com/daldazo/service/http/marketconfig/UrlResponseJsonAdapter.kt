/*
 * Reads and writes UrlResponse as a JSON object with one "url" key, passing the string to
 * urlAdapter. Because url declares no default, no mask or reflective constructor is needed.
 */
package com.daldazo.service.http.marketconfig

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class UrlResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UrlResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> =
        CommonUtils2.createAdapter(moshi, String::class.java, "url",
                "adapter(...)")

    override public fun toString(): String = CommonUtils2.builderWithCapacity(33,
            "GeneratedJsonAdapter(UrlResponse)")

    override public fun fromJson(reader: JsonReader): UrlResponse {
        // Stays null if the key is missing, and that null goes to the constructor unchanged.
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    // Other keys are skipped together with their values.
                    reader.skipValue()
                }
                // If "url" appears more than once, the last value read is kept.
                0 -> url = this.urlAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UrlResponse(
                url = url)
    }

    override public fun toJson(writer: JsonWriter, value_: UrlResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        // The key is always written; what appears for a null url depends on urlAdapter and the
        // writer.
        this.urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
