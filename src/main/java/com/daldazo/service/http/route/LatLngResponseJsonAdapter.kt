/*
 * Converts LatLngResponse to and from a JSON object with numeric lat and lng keys, sharing a
 * single Double adapter for both fields. Keys are matched by their index in options, unknown keys
 * are skipped, and a null or absent coordinate raises an exception instead of defaulting to zero.
 */
package com.daldazo.service.http.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LatLngResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LatLngResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")
    /**
     * A single adapter serves both coordinates because both are Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
        emptySet(), "lat")

    override fun toString(): String = "GeneratedJsonAdapter(LatLngResponse)"

    override fun fromJson(reader: JsonReader): LatLngResponse {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> lat = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat",
                    "lat", reader)
                1 -> lng = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng",
                    "lng", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"lng": 2.5}, lat is still null here, so missingProperty throws for lat before lng
        // is checked.
        return LatLngResponse(lat ?: throw Util.missingProperty("lat", "lat", reader), lng ?: throw Util.missingProperty("lng", "lng", reader))
    }

    override fun toJson(writer: JsonWriter, value_: LatLngResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        // Writes lat before lng, whatever order the input used.
        this.doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
