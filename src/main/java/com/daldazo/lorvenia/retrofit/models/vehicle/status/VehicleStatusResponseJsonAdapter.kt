/*
 * Reads and writes VehicleStatusResponse as a JSON object with the keys data and error, handing
 * each value to the adapter Moshi supplies for its type. Reading ignores unknown keys and leaves a
 * missing key null; writing always emits both keys.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleStatusResponse>() {
    /**
     * Index 0 is data and index 1 is error, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val vehicleSuccessStatusResponseAdapter: JsonAdapter<VehicleSuccessStatusResponse?> =
        moshi.adapter(VehicleSuccessStatusResponse::class.java, emptySet(), "data")
    private val vehicleErrorStatusResponseAdapter: JsonAdapter<VehicleErrorStatusResponse?> =
        moshi.adapter(VehicleErrorStatusResponse::class.java, emptySet(), "error")

    /**
     * The capacity 43 is the exact length: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VehicleStatusResponse").append(')')
    }

    /**
     * Both parts can be filled at once if the JSON carries both keys; a repeated key keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): VehicleStatusResponse {
        reader.beginObject()
        var data: VehicleSuccessStatusResponse? = null
        var error: VehicleErrorStatusResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = vehicleSuccessStatusResponseAdapter.fromJson(reader)
                }

                1 -> {
                    error = vehicleErrorStatusResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is skipped along with its entire value so the loop can
                    // continue at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleStatusResponse(
            data,
            error
        )
    }

    /**
     * Writing a null top-level value throws; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are written even when their value is null, and the nested error adapter in
        // turn writes all twelve of its keys.
        writer.beginObject()
        writer.name("data")
        vehicleSuccessStatusResponseAdapter.toJson(writer, value_.data)
        writer.name("error")
        vehicleErrorStatusResponseAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
