/*
 * Converts VehicleHealthWarningsResponse to and from JSON through its one key, "warningLights",
 * whose value goes to a Moshi adapter for SelectiveStatusResponse<WarningLightsResponse,
 * WarningLightsResponse>. A missing key leaves the field null, and unknown keys are skipped while
 * reading. toJson always writes the key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleHealthWarningsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleHealthWarningsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("warningLights")

    /**
     * The same class fills both type argument positions, and Moshi needs both in order to build
     * the adapter.
     */
    private val nullableSelectiveStatusResponseOfWarningLightsResponseAndWarningLightsResponseAdapter:
            JsonAdapter<SelectiveStatusResponse<WarningLightsResponse,
                    WarningLightsResponse>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java, WarningLightsResponse::class.java,
            WarningLightsResponse::class.java), emptySet(), "warningLights")

    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(VehicleHealthWarningsResponse)") }

    /**
     * Nothing is required, so {} yields warningLights = null.
     */
    override fun fromJson(reader: JsonReader): VehicleHealthWarningsResponse {
        reader.beginObject()
        var warningLights:
                SelectiveStatusResponse<WarningLightsResponse, WarningLightsResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> warningLights =
                        nullableSelectiveStatusResponseOfWarningLightsResponseAndWarningLightsResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Names outside the options table are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleHealthWarningsResponse(
            warningLights = warningLights
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleHealthWarningsResponse?) {
        // A null value is rejected; nullSafe is needed to write nulls.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warningLights")
        nullableSelectiveStatusResponseOfWarningLightsResponseAndWarningLightsResponseAdapter.toJson(writer,
                value_.warningLights)
        writer.endObject()
    }
}
