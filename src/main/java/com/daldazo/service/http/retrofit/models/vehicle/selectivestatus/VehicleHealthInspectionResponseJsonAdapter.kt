/*
 * Converts VehicleHealthInspectionResponse to and from JSON. Only the "maintenanceStatus" key is
 * read, and its value is passed to a Moshi adapter for
 * SelectiveStatusResponse<MaintenanceStatusResponse, EmptyBody>. The field stays null if the key
 * is absent, and other keys are skipped. Writing always emits the single key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleHealthInspectionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VehicleHealthInspectionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("maintenanceStatus")

    /**
     * Both type arguments are given explicitly so that Moshi resolves the generic status type in
     * full.
     */
    private val nullableSelectiveStatusResponseOfMaintenanceStatusResponseAndEmptyBodyAdapter:
            JsonAdapter<SelectiveStatusResponse<MaintenanceStatusResponse, EmptyBody>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java, MaintenanceStatusResponse::class.java,
            EmptyBody::class.java), emptySet(), "maintenanceStatus")

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(VehicleHealthInspectionResponse)") }

    /**
     * No field is required, so an empty object gives maintenanceStatus = null.
     */
    override fun fromJson(reader: JsonReader): VehicleHealthInspectionResponse {
        reader.beginObject()
        var maintenanceStatus: SelectiveStatusResponse<MaintenanceStatusResponse, EmptyBody>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> maintenanceStatus =
                        nullableSelectiveStatusResponseOfMaintenanceStatusResponseAndEmptyBodyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped, name and value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleHealthInspectionResponse(
            maintenanceStatus = maintenanceStatus
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleHealthInspectionResponse?) {
        // Writing a null value throws; nullSafe is needed to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maintenanceStatus")
        nullableSelectiveStatusResponseOfMaintenanceStatusResponseAndEmptyBodyAdapter.toJson(writer,
                value_.maintenanceStatus)
        writer.endObject()
    }
}
