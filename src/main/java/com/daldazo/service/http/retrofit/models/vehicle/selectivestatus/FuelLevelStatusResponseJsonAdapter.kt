/*
 * Converts FuelLevelStatusResponse to and from JSON with Moshi, using the JSON key names with unit
 * suffixes such as totalRange_km rather than the Kotlin property names. fromJson reads keys in any
 * order into locals, skips unknown ones and builds the response once the object closes. Every
 * field is nullable, so neither a missing key nor a null value raises an error, and both leave the
 * field null. toJson writes all eight keys in the order of options.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class FuelLevelStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FuelLevelStatusResponse>() {
    /**
     * Index positions here are the branch numbers in fromJson, from 0 for carCapturedTimestamp
     * through 7 for totalRange_km.
     */
    val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp", "carType",
            "currentFuelLevel_pct", "currentCngLevel_pct", "currentSOC_pct", "primaryEngineType",
            "secondaryEngineType", "totalRange_km")
    /**
     * Shared by the four string fields: carCapturedTimestamp, carType, primaryEngineType and
     * secondaryEngineType.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "carCapturedTimestamp")
    /**
     * Shared by the four Int? fields; it uses the boxed Integer type so a JSON null reads as
     * Kotlin null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "currentFuelLevelPct")

    /**
     * 45 is the length of GeneratedJsonAdapter(FuelLevelStatusResponse), used as the builder's
     * starting capacity.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("FuelLevelStatusResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): FuelLevelStatusResponse {
        var carCapturedTimestamp: String? = null
        var carType: String? = null
        var currentFuelLevelPct: Int? = null
        var currentCngLevelPct: Int? = null
        var currentSOCPct: Int? = null
        var primaryEngineType: String? = null
        var secondaryEngineType: String? = null
        var totalRangeKm: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"currentSOC_pct":80,"totalRange_km":null} yields currentSOCPct 80, with
            // all other fields null, including totalRangeKm.
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                1 -> carType = stringAdapter.fromJson(reader)
                2 -> currentFuelLevelPct = integerAdapter.fromJson(reader)
                3 -> currentCngLevelPct = integerAdapter.fromJson(reader)
                4 -> currentSOCPct = integerAdapter.fromJson(reader)
                5 -> primaryEngineType = stringAdapter.fromJson(reader)
                6 -> secondaryEngineType = stringAdapter.fromJson(reader)
                7 -> totalRangeKm = integerAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is checked here, so an empty object {} produces a response whose eight
        // fields are all null.
        return FuelLevelStatusResponse(
                carCapturedTimestamp = carCapturedTimestamp,
                carType = carType,
                currentFuelLevelPct = currentFuelLevelPct,
                currentCngLevelPct = currentCngLevelPct,
                currentSOCPct = currentSOCPct,
                primaryEngineType = primaryEngineType,
                secondaryEngineType = secondaryEngineType,
                totalRangeKm = totalRangeKm
        )
    }

    override fun toJson(writer: JsonWriter, value_: FuelLevelStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        stringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("carType")
        stringAdapter.toJson(writer, value_.carType)
        // The suffixed JSON name is written, not currentFuelLevelPct, so output read back by
        // fromJson lands in the same field.
        writer.name("currentFuelLevel_pct")
        integerAdapter.toJson(writer, value_.currentFuelLevelPct)
        writer.name("currentCngLevel_pct")
        integerAdapter.toJson(writer, value_.currentCngLevelPct)
        writer.name("currentSOC_pct")
        integerAdapter.toJson(writer, value_.currentSOCPct)
        writer.name("primaryEngineType")
        stringAdapter.toJson(writer, value_.primaryEngineType)
        writer.name("secondaryEngineType")
        stringAdapter.toJson(writer, value_.secondaryEngineType)
        writer.name("totalRange_km")
        integerAdapter.toJson(writer, value_.totalRangeKm)
        writer.endObject()
    }
}
