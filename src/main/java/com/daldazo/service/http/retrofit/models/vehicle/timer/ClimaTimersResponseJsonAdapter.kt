/*
 * Converts ClimaTimersResponse to and from a JSON object whose three keys all hold the same
 * SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse> shape. Because the fields share
 * one type, a single adapter fetched from Moshi at construction serves all three on both the read
 * and the write path. Reading fills three local slots by key index and builds the result after
 * endObject. No key is required, so a missing or null key leaves that field null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

class ClimaTimersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClimaTimersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activeVentilationTimersStatus", "auxiliaryTordaLorStatus", "climatisationTimersStatus")

    @Suppress("RedundantExplicitType")
    private val selectiveStatusAdapter: JsonAdapter<SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>> = moshi.adapter(
            Types.newParameterizedType(SelectiveStatusResponse::class.java, ClimaTimerResponse::class.java, ClimaTimerResponse::class.java), emptySet(),
            "activeVentilationTimersStatus")

    /**
     * The capacity is 21 prefix characters, 19 of the type name and one closing parenthesis, 41 in
     * all.
     */
    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("ClimaTimersResponse").append(')') }

    override fun fromJson(reader: JsonReader): ClimaTimersResponse {
        reader.beginObject()
        var _activeVentilationTimersStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>? = null
        var _auxiliaryTordaLorStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>? = null
        var _climatisationTimersStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Indices follow the order of names in options, so 0, 1 and 2 map to the three
                // fields, and a repeated key overwrites the earlier value.
                0 -> _activeVentilationTimersStatus = selectiveStatusAdapter.fromJson(reader)
                1 -> _auxiliaryTordaLorStatus = selectiveStatusAdapter.fromJson(reader)
                2 -> _climatisationTimersStatus = selectiveStatusAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so the name and then
                    // its value are both skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ClimaTimersResponse(
                _activeVentilationTimersStatus,
                _auxiliaryTordaLorStatus,
                _climatisationTimersStatus)
    }

    override fun toJson(writer: JsonWriter, value_: ClimaTimersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are written in the same order as options, each through the one shared adapter,
        // whether or not the field is null.
        writer.name("activeVentilationTimersStatus")
        selectiveStatusAdapter.toJson(writer, value_.activeVentilationTimersStatus)

        writer.name("auxiliaryTordaLorStatus")
        selectiveStatusAdapter.toJson(writer, value_.auxiliaryTordaLorStatus)

        writer.name("climatisationTimersStatus")
        selectiveStatusAdapter.toJson(writer, value_.climatisationTimersStatus)

        writer.endObject()
    }
}
