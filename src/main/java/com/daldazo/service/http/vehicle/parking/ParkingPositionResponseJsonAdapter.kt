/*
 * Converts ParkingPositionResponse to and from a JSON object with the optional keys
 * "carCapturedTimestamp", "lat" and "lon". Separate boxed Double adapters serve the two
 * coordinates and a String adapter serves the timestamp, all fetched from Moshi at construction.
 * fromJson sets each property only when its key appears and leaves the others null, so a reply
 * with a timestamp but no coordinates still reads. toJson writes the three keys in that same
 * order.
 */
package com.daldazo.service.http.vehicle.parking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [ParkingPositionResponse] under its property names. Every property may be absent or null.
 */
class ParkingPositionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingPositionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp", "lat", "lon")

    /**
     * The timestamp stays the raw JSON string; no date parsing happens here.
     */
    private val carCapturedTimestampAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

    /**
     * javaObjectType asks for the boxed Double adapter, so "lat":null reads as null.
     */
    private val latAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lat")

    private val lonAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lon")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ParkingPositionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ParkingPositionResponse {
        var carCapturedTimestamp: String? = null
        var lat: Double? = null
        var lon: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = carCapturedTimestampAdapter.fromJson(reader)
                // Latitude and longitude are read independently, so one may be set while the other
                // is null, e.g. {"lat":48.1} gives lon = null.
                1 -> lat = latAdapter.fromJson(reader)
                2 -> lon = lonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ParkingPositionResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            lat = lat,
            lon = lon,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ParkingPositionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        carCapturedTimestampAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("lat")
        latAdapter.toJson(writer, value_.lat)
        writer.name("lon")
        lonAdapter.toJson(writer, value_.lon)
        writer.endObject()
    }
}
