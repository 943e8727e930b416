/*
 * Reads and writes VelraRel, a wrapper whose only key, velraRelStatus, holds a
 * SelectiveStatusResponse with VelraRelStatusResponse and VelraRelStatusTargetResponse as type
 * arguments. Because the type is generic, the nested adapter is requested for a parameterized type
 * built with Types.newParameterizedType rather than for a plain class. fromJson keeps the last
 * velraRelStatus value it sees and ignores other keys. toJson writes the single key through the
 * same nested adapter.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.VelraRelStatusResponse
import compose.ComposeErrors
import app.di.registration.CommonUtils2

class VelraRelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VelraRel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("velraRelStatus")

    /**
     * The type arguments must keep the order of VelraRel's field declaration, status type first
     * and target type second; otherwise the adapter is requested for a different type.
     */
    private val velraRelStatusAdapter: JsonAdapter<SelectiveStatusResponse<VelraRelStatusResponse, VelraRelStatusTargetResponse>?> =
        ComposeErrors.createParameterizedAdapter(
            moshi,
            Types.newParameterizedType(
                SelectiveStatusResponse::class.java,
                VelraRelStatusResponse::class.java,
                VelraRelStatusTargetResponse::class.java
            ),
            "velraRelStatus",
            "adapter(...)"
        )

    override fun toString(): String {
        return CommonUtils2.builderWithCapacity(37, "GeneratedJsonAdapter(VelraRel)")
    }

    override fun fromJson(reader: JsonReader): VelraRel {
        var velraRelStatus: SelectiveStatusResponse<VelraRelStatusResponse, VelraRelStatusTargetResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> velraRelStatus = velraRelStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If the key never appeared, velraRelStatus is null, which the nullable field accepts.
        return VelraRel(velraRelStatus = velraRelStatus)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VelraRel?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("velraRelStatus")
        velraRelStatusAdapter.toJson(writer, value_.velraRelStatus)
        writer.endObject()
    }
}
