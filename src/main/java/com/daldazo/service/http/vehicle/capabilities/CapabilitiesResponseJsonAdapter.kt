/*
 * Maps the capabilities body to a CapabilitiesResponse that holds the list, and back. fromJson
 * keeps the decoded list in a nullable local while walking the keys and rejects the result if the
 * key never came. Each list element is decoded by the VehicleCapabilityResponse adapter that Moshi
 * supplies.
 */
package com.daldazo.service.http.vehicle.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.retrofit.models.vehicle.VehicleCapabilityResponse

/**
 * Reads and writes [CapabilitiesResponse] under its property names. A required property that is absent or null fails the read.
 */
class CapabilitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CapabilitiesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capabilities")

    /**
     * Built from the parameterized type List<VehicleCapabilityResponse>, so Moshi returns a
     * collection adapter that hands each element to the element adapter.
     */
    private val capabilitiesAdapter: JsonAdapter<List<VehicleCapabilityResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, VehicleCapabilityResponse::class.java), emptySet(), "capabilities")

    /**
     * 42 = 21 for the prefix + 20 for "CapabilitiesResponse" + 1 for ')'.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CapabilitiesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CapabilitiesResponse {
        var capabilities: List<VehicleCapabilityResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array [] is a valid value. Only a JSON null is rejected here.
                0 -> capabilities = capabilitiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without the capabilities key, such as {}, fails here with the reader's path in
        // the error.
        return CapabilitiesResponse(
            capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CapabilitiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capabilities")
        // The list is always written, as [] when it is empty.
        capabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }
}
