/*
 * Converts a ChargingResponse to and from a JSON object with six optional keys, each holding a
 * SelectiveStatusResponse with its own pair of type arguments. The constructor asks the given
 * Moshi for one nested adapter per key and keeps it. fromJson matches each key through the shared
 * options table and hands that key's value to the matching nested adapter. toJson walks the same
 * six keys in the same fixed order. The options table, the nested adapter fields, the locals in
 * fromJson and the names in toJson must stay aligned key by key.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.chargemode.ChargeModeSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.BatteryStatusResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ChargingSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ChargingStatusResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.PlugStatusResponse

/**
 * All six nested adapters are looked up once, when the adapter is built, so the Moshi passed in
 * must already be able to supply every one of these parameterized types, or construction itself
 * fails.
 */
class ChargingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingResponse>() {
    /**
     * The position of each name here is the index that selectName returns, so 0 is batteryStatus
     * and 5 is plugStatus. Reordering or inserting a name here means renumbering the branches in
     * fromJson as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("batteryStatus",
        "chargeMode", "chargingCareSettings", "chargingSettings", "chargingStatus", "plugStatus")

    /**
     * Types.newParameterizedType keeps both type arguments, so Moshi can build an adapter that
     * knows the concrete payload types. Passing the bare SelectiveStatusResponse class would lose
     * them. The last argument gives the property name that Moshi uses in its messages about this
     * adapter.
     */
    private val nullableSelectiveStatusResponseOfBatteryStatusResponseOfEmptyBodyAdapter:
            JsonAdapter<SelectiveStatusResponse<BatteryStatusResponse, EmptyBody>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
                    BatteryStatusResponse::class.java, EmptyBody::class.java),
            emptySet(), "batteryStatus")

    /**
     * Unlike the status keys, which use EmptyBody as the second type argument, chargeMode uses
     * ChargeModeSettingsResponse for both.
     */
    private val nullableSelectiveStatusResponseOfChargeModeSettingsResponseOfChargeModeSettingsResponseAdapter:
            JsonAdapter<SelectiveStatusResponse<ChargeModeSettingsResponse, ChargeModeSettingsResponse>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            ChargeModeSettingsResponse::class.java, ChargeModeSettingsResponse::class.java),
            emptySet(), "chargeMode")

    private val nullableSelectiveStatusResponseOfChargingCareSettingsResponseOfChargingCareSettingsResponseAdapter:
            JsonAdapter<SelectiveStatusResponse<ChargingCareSettingsResponse, ChargingCareSettingsResponse>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            ChargingCareSettingsResponse::class.java, ChargingCareSettingsResponse::class.java),
            emptySet(), "chargingCareSettings")

    private val nullableSelectiveStatusResponseOfChargingSettingsResponseOfChargingSettingsResponseAdapter:
            JsonAdapter<SelectiveStatusResponse<ChargingSettingsResponse, ChargingSettingsResponse>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            ChargingSettingsResponse::class.java, ChargingSettingsResponse::class.java),
            emptySet(), "chargingSettings")

    private val nullableSelectiveStatusResponseOfChargingStatusResponseOfEmptyBodyAdapter:
            JsonAdapter<SelectiveStatusResponse<ChargingStatusResponse, EmptyBody>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            ChargingStatusResponse::class.java, EmptyBody::class.java),
            emptySet(), "chargingStatus")

    private val nullableSelectiveStatusResponseOfPlugStatusResponseOfEmptyBodyAdapter:
            JsonAdapter<SelectiveStatusResponse<PlugStatusResponse, EmptyBody>?> =
        moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
            PlugStatusResponse::class.java, EmptyBody::class.java),
            emptySet(), "plugStatus")

    /**
     * Each local starts as null, so a key that never appears in the object stays null in the
     * result. If a key appears more than once, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ChargingResponse {
        var batteryStatus: SelectiveStatusResponse<BatteryStatusResponse, EmptyBody>? = null
        var chargeMode: SelectiveStatusResponse<ChargeModeSettingsResponse, ChargeModeSettingsResponse>? = null
        var chargingCareSettings: SelectiveStatusResponse<ChargingCareSettingsResponse, ChargingCareSettingsResponse>? = null
        var chargingSettings: SelectiveStatusResponse<ChargingSettingsResponse, ChargingSettingsResponse>? = null
        var chargingStatus: SelectiveStatusResponse<ChargingStatusResponse, EmptyBody>? = null
        var plugStatus: SelectiveStatusResponse<PlugStatusResponse, EmptyBody>? = null
        // The input must be a JSON object. Any other token makes beginObject throw before any
        // field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 when the key is not in the table.
            // Only the matched value is read by a nested adapter.
            when (reader.selectName(options)) {
                0 -> batteryStatus =
                    nullableSelectiveStatusResponseOfBatteryStatusResponseOfEmptyBodyAdapter.fromJson(reader)
                1 -> chargeMode =
                    nullableSelectiveStatusResponseOfChargeModeSettingsResponseOfChargeModeSettingsResponseAdapter.fromJson(reader)
                2 -> chargingCareSettings =
                    nullableSelectiveStatusResponseOfChargingCareSettingsResponseOfChargingCareSettingsResponseAdapter.fromJson(reader)
                3 -> chargingSettings =
                    nullableSelectiveStatusResponseOfChargingSettingsResponseOfChargingSettingsResponseAdapter.fromJson(reader)
                4 -> chargingStatus =
                    nullableSelectiveStatusResponseOfChargingStatusResponseOfEmptyBodyAdapter.fromJson(reader)
                5 -> plugStatus =
                    nullableSelectiveStatusResponseOfPlugStatusResponseOfEmptyBodyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After skipName, skipValue must still consume that key's value, so the next
                    // hasNext and selectName start at the following key.
                    reader.skipValue()
                }
            }
        }
        // endObject runs only after hasNext reports no more keys, which closes the object this
        // call opened.
        reader.endObject()
        return ChargingResponse(
            batteryStatus = batteryStatus,
            chargeMode = chargeMode,
            chargingCareSettings = chargingCareSettings,
            chargingSettings = chargingSettings,
            chargingStatus = chargingStatus,
            plugStatus = plugStatus
        )
    }

    /**
     * Null is refused here rather than written. Callers that need to write a null ChargingResponse
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ChargingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // name is called for all six keys without checking for null, in the same order as options.
        // Whether a null property appears in the output is decided by its nested adapter and the
        // writer.
        writer.beginObject()
        writer.name("batteryStatus")
        nullableSelectiveStatusResponseOfBatteryStatusResponseOfEmptyBodyAdapter.toJson(writer, value_.batteryStatus)
        writer.name("chargeMode")
        nullableSelectiveStatusResponseOfChargeModeSettingsResponseOfChargeModeSettingsResponseAdapter.toJson(writer,
            value_.chargeMode)
        writer.name("chargingCareSettings")
        nullableSelectiveStatusResponseOfChargingCareSettingsResponseOfChargingCareSettingsResponseAdapter.toJson(writer,
            value_.chargingCareSettings)
        writer.name("chargingSettings")
        nullableSelectiveStatusResponseOfChargingSettingsResponseOfChargingSettingsResponseAdapter.toJson(writer,
            value_.chargingSettings)
        writer.name("chargingStatus")
        nullableSelectiveStatusResponseOfChargingStatusResponseOfEmptyBodyAdapter.toJson(writer, value_.chargingStatus)
        writer.name("plugStatus")
        nullableSelectiveStatusResponseOfPlugStatusResponseOfEmptyBodyAdapter.toJson(writer, value_.plugStatus)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 16 for "ChargingResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ChargingResponse").append(')')
    }
}
