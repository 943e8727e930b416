/*
 * Reads and writes VehicleErrorStatusResponse as a JSON object with twelve keys, each decoded or
 * encoded through one shared StatusErrorResponse adapter taken from the Moshi instance at
 * construction. Reading walks the object key by key, matches each key against a fixed options
 * table by index and keeps unknown keys out of the result. Writing emits every key in the same
 * fixed order. The adapter holds no per-call state, so one instance can serve repeated calls.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleErrorStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleErrorStatusResponse>() {
    /**
     * The position of each key here is the number matched in fromJson, so adding, removing or
     * reordering keys means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chargingStatus",
        "chargingRequestStatus", "chargingSettings", "chargingSettingsRequestStatus",
        "climatisationRequestStatus", "climatisationStatus", "climatisationTimer",
        "climatisationTimersRequestStatus", "plugStatus", "accessStatus", "lightsStatus",
        "capabilitiesStatus")

    /**
     * One adapter serves all twelve fields because they share the type StatusErrorResponse; the
     * field name passed is only the first property's, though it is used for every key.
     */
    private val statusErrorResponseAdapter: JsonAdapter<StatusErrorResponse?> =
        moshi.adapter(StatusErrorResponse::class.java, emptySet(), "chargingStatusError")

    /**
     * The capacity 48 is the exact length of the result: 21 characters for the prefix, 26 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("VehicleErrorStatusResponse").append(')')
    }

    /**
     * Each field starts as null, so a key missing from the JSON leaves its property null; if a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): VehicleErrorStatusResponse {
        reader.beginObject()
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
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    chargingStatusError = statusErrorResponseAdapter.fromJson(reader)
                }

                1 -> {
                    chargingRequestStatusError = statusErrorResponseAdapter.fromJson(reader)
                }

                2 -> {
                    chargingSettingsError = statusErrorResponseAdapter.fromJson(reader)
                }

                3 -> {
                    chargingSettingsRequestStatusError = statusErrorResponseAdapter.fromJson(reader)
                }

                4 -> {
                    climatisationRequestStatusError = statusErrorResponseAdapter.fromJson(reader)
                }

                5 -> {
                    climatisationStatusError = statusErrorResponseAdapter.fromJson(reader)
                }

                6 -> {
                    climatisationTimerError = statusErrorResponseAdapter.fromJson(reader)
                }

                7 -> {
                    climatisationTimerRequestStatusError = statusErrorResponseAdapter.fromJson(reader)
                }

                8 -> {
                    plugStatusError = statusErrorResponseAdapter.fromJson(reader)
                }

                9 -> {
                    accessStatus = statusErrorResponseAdapter.fromJson(reader)
                }

                10 -> {
                    lightsStatus = statusErrorResponseAdapter.fromJson(reader)
                }

                11 -> {
                    capabilitiesStatus = statusErrorResponseAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown keys are consumed together with their whole value, nested objects
                    // included, so extra server fields are ignored rather than failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must follow the loop so the reader is positioned after this object for
        // whatever reads next.
        reader.endObject()
        // Arguments are positional and must follow the constructor's parameter order; swapping two
        // would silently put errors under the wrong status area.
        return VehicleErrorStatusResponse(
            chargingStatusError,
            chargingRequestStatusError,
            chargingSettingsError,
            chargingSettingsRequestStatusError,
            climatisationRequestStatusError,
            climatisationStatusError,
            climatisationTimerError,
            climatisationTimerRequestStatusError,
            plugStatusError,
            accessStatus,
            lightsStatus,
            capabilitiesStatus
        )
    }

    /**
     * A null top-level value is rejected here; callers that need to write null must wrap this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: VehicleErrorStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All twelve keys are written in options order on every call, and each value, null
        // included, is passed to the shared adapter.
        writer.beginObject()
        writer.name("chargingStatus")
        statusErrorResponseAdapter.toJson(writer, value_.chargingStatusError)
        writer.name("chargingRequestStatus")
        statusErrorResponseAdapter.toJson(writer, value_.chargingRequestStatusError)
        writer.name("chargingSettings")
        statusErrorResponseAdapter.toJson(writer, value_.chargingSettingsError)
        writer.name("chargingSettingsRequestStatus")
        statusErrorResponseAdapter.toJson(writer, value_.chargingSettingsRequestStatusError)
        writer.name("climatisationRequestStatus")
        statusErrorResponseAdapter.toJson(writer, value_.climatisationRequestStatusError)
        writer.name("climatisationStatus")
        statusErrorResponseAdapter.toJson(writer, value_.climatisationStatusError)
        writer.name("climatisationTimer")
        statusErrorResponseAdapter.toJson(writer, value_.climatisationTimerError)
        writer.name("climatisationTimersRequestStatus")
        statusErrorResponseAdapter.toJson(writer, value_.climatisationTimerRequestStatusError)
        writer.name("plugStatus")
        statusErrorResponseAdapter.toJson(writer, value_.plugStatusError)
        writer.name("accessStatus")
        statusErrorResponseAdapter.toJson(writer, value_.accessStatus)
        writer.name("lightsStatus")
        statusErrorResponseAdapter.toJson(writer, value_.lightsStatus)
        writer.name("capabilitiesStatus")
        statusErrorResponseAdapter.toJson(writer, value_.capabilitiesStatus)
        writer.endObject()
    }
}
