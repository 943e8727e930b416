/*
 * Converts a JSON object holding a "capabilities" array to and from CapabilityStatusResponse with
 * Moshi's streaming reader and writer. Reading walks every name in the object, hands the
 * "capabilities" value to a list adapter resolved once from the Moshi instance, and skips any
 * other name with its value.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.VehicleCapabilityResponse

/**
 * Generated adapter for [CapabilityStatusResponse].
 */
class CapabilityStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CapabilityStatusResponse>() {
    /**
     * selectName matches against this list and returns 0 for "capabilities" or -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "capabilities"
    )

    /**
     * The parameterized List type keeps the element type, so each array entry is decoded as a
     * VehicleCapabilityResponse.
     */
    private val capabilitiesAdapter: JsonAdapter<List<VehicleCapabilityResponse>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VehicleCapabilityResponse::class.java),
        emptySet(),
        "capabilities"
    )

    override fun fromJson(reader: JsonReader): CapabilityStatusResponse {
        reader.beginObject()

        // Stays null when the key is absent; if the key appears twice, the later value wins.
        var capabilities: List<VehicleCapabilityResponse>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its whole value, including nested arrays or objects,
                    // must be consumed, or the loop would not advance past them.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> capabilities = capabilitiesAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return CapabilityStatusResponse(capabilities = capabilities)
    }

    override fun toJson(writer: JsonWriter, value_: CapabilityStatusResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("capabilities")
        capabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CapabilityStatusResponse").append(')')
    }
}
