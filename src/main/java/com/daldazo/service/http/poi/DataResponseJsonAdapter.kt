/*
 * Converts the top-level POI data object between JSON and DataResponse with Moshi. The list
 * adapters are built once in the constructor. fromJson reads the "fuel" and "charging" keys into
 * locals, skips any other key and builds the result after the object ends. toJson writes both keys
 * in that order.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DataResponse>() {
    /**
     * Index 0 is "fuel" and index 1 is "charging", and the when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fuel", "charging")

    /**
     * The last argument, "fuelPois", is the Kotlin property name, while the JSON key that is read
     * and written is "fuel".
     */
    private val fuelPoisAdapter: JsonAdapter<List<PoiResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PoiResponse::class.java),
            emptySet(), "fuelPois")

    private val chargingPoisAdapter: JsonAdapter<List<ChargingPoiResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChargingPoiResponse::class.java),
            emptySet(), "chargingPois")

    /**
     * 34 is the exact length of the text this builds.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DataResponse {
        // A key missing from the JSON leaves its list null; for example, {"fuel":[]} gives an
        // empty fuelPois and a null chargingPois.
        var fuelPois: List<PoiResponse>? = null
        var chargingPois: List<ChargingPoiResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> fuelPois = fuelPoisAdapter.fromJson(reader)
                1 -> chargingPois = chargingPoisAdapter.fromJson(reader)
                else -> continue
            }
        }
        reader.endObject()
        return DataResponse(fuelPois, chargingPois)
    }

    override fun toJson(writer: JsonWriter, value_: DataResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        with(writer) {
            name("fuel")
            fuelPoisAdapter.toJson(this, value_.fuelPois)

            name("charging")
            chargingPoisAdapter.toJson(this, value_.chargingPois)
        }
        writer.endObject()
    }
}
