/*
 * Converts a JSON object with one optional string key, "melriNiaMode", to and from its model.
 * Unlike the capability adapters, there is no null check after the delegate call and no
 * missing-property check, so absent, null and present values all pass through. Unknown keys are
 * skipped.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

internal class ChargingCareSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargingCareSettingsResponse>() {

    private val selectOptions = JsonReader.Options.of(*arrayOf("melriNiaMode"))

    private val melriNiaModeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "melriNiaMode",
    )

    /**
     * 50 = 21 for "GeneratedJsonAdapter(" + 28 for the class name + 1 for ')'.
     */
    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(").append("ChargingCareSettingsResponse").append(')') }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ChargingCareSettingsResponse {
        reader.beginObject()
        var melriNiaMode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(selectOptions)) {
                0 -> {
                    // A JSON null is stored as null here, and a repeated key keeps only its last
                    // value.
                    melriNiaMode = melriNiaModeAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This never throws for a missing key; an object of {} yields melriNiaMode = null.
        return ChargingCareSettingsResponse(
            melriNiaMode = melriNiaMode,
        )
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value_: ChargingCareSettingsResponse?,
    ) {
        // Only the outer object must be non-null; a null melriNiaMode is still handed to the
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("melriNiaMode")
        melriNiaModeAdapter.toJson(writer, value_.melriNiaMode)
        writer.endObject()
    }
}
