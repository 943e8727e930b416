/*
 * Reads and writes RangeStatusResponse with Moshi, mapping the JSON keys carType and totalRange_km
 * onto the renamed properties. fromJson walks the object once and sends each key, by its index in
 * options, to a delegate adapter. It builds the response only after endObject. toJson writes the
 * same four keys in a fixed order. One engine adapter serves both engine fields because they share
 * a type.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RangeStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RangeStatusResponse>() {

    /**
     * The key order here sets the indexes 0 to 3 that the when branches in fromJson match, so
     * reordering the keys means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carType",
        "primaryEngine", "secondaryEngine", "totalRange_km")

    private val vehicleTypeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "vehicleType"
    )

    private val primaryEngineAdapter: JsonAdapter<RangeStatusResponse.Engine?> =
        moshi.adapter(RangeStatusResponse.Engine::class.java, emptySet(), "primaryEngine"
        )

    private val totalRangeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "totalRange"
    )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("RangeStatusResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RangeStatusResponse {
        var vehicleType: String? = null
        var primaryEngine: RangeStatusResponse.Engine? = null
        var secondaryEngine: RangeStatusResponse.Engine? = null
        var totalRange: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for keys not in options. A key seen twice keeps the later
            // value, and a key never seen leaves its property null; for example, {"carType":"X"}
            // sets only vehicleType.
            when (reader.selectName(options)) {
                0 -> vehicleType = vehicleTypeAdapter.fromJson(reader)
                1 -> primaryEngine = primaryEngineAdapter.fromJson(reader)
                2 -> secondaryEngine = primaryEngineAdapter.fromJson(reader)
                3 -> totalRange = totalRangeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, even a nested one, so the next hasNext check
                    // starts at the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RangeStatusResponse(
            vehicleType = vehicleType,
            primaryEngine = primaryEngine,
            secondaryEngine = secondaryEngine,
            totalRange = totalRange
        )
    }

    override fun toJson(writer: JsonWriter, value_: RangeStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carType")
        vehicleTypeAdapter.toJson(writer, value_.vehicleType)
        writer.name("primaryEngine")
        primaryEngineAdapter.toJson(writer, value_.primaryEngine)
        writer.name("secondaryEngine")
        primaryEngineAdapter.toJson(writer, value_.secondaryEngine)
        writer.name("totalRange_km")
        totalRangeAdapter.toJson(writer, value_.totalRange)
        writer.endObject()
    }
}
