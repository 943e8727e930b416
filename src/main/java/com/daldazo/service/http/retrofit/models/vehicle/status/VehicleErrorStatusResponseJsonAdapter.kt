/*
 * Converts VehicleErrorStatusResponse to and from JSON by hand, mapping each of twelve JSON keys
 * onto one constructor parameter. Reading walks the object once, matches each key against a fixed
 * options table and passes every value to one shared StatusErrorResponse adapter. Writing emits
 * the same twelve keys in the same order. The options order, the index branches in fromJson and
 * the constructor arguments must stay aligned, because a key is recognised only by its position.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleErrorStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleErrorStatusResponse>() {

    /**
     * Each entry's position here is the index that selectName returns. For example, "plugStatus"
     * gives 8 and lands in plugStatusError. Reordering entries without reordering the when
     * branches would send values to the wrong property.
     */
    private val options = JsonReader.Options.of(
        "chargingStatus", "chargingRequestStatus", "chargingSettings", "chargingSettingsRequestStatus",
        "climatisationRequestStatus", "climatisationStatus", "climatisationTimer",
        "climatisationTimersRequestStatus", "plugStatus", "accessStatus", "lightsStatus",
        "capabilitiesStatus"
    )

    /**
     * One adapter serves all twelve keys, because every property has the same nullable
     * StatusErrorResponse type.
     */
    private val statusErrorAdapter: JsonAdapter<StatusErrorResponse?> = moshi
        .adapter(StatusErrorResponse::class.java, emptySet(), "chargingStatusError")

    /**
     * The capacity 48 is the exact length of the produced text: 21 for "GeneratedJsonAdapter(", 26
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("VehicleErrorStatusResponse").append(')')
    }

    override fun toJson(writer: JsonWriter, value_: VehicleErrorStatusResponse?) {
        // A null top-level value is rejected rather than written. Callers that need null output
        // must use the nullSafe wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key's name is written whether or not its property is null, so how null entries
        // appear is left to the shared adapter and the writer.
        writer.beginObject()
        writer.name("chargingStatus")
        statusErrorAdapter.toJson(writer, value_.chargingStatusError)
        writer.name("chargingRequestStatus")
        statusErrorAdapter.toJson(writer, value_.chargingRequestStatusError)
        writer.name("chargingSettings")
        statusErrorAdapter.toJson(writer, value_.chargingSettingsError)
        writer.name("chargingSettingsRequestStatus")
        statusErrorAdapter.toJson(writer, value_.chargingSettingsRequestStatusError)
        writer.name("climatisationRequestStatus")
        statusErrorAdapter.toJson(writer, value_.climatisationRequestStatusError)
        writer.name("climatisationStatus")
        statusErrorAdapter.toJson(writer, value_.climatisationStatusError)
        writer.name("climatisationTimer")
        statusErrorAdapter.toJson(writer, value_.climatisationTimerError)
        writer.name("climatisationTimersRequestStatus")
        statusErrorAdapter.toJson(writer, value_.climatisationTimerRequestStatusError)
        writer.name("plugStatus")
        statusErrorAdapter.toJson(writer, value_.plugStatusError)
        writer.name("accessStatus")
        statusErrorAdapter.toJson(writer, value_.accessStatus)
        writer.name("lightsStatus")
        statusErrorAdapter.toJson(writer, value_.lightsStatus)
        writer.name("capabilitiesStatus")
        statusErrorAdapter.toJson(writer, value_.capabilitiesStatus)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VehicleErrorStatusResponse {
        reader.beginObject()
        // Each local starts as null, so any key the JSON omits gives a null property in the
        // result.
        var chargingStatusError: StatusErrorResponse? = null
        var chargingRequestStatusError: StatusErrorResponse? = null
        var chargingSettingsError: StatusErrorResponse? = null
        var chargingSettingsRequestStatusError: StatusErrorResponse? = null
        var climatisationRequestStatusError: StatusErrorResponse? = null
        var climatisationStatusError: StatusErrorResponse? = null
        var climatisationTimerError: StatusErrorResponse? = null
        var climatisationTimerRequestStatusError: StatusErrorResponse? = null
        var plugStatusError: StatusErrorResponse? = null
        var accessStatus: StatusErrorResponse? = null
        var lightsStatus: StatusErrorResponse? = null
        var capabilitiesStatus: StatusErrorResponse? = null

        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    chargingStatusError = statusErrorAdapter.fromJson(reader)
                }

                1 -> {
                    chargingRequestStatusError = statusErrorAdapter.fromJson(reader)
                }

                2 -> {
                    chargingSettingsError = statusErrorAdapter.fromJson(reader)
                }

                3 -> {
                    chargingSettingsRequestStatusError = statusErrorAdapter.fromJson(reader)
                }

                4 -> {
                    climatisationRequestStatusError = statusErrorAdapter.fromJson(reader)
                }

                5 -> {
                    climatisationStatusError = statusErrorAdapter.fromJson(reader)
                }

                6 -> {
                    climatisationTimerError = statusErrorAdapter.fromJson(reader)
                }

                7 -> {
                    climatisationTimerRequestStatusError = statusErrorAdapter.fromJson(reader)
                }

                8 -> {
                    plugStatusError = statusErrorAdapter.fromJson(reader)
                }

                9 -> {
                    accessStatus = statusErrorAdapter.fromJson(reader)
                }

                10 -> {
                    lightsStatus = statusErrorAdapter.fromJson(reader)
                }

                11 -> {
                    capabilitiesStatus = statusErrorAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 for a key outside the table without consuming it. The
                    // name is skipped first and then its whole value, so unknown keys pass without
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed after the loop and before the object is built.
        reader.endObject()
        // Construction cannot fail because of missing keys, since every parameter is nullable.
        return VehicleErrorStatusResponse(
            chargingStatusError = chargingStatusError,
            chargingRequestStatusError = chargingRequestStatusError,
            chargingSettingsError = chargingSettingsError,
            chargingSettingsRequestStatusError = chargingSettingsRequestStatusError,
            climatisationRequestStatusError = climatisationRequestStatusError,
            climatisationStatusError = climatisationStatusError,
            climatisationTimerError = climatisationTimerError,
            climatisationTimerRequestStatusError = climatisationTimerRequestStatusError,
            plugStatusError = plugStatusError,
            accessStatus = accessStatus,
            lightsStatus = lightsStatus,
            capabilitiesStatus = capabilitiesStatus
        )
    }
}
