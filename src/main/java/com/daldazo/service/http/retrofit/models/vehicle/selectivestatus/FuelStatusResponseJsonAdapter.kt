/*
 * Converts FuelStatusResponse to and from a JSON object whose only recognised key is rangeStatus.
 * The nested value is handed to one adapter built for SelectiveStatusResponse, with
 * RangeStatusResponse and EmptyBody as type arguments. Reading and writing both delegate to that
 * adapter.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.status.RangeStatusResponse
import app.di.registration.CommonUtils2
import compose.ComposeErrors

class FuelStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FuelStatusResponse>() {
    /**
     * selectName returns 0 for rangeStatus and -1 for any other key, and fromJson maps those
     * results to its branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rangeStatus")

    private val rangeStatusAdapter: JsonAdapter<SelectiveStatusResponse<RangeStatusResponse, EmptyBody>?> =
        ComposeErrors.parameterizedAdapter(
            moshi,
            Types.newParameterizedType(
                SelectiveStatusResponse::class.java,
                RangeStatusResponse::class.java,
                EmptyBody::class.java,
            ),
            "rangeStatus",
            "adapter(...)",
        )

    /**
     * The 40 passed equals the label's length: 21 characters for the prefix with its parenthesis,
     * 18 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = CommonUtils2.builderWithCapacity(40, "GeneratedJsonAdapter(FuelStatusResponse)")

    override fun fromJson(reader: JsonReader): FuelStatusResponse {
        reader.beginObject()
        // Stays null when the key is absent, and a repeated key overwrites the earlier value.
        var rangeStatus: SelectiveStatusResponse<RangeStatusResponse, EmptyBody>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rangeStatus = rangeStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed together with their values, so the loop stays
                    // aligned with the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FuelStatusResponse(
            rangeStatus = rangeStatus,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: FuelStatusResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rangeStatus")
        rangeStatusAdapter.toJson(writer, value_.rangeStatus)
        writer.endObject()
    }
}
