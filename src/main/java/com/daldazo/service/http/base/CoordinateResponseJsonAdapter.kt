/*
 * Reads and writes CoordinateResponse as an object whose latitude and longitude are both required
 * numbers, read through one Double adapter. fromJson fails in two ways: an explicit null throws at
 * that key, and a key that never appears throws after endObject. Unknown keys are skipped, and
 * toJson writes latitude then longitude.
 */
package com.daldazo.service.http.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CoordinateResponse>() {
    /**
     * Index 0 is latitude and 1 is longitude, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
            emptySet(), "latitude")

    /**
     * The capacity of 40 is 21 for the prefix, 18 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CoordinateResponse").append(')') }

    override fun fromJson(reader: JsonReader): CoordinateResponse {
        // Null means the key has not been seen yet, which lets the final check tell an absent key
        // apart.
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, e.g. {"latitude":null}, throws here without waiting for the
                // rest of the object.
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Latitude is checked first, so when both keys are missing the error names latitude.
        return CoordinateResponse(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CoordinateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
