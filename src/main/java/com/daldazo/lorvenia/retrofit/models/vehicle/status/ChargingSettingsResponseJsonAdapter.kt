/*
 * Reads and writes ChargingSettingsResponse as a flat JSON object of five keys, using one shared
 * string adapter and one shared double adapter from Moshi. fromJson collects each recognised value
 * into a local, skips unknown keys, and builds the response after the object closes. toJson writes
 * all five keys in the fixed order of the options list.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingSettingsResponse>() {
    /**
     * The order here fixes the indices 0 to 4 that fromJson's when branches rely on, so reordering
     * names requires renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp",
        "maxChargeCurrentAC",
        "maxChargeCurrentAC_A",
        "autoUnlockPlugWhenChargedAC",
        "targetSOC_pct"
    )

    /**
     * This one adapter serves all three string fields, even though the lookup names only the
     * first.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carCapturedTimestamp"
    )

    /**
     * The boxed Double class is requested rather than the primitive, so the field type can be a
     * nullable Double.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType,
        emptySet(),
        "maxChargeCurrentAcAmp"
    )

    override fun fromJson(reader: JsonReader): ChargingSettingsResponse {
        reader.beginObject()

        // Every local starts null, so a key missing from the JSON yields a null property rather
        // than an error.
        var carCapturedTimestamp: String? = null
        var maxChargeCurrentAcEnabled: String? = null
        var maxChargeCurrentAcAmp: Double? = null
        var autoUnlockPlugWhenChargedEnabled: String? = null
        var targetStateOfChargePercent: Double? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                1 -> maxChargeCurrentAcEnabled = stringAdapter.fromJson(reader)
                // For example, "maxChargeCurrentAC_A": 16 matches index 2 and is stored as 16.0.
                2 -> maxChargeCurrentAcAmp = doubleAdapter.fromJson(reader)
                3 -> autoUnlockPlugWhenChargedEnabled = stringAdapter.fromJson(reader)
                4 -> targetStateOfChargePercent = doubleAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return ChargingSettingsResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            maxChargeCurrentAcEnabled = maxChargeCurrentAcEnabled,
            maxChargeCurrentAcAmp = maxChargeCurrentAcAmp,
            autoUnlockPlugWhenChargedEnabled = autoUnlockPlugWhenChargedEnabled,
            targetStateOfChargePercent = targetStateOfChargePercent
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingSettingsResponse?) {
        // A null response object cannot be written here; callers needing null output must go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written on every call, including those whose values are null.
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        stringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("maxChargeCurrentAC")
        stringAdapter.toJson(writer, value_.maxChargeCurrentAcEnabled)
        writer.name("maxChargeCurrentAC_A")
        doubleAdapter.toJson(writer, value_.maxChargeCurrentAcAmp)
        writer.name("autoUnlockPlugWhenChargedAC")
        stringAdapter.toJson(writer, value_.autoUnlockPlugWhenChargedEnabled)
        writer.name("targetSOC_pct")
        doubleAdapter.toJson(writer, value_.targetStateOfChargePercent)
        writer.endObject()
    }

    /**
     * 46 is only the initial builder capacity; the string grows as needed.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("ChargingSettingsResponse").append(')')
    }
}
