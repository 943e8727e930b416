/*
 * Reads and writes TripStatsResponse for Moshi. fromJson loops over the object's members, maps
 * each known name by its index in options to a local, and builds the response after endObject.
 * Every field is nullable, so nothing is required and an empty object {} yields a response of six
 * nulls. The five decimal fields share one Double adapter, and travelTimeInMins uses an Int
 * adapter. toJson writes all six names in the same order as options.
 */
package com.daldazo.service.http.vehicle.tripstats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TripStatsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TripStatsResponse>() {
    /**
     * The index of each name here is its branch number in fromJson, so reordering this list
     * without the when branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageAuxConsumption",
            "averageElectricConsumption", "averageFuelConsumption", "averageGasConsumption",
            "mileageKm", "travelTimeInMins")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "averageAuxConsumption")

    /**
     * The boxed Int type keeps null possible; a number such as 90 reads as 90, while 90.5 or a
     * value beyond the Int range makes the read fail.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "travelTimeInMins")

    /**
     * The capacity 39 is the exact length of the text: 21 characters of prefix, 17 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("TripStatsResponse").append(')') }

    override fun fromJson(reader: JsonReader): TripStatsResponse {
        var averageAuxConsumption: Double? = null
        var averageElectricConsumption: Double? = null
        var averageFuelConsumption: Double? = null
        var averageGasConsumption: Double? = null
        var mileageKm: Double? = null
        var travelTimeInMins: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> averageAuxConsumption = nullableDoubleAdapter.fromJson(reader)
                1 -> averageElectricConsumption = nullableDoubleAdapter.fromJson(reader)
                2 -> averageFuelConsumption = nullableDoubleAdapter.fromJson(reader)
                3 -> averageGasConsumption = nullableDoubleAdapter.fromJson(reader)
                4 -> mileageKm = nullableDoubleAdapter.fromJson(reader)
                5 -> travelTimeInMins = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // An unknown member is skipped, name and value alike, so new server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TripStatsResponse(
            averageAuxConsumption = averageAuxConsumption,
            averageElectricConsumption = averageElectricConsumption,
            averageFuelConsumption = averageFuelConsumption,
            averageGasConsumption = averageGasConsumption,
            mileageKm = mileageKm,
            travelTimeInMins = travelTimeInMins
        )
    }

    override fun toJson(writer: JsonWriter, value_: TripStatsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageAuxConsumption")
        nullableDoubleAdapter.toJson(writer, value_.averageAuxConsumption)
        writer.name("averageElectricConsumption")
        nullableDoubleAdapter.toJson(writer, value_.averageElectricConsumption)
        writer.name("averageFuelConsumption")
        nullableDoubleAdapter.toJson(writer, value_.averageFuelConsumption)
        writer.name("averageGasConsumption")
        nullableDoubleAdapter.toJson(writer, value_.averageGasConsumption)
        writer.name("mileageKm")
        nullableDoubleAdapter.toJson(writer, value_.mileageKm)
        writer.name("travelTimeInMins")
        nullableIntAdapter.toJson(writer, value_.travelTimeInMins)
        writer.endObject()
    }
}
