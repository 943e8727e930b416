/*
 * Converts ChargingSettingsUpdateRequest to and from a JSON object with Moshi, matching the four
 * wire keys to properties by their position in options. fromJson fills four nullable locals as
 * keys arrive in any order and skips unknown keys before building the request, so an absent key
 * leaves its property null. toJson writes all four keys in a fixed order. The two string
 * properties share stringAdapter and the two Int properties share integerAdapter.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingSettingsUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingSettingsUpdateRequest>() {
    /**
     * The order of these keys sets the indices 0 to 3 that selectName returns in fromJson, so
     * reordering them means reordering the when branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("maxChargeCurrentAC", "maxChargeCurrentAC_A",
        "autoUnlockPlugWhenChargedAC", "targetSOC_pct")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "maxChargeCurrentAcEnabled")

    /**
     * javaObjectType requests the boxed Integer, so this adapter carries the nullable Int
     * properties.
     */
    private val integerAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "maxChargeCurrentAcAmp")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ChargingSettingsUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingSettingsUpdateRequest {
        // Each local stays null until its key is read, and a duplicated key keeps its last value.
        var maxChargeCurrentAcEnabled: String? = null
        var maxChargeCurrentAcAmp: Int? = null
        var autoUnlockPlugWhenChargedEnabled: String? = null
        var targetStateOfChargePercent: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for maxChargeCurrentAC leaves the property null instead of failing,
                // because it is optional.
                0 -> maxChargeCurrentAcEnabled = stringAdapter.fromJson(reader)
                1 -> maxChargeCurrentAcAmp = integerAdapter.fromJson(reader)
                2 -> autoUnlockPlugWhenChargedEnabled = stringAdapter.fromJson(reader)
                3 -> targetStateOfChargePercent = integerAdapter.fromJson(reader)
                -1 -> {
                    // For an unknown key, both the name and its whole value are skipped, so the
                    // keys after it still parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargingSettingsUpdateRequest(
            maxChargeCurrentAcEnabled = maxChargeCurrentAcEnabled,
            maxChargeCurrentAcAmp = maxChargeCurrentAcAmp,
            autoUnlockPlugWhenChargedEnabled = autoUnlockPlugWhenChargedEnabled,
            targetStateOfChargePercent = targetStateOfChargePercent
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingSettingsUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("maxChargeCurrentAC")
        stringAdapter.toJson(writer, value_.maxChargeCurrentAcEnabled)
        writer.name("maxChargeCurrentAC_A")
        integerAdapter.toJson(writer, value_.maxChargeCurrentAcAmp)
        writer.name("autoUnlockPlugWhenChargedAC")
        stringAdapter.toJson(writer, value_.autoUnlockPlugWhenChargedEnabled)
        writer.name("targetSOC_pct")
        integerAdapter.toJson(writer, value_.targetStateOfChargePercent)
        writer.endObject()
    }
}
