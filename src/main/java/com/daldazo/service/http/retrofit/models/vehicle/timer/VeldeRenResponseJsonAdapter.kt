/*
 * Reads and writes VeldeRenResponse, whose single "veldeRenStatus" key holds a
 * SelectiveStatusResponse parameterised by VeldeRenStatusResponse and
 * ChargingProfileTargetResponse. The value is decoded by the adapter Moshi resolves for that
 * generic type, and unlike the other adapters here this field has no null check, so both a missing
 * key and a null returned by the inner adapter end up as a null status. Other keys are skipped
 * with their values.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

class VeldeRenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VeldeRenResponse>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("veldeRenStatus")

    private val veldeRenStatusAdapter:
        JsonAdapter<SelectiveStatusResponse<VeldeRenStatusResponse, ChargingProfileTargetResponse>> =
        moshi.adapter(
            Types.newParameterizedType(
                SelectiveStatusResponse::class.java,
                VeldeRenStatusResponse::class.java,
                ChargingProfileTargetResponse::class.java,
            ),
            emptySet(),
            "veldeRenStatus",
        )

    /**
     * Capacity 46 is 21 for the prefix, 24 for "VeldeRenResponse" and 1 for ')'.
     */
    override fun toString(): String =
        buildString(46) {
            append(
                "GeneratedJsonAdapter(",
            ).append("VeldeRenResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): VeldeRenResponse {
        var veldeRenStatus: SelectiveStatusResponse<VeldeRenStatusResponse, ChargingProfileTargetResponse>? =
            null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // Repeated keys keep the last value read.
                0 ->
                    veldeRenStatus =
                        veldeRenStatusAdapter.fromJson(
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return VeldeRenResponse(
            veldeRenStatus = veldeRenStatus,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VeldeRenResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("veldeRenStatus")
            // The status is passed on as is, even when null; how a null is written is left to
            // veldeRenStatusAdapter.
            veldeRenStatusAdapter.toJson(writer, value_.veldeRenStatus)
            writer.endObject()
        }
    }
}
