/*
 * Converts CapabilityStatusResponse to and from a JSON object with one key, "capabilities", whose
 * array goes through a list adapter that Moshi builds once at construction. Reading keeps only
 * that key and skips all others, and writing emits just that key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.VehicleCapabilityResponse

/**
 * [JsonAdapter] for [CapabilityStatusResponse].
 */
class CapabilityStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CapabilityStatusResponse>() {

    /**
     * selectName yields 0 for "capabilities" and -1 for any other key, and leaves an unmatched
     * name unread.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("capabilities")

    private val capabilitiesAdapter: JsonAdapter<List<VehicleCapabilityResponse>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, VehicleCapabilityResponse::class.java),
        setOf(),
        "capabilities",
    )

    override fun fromJson(reader: JsonReader): CapabilityStatusResponse {
        // Stays null when the key is absent; a repeated key overwrites the earlier list.
        var capabilities: List<VehicleCapabilityResponse>? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> capabilities = capabilitiesAdapter.fromJson(reader)
                else -> continue@loop
            }
        }

        reader.endObject()

        return CapabilityStatusResponse(capabilities)
    }

    override fun toJson(writer: JsonWriter, value_: CapabilityStatusResponse?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("capabilities")
        this.capabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the exact length: 21 characters for "GeneratedJsonAdapter(", 24 for the class name
        // and one for the closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("CapabilityStatusResponse").append(")")
        }
    }
}
