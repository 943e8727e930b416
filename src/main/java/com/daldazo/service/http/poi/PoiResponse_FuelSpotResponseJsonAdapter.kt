/*
 * Converts a fuel spot JSON object, holding a fuel type string and a price number, to and from
 * PoiResponse.FuelSpotResponse with Moshi. Both fields are optional on read, and unknown keys are
 * skipped.
 */
package com.daldazo.service.http.poi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PoiResponse_FuelSpotResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PoiResponse.FuelSpotResponse>() {

    private val options = JsonReader.Options.of(
        "fuelType",
        "price"
    )

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "fuelType")

    /**
     * javaObjectType gives the boxed Double adapter, so a JSON null price is stored as null.
     */
    private val doubleAdapter = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "price")

    /**
     * Example: {"price":1.5,"fuelType":null} yields fuelType null and price 1.5. Key order in the
     * JSON does not matter, since each name is matched by lookup.
     */
    override fun fromJson(reader: JsonReader): PoiResponse.FuelSpotResponse {
        var fuelType: String? = null
        var price: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> fuelType = stringAdapter.fromJson(reader)

                1 -> price = doubleAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PoiResponse.FuelSpotResponse(
            fuelType = fuelType,
            price = price
        )
    }

    /**
     * Null input throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PoiResponse.FuelSpotResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fuelType")
        stringAdapter.toJson(writer, value.fuelType)
        writer.name("price")
        doubleAdapter.toJson(writer, value.price)
        writer.endObject()
    }

    /**
     * 50 equals the length of the produced label.
     */
    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("PoiResponse.FuelSpotResponse").append(')')
        }
    }
}
