/*
 * Converts VehicleStatusResponse to and from JSON with two nested adapters, one for the "data" key
 * and one for the "error" key. fromJson fills whichever halves are present, and toJson writes both
 * keys every time.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleStatusResponse>() {

    /**
     * Index 0 means "data" and index 1 means "error", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "error")

    private val successStatusAdapter: JsonAdapter<VehicleSuccessStatusResponse?> = moshi
        .adapter(VehicleSuccessStatusResponse::class.java, emptySet(), "data")

    private val errorStatusAdapter: JsonAdapter<VehicleErrorStatusResponse?> = moshi
        .adapter(VehicleErrorStatusResponse::class.java, emptySet(), "error")

    /**
     * 43 is the exact length of the result: 21 for the prefix, 21 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("VehicleStatusResponse").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: VehicleStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        successStatusAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorStatusAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VehicleStatusResponse {
        reader.beginObject()
        // Both stay null when their key is missing, so an object with only "error" gives data =
        // null.
        var status: VehicleSuccessStatusResponse? = null
        var error: VehicleErrorStatusResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = successStatusAdapter.fromJson(reader)
                }

                1 -> {
                    error = errorStatusAdapter.fromJson(reader)
                }

                -1 -> {
                    // Any other key is dropped by skipping its name and then its value, including
                    // nested objects.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleStatusResponse(data = status, error = error)
    }
}
