/*
 * Converts CoordinatesData to and from a JSON object holding numeric lat and lng fields. Reading
 * scans the object once, matching names against a fixed option list and passing values to one
 * shared Double adapter. Writing emits lat and then lng.
 */
package com.daldazo.domain.models.route

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CoordinatesDataJsonAdapter(moshi: Moshi) : JsonAdapter<CoordinatesData>() {
    /**
     * selectName returns 0 for lat and 1 for lng, so the branch numbers in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.java, emptySet(), "lat")

    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CoordinatesData").append(')')
    }

    public override fun fromJson(reader: JsonReader): CoordinatesData {
        var lat: Double? = null
        var lng: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null in either field throws instead of being stored; if a key repeats, each
            // value overwrites the last, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                            reader)
                }
                1 -> {
                    lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields throw only here, after the whole object is read; for example {"lat": 1.5}
        // fails on lng.
        return CoordinatesData(
                lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
                lng = lng ?: throw Util.missingProperty("lng", "lng", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CoordinatesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
