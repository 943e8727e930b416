/*
 * Moshi adapter for DepartureProfilesResponse, which reads and writes its single
 * departureProfilesStatus field. The constructor resolves one adapter for the parameterized
 * SelectiveStatusResponse type from the shared Moshi instance. Both fromJson and toJson hand the
 * nested value to that adapter. The field is nullable, so a missing key never fails parsing.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

class DepartureProfilesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DepartureProfilesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "departureProfilesStatus")

    /**
     * Types.newParameterizedType builds SelectiveStatusResponse<DepartureProfilesStatusResponse,
     * DepartureProfilesStatusResponse> at runtime, since a bare class literal carries no type
     * arguments for the nested adapter.
     */
    private val nullableDepartureProfilesStatusResponseDepartureProfilesStatusResponseAdapter:
            JsonAdapter<SelectiveStatusResponse<DepartureProfilesStatusResponse,
                    DepartureProfilesStatusResponse>?> = moshi.adapter<
            SelectiveStatusResponse<DepartureProfilesStatusResponse,
                    DepartureProfilesStatusResponse>?>(Types.newParameterizedType(
                SelectiveStatusResponse::class.java, DepartureProfilesStatusResponse::class.java,
                DepartureProfilesStatusResponse::class.java), emptySet(), "departureProfilesStatus")

    /**
     * Capacity 47 is 21 for "GeneratedJsonAdapter(", plus 25 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DepartureProfilesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DepartureProfilesResponse {
        var departureProfilesStatus:
            SelectiveStatusResponse<DepartureProfilesStatusResponse, DepartureProfilesStatusResponse>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key repeats, the last value wins, because each match overwrites the
                // local.
                0 -> departureProfilesStatus =
                    nullableDepartureProfilesStatusResponseDepartureProfilesStatusResponseAdapter.fromJson(reader)
                -1 -> {
                    // Any other key is skipped along with its whole value, including nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no required fields, an empty object {} yields DepartureProfilesResponse(null).
        return DepartureProfilesResponse(
            departureProfilesStatus = departureProfilesStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: DepartureProfilesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("departureProfilesStatus")
        nullableDepartureProfilesStatusResponseDepartureProfilesStatusResponseAdapter.toJson(writer,
            value_.departureProfilesStatus)
        writer.endObject()
    }
}
