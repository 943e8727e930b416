/*
 * Converts VeldeRenResponse to and from a JSON object with a single veldeRenStatus key. The value
 * passes through one nested adapter that Moshi supplies for the two-parameter
 * SelectiveStatusResponse type. fromJson ignores every other key, and toJson always emits this
 * one.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

class VeldeRenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VeldeRenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("veldeRenStatus")

    /**
     * Types.newParameterizedType keeps both type arguments, so Moshi resolves an adapter for the
     * full generic type rather than the raw class.
     */
    private val veldeRenStatusAdapter:
            JsonAdapter<SelectiveStatusResponse<VeldeRenStatusResponse,
                    ChargingProfileTargetResponse>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
                VeldeRenStatusResponse::class.java, ChargingProfileTargetResponse::class.java),
                emptySet(), "veldeRenStatus")

    override fun fromJson(reader: JsonReader): VeldeRenResponse {
        var veldeRenStatus: SelectiveStatusResponse<VeldeRenStatusResponse,
                ChargingProfileTargetResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An absent key or a JSON null both leave veldeRenStatus null, so fromJson never
                // fails on this field.
                0 -> veldeRenStatus = veldeRenStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return VeldeRenResponse(veldeRenStatus)
    }

    override fun toJson(writer: JsonWriter, value_: VeldeRenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("veldeRenStatus")
        // The key is written even when the value is null; how that null appears is left to the
        // nested adapter.
        veldeRenStatusAdapter.toJson(writer, value_.veldeRenStatus)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(46)
            .append("GeneratedJsonAdapter(").append("VeldeRenResponse").append(')')
            .toString()
}
