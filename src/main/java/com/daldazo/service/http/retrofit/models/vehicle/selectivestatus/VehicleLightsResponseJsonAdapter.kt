/*
 * Reads and writes VehicleLightsResponse as a JSON object whose only recognized key is
 * lightsStatus. That value is handed to an adapter Moshi supplies for
 * SelectiveStatusResponse<LightsStatusResponse, EmptyBody>. fromJson walks the object once,
 * matching names against the options table and skipping unrecognized entries, then builds the
 * response. toJson writes the single key back.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.status.LightsStatusResponse

class VehicleLightsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleLightsResponse>() {
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("lightsStatus")

    /**
     * Types.newParameterizedType keeps both type arguments, so Moshi can resolve an adapter for
     * the full generic type rather than the raw class.
     */
    @JvmField
    val lightsStatusAdapter: JsonAdapter<SelectiveStatusResponse<LightsStatusResponse, EmptyBody>> =
        moshi.adapter(
            Types.newParameterizedType(
                SelectiveStatusResponse::class.java,
                LightsStatusResponse::class.java,
                EmptyBody::class.java
            ), emptySet(), "lightsStatus"
        )

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(VehicleLightsResponse)") }

    override fun fromJson(reader: JsonReader): VehicleLightsResponse {
        var lightsStatus: SelectiveStatusResponse<LightsStatusResponse, EmptyBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lightsStatus = lightsStatusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleLightsResponse(
            lightsStatus = lightsStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleLightsResponse?) {
        // Writing a null response is refused here, so a caller that needs to write null must go
        // through a nullSafe wrapper, as the message says.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("lightsStatus")
        lightsStatusAdapter.toJson(writer, value.lightsStatus)
        writer.endObject()
    }
}
