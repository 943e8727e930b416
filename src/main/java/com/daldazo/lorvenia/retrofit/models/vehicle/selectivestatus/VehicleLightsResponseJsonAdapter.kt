/*
 * Reads and writes VehicleLightsResponse as a one-key JSON object: fromJson walks the object,
 * sends the lightsStatus value to a nested adapter for
 * SelectiveStatusResponse<LightsStatusResponse, EmptyBody> and drops any other key, while toJson
 * emits lightsStatus through the same nested adapter.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.status.LightsStatusResponse

/**
 * Moshi adapter for [VehicleLightsResponse].
 */
class VehicleLightsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleLightsResponse>() {

    companion object {
        /**
         * selectName returns 0 for lightsStatus and -1 for any other name.
         */
        private val OPTIONS = JsonReader.Options.of("lightsStatus")
    }

    private val lightsStatusAdapter: JsonAdapter<SelectiveStatusResponse<LightsStatusResponse, EmptyBody>?> = moshi.adapter(
        Types.newParameterizedType(
            SelectiveStatusResponse::class.java,
            LightsStatusResponse::class.java,
            EmptyBody::class.java
        ),
        emptySet(),
        "lightsStatus"
    )

    override fun fromJson(reader: JsonReader): VehicleLightsResponse {
        reader.beginObject()
        var lightsStatus: SelectiveStatusResponse<LightsStatusResponse, EmptyBody>? = null

        // With no lightsStatus key the result holds null; with a repeated key the last value read
        // is kept.
        while (reader.hasNext()) {
            when (reader.selectName(OPTIONS)) {
                0 -> lightsStatus = lightsStatusAdapter.fromJson(reader)
                -1 -> {
                    // A name that selectName did not match is still pending, so skipName must run
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleLightsResponse(lightsStatus)
    }

    override fun toJson(writer: JsonWriter, value_: VehicleLightsResponse?) {
        // Only a null wrapper is rejected; a null lightsStatus still goes to the nested adapter.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("lightsStatus")
        lightsStatusAdapter.toJson(writer, value_.lightsStatus)
        writer.endObject()
    }

    override fun toString() = buildString(43) {
        append("GeneratedJsonAdapter(").append("VehicleLightsResponse").append(")")
    }
}
