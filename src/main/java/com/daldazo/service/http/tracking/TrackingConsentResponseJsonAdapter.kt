/*
 * Reads and writes the top-level TrackingConsentResponse, whose only key is data. The nested
 * object goes to the TrackingConsentData adapter taken from Moshi, which in turn parses
 * consentDocument. Any other top-level key is skipped, and a missing or null data throws.
 */
package com.daldazo.service.http.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class TrackingConsentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingConsentResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val trackingConsentDataAdapter: JsonAdapter<TrackingConsentResponse.TrackingConsentData> = moshi.adapter<TrackingConsentResponse.TrackingConsentData>(TrackingConsentResponse.TrackingConsentData::class.java, emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): TrackingConsentResponse {
        var data: TrackingConsentResponse.TrackingConsentData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name the property as data_ and the JSON key as data. If data appears
                // twice, the last value is kept.
                0 -> data = trackingConsentDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so both the name and its
                    // value must be skipped to reach the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackingConsentResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: TrackingConsentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        trackingConsentDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrackingConsentResponse)"
}
