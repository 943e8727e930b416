/*
 * Reads and writes CalculateSmartCardsRequest.Garage as a JSON object whose only key, vehicles,
 * holds an array of vehicle objects. The list adapter is requested from Moshi with a parameterized
 * List type, so each element is handled by the vehicle adapter. fromJson skips other keys and
 * fails when vehicles is missing or null.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CalculateSmartCardsRequest_GarageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalculateSmartCardsRequest.Garage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vehicles")

    /**
     * newParameterizedType builds List<SmartCardsRequestVehicle> at runtime, because
     * List::class.java alone carries no element type for Moshi to resolve.
     */
    private val vehiclesAdapter: JsonAdapter<List<CalculateSmartCardsRequest.SmartCardsRequestVehicle>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                CalculateSmartCardsRequest.SmartCardsRequestVehicle::class.java,
            ),
            emptySet(),
            "vehicles",
        )

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("CalculateSmartCardsRequest.Garage").append(')')
    }

    override fun fromJson(reader: JsonReader): CalculateSmartCardsRequest.Garage {
        var vehicles: List<CalculateSmartCardsRequest.SmartCardsRequestVehicle>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // There is only one option, so any other result, which is -1 for an unknown key, goes
            // to the skip branch.
            if (reader.selectName(options) == 0) {
                vehicles = vehiclesAdapter.fromJson(reader)
                if (vehicles == null) {
                    throw Util.unexpectedNull("vehicles", "vehicles", reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()

        // An empty array is accepted and gives an empty list, so only a missing key throws here.
        val resolvedVehicles = vehicles ?: throw Util.missingProperty("vehicles", "vehicles", reader)

        return CalculateSmartCardsRequest.Garage(
            vehicles = resolvedVehicles,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CalculateSmartCardsRequest.Garage?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("vehicles")
        // The list is written through the same element adapter, so vehicles keep their list order
        // in the output array.
        vehiclesAdapter.toJson(writer, value_.vehicles)
        writer.endObject()
    }
}
