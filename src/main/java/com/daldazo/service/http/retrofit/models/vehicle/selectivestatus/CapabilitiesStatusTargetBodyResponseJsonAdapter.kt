/*
 * Converts an object whose only required key, "capabilities", holds a JSON array of capability
 * entries. The list adapter is built from a parameterized List type, so each array element is
 * handed to the capability-entry adapter. fromJson skips any other key and throws if
 * "capabilities" is absent or null; toJson writes only that one key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class CapabilitiesStatusTargetBodyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CapabilitiesStatusTargetBodyResponse>() {
    private val selectOptions = JsonReader.Options.of(*arrayOf("capabilities"))
    /**
     * Because of generic erasure, List::class alone carries no element type, so the parameterized
     * type is what makes each element decode as a capability entry.
     */
    private val capabilitiesAdapter: JsonAdapter<List<CapabilitiesStatusRequestsBodyCapabilityResponse>> = 
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CapabilitiesStatusRequestsBodyCapabilityResponse::class.java),
        emptySet(),
            "capabilities",
        )

    /**
     * 58 = 21 for "GeneratedJsonAdapter(" + 36 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(58) { append("GeneratedJsonAdapter(").append("CapabilitiesStatusTargetBodyResponse").append(')') }

    override fun fromJson(reader: JsonReader): CapabilitiesStatusTargetBodyResponse {
        reader.beginObject()
        var capabilities: List<CapabilitiesStatusRequestsBodyCapabilityResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(selectOptions)) {
                0 -> {
                    capabilities = capabilitiesAdapter.
                        fromJson(reader) ?: throw Util.unexpectedNull("capabilities", "capabilities", reader)
                }
                -1 -> {
                    // An unknown key's value is consumed whole, including nested arrays or
                    // objects, so the loop stays positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CapabilitiesStatusTargetBodyResponse(
            capabilities = capabilities ?: throw Util.missingProperty("capabilities", "capabilities", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CapabilitiesStatusTargetBodyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capabilities")
        capabilitiesAdapter.toJson(writer, value_.capabilities)
        writer.endObject()
    }
}
