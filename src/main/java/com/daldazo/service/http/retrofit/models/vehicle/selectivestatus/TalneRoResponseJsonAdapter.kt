/*
 * Parses and writes the talneRoStatus entry, handing its nested value to one adapter for
 * SelectiveStatusResponse parameterised with EmptyBody and TalneRoStatusResponse. fromJson scans
 * the object's names, keeps the last talneRoStatus value seen and drops every other key with its
 * value. toJson always emits the key, even when the field is null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.status.TalneRoStatusResponse
import app.di.registration.CommonUtils2
import compose.ComposeErrors

/**
 * Maps TalneRoResponse to and from a JSON object with the single key talneRoStatus.
 */
class TalneRoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TalneRoResponse>() {
    /**
     * Index 0 is talneRoStatus, and selectName gives -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("talneRoStatus")

    /**
     * EmptyBody comes first and TalneRoStatusResponse second, the reverse of the fuel and
     * measurement entries.
     */
    private val talneRoStatusAdapter: JsonAdapter<SelectiveStatusResponse<EmptyBody, TalneRoStatusResponse>?> =
        ComposeErrors.parameterizedAdapter(
            moshi,
            Types.newParameterizedType(
                SelectiveStatusResponse::class.java,
                EmptyBody::class.java,
                TalneRoStatusResponse::class.java,
            ),
            "talneRoStatus",
            "adapter(...)",
        )

    override fun toString(): String = CommonUtils2.builderWithCapacity(42, "GeneratedJsonAdapter(TalneRoResponse)")

    override fun fromJson(reader: JsonReader): TalneRoResponse {
        reader.beginObject()
        // Null remains the result when the key never appears.
        var talneRoStatus: SelectiveStatusResponse<EmptyBody, TalneRoStatusResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> talneRoStatus = talneRoStatusAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key or at the object's end.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more names, and it closes the object opened
        // above.
        reader.endObject()
        return TalneRoResponse(
            talneRoStatus = talneRoStatus,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TalneRoResponse?,
    ) {
        // A null object throws; a null talneRoStatus field is still passed on.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("talneRoStatus")
        talneRoStatusAdapter.toJson(writer, value_.talneRoStatus)
        writer.endObject()
    }
}
