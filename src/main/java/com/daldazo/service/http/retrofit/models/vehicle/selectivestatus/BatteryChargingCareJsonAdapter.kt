/*
 * Converts BatteryChargingCare to and from a JSON object with one optional chargingCareSettings
 * property. Reading skips unknown keys. It leaves the property null when its key is absent or when
 * the nested adapter returns null. Writing emits the single property through the same nested
 * adapter. Unlike the required field in AccessResponseJsonAdapter, no missing or null check runs
 * here.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
internal class BatteryChargingCareJsonAdapter(moshi: Moshi) : JsonAdapter<BatteryChargingCare>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chargingCareSettings",
    )

    /**
     * Both type arguments are ChargingCareSettingsResponse, so the nested adapter decodes each
     * side to that class.
     */
    private val chargingCareSettingsAdapter: JsonAdapter<SelectiveStatusResponse<ChargingCareSettingsResponse,
        ChargingCareSettingsResponse>?> = moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
        ChargingCareSettingsResponse::class.java, ChargingCareSettingsResponse::class.java), emptySet(), "chargingCareSettings")

    /**
     * 41 is the 21-character prefix, 19 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(")
        append("BatteryChargingCare")
        append(')')
    }

    override fun fromJson(reader: JsonReader): BatteryChargingCare {
        var chargingCareSettings: SelectiveStatusResponse<ChargingCareSettingsResponse,
            ChargingCareSettingsResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> chargingCareSettings = chargingCareSettingsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BatteryChargingCare(
            chargingCareSettings = chargingCareSettings,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BatteryChargingCare?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargingCareSettings")
        chargingCareSettingsAdapter.toJson(writer, value_.chargingCareSettings)
        writer.endObject()
    }
}
