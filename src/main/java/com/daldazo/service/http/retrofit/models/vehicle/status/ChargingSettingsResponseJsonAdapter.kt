/*
 * Reads and writes ChargingSettingsResponse as a JSON object whose keys carry unit suffixes such
 * as "_A" and "_pct", and maps them onto the Kotlin properties. One String adapter and one Double
 * adapter from Moshi are shared by all fields of the matching type. Reading matches keys by index
 * against a fixed name list and skips unknown keys. Writing emits all five keys in the same order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ChargingSettingsResponse].
 */
class ChargingSettingsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargingSettingsResponse>() {

    /**
     * The order here sets the indices used in fromJson, so inserting a name means renumbering the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp",
        "maxChargeCurrentAC",
        "maxChargeCurrentAC_A",
        "autoUnlockPlugWhenChargedAC",
        "targetSOC_pct",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "carCapturedTimestamp")
    /**
     * javaObjectType requests the boxed java.lang.Double, which matches the nullable Double?
     * fields rather than a primitive double.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, setOf(), "maxChargeCurrentAcAmp")

    override fun fromJson(reader: JsonReader): ChargingSettingsResponse {
        var carCapturedTimestamp: String? = null
        var maxChargeCurrentAcEnabled: String? = null
        var maxChargeCurrentAcAmp: Double? = null
        var autoUnlockPlugWhenChargedEnabled: String? = null
        // Each local stays null if its key never appears, and the constructor receives those nulls
        // unchanged.
        var targetStateOfChargePercent: Double? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                1 -> maxChargeCurrentAcEnabled = stringAdapter.fromJson(reader)
                // Index 2 is "maxChargeCurrentAC_A", the amperage read as a Double; it is a
                // separate key from index 1, "maxChargeCurrentAC", which is read as a String.
                2 -> maxChargeCurrentAcAmp = doubleAdapter.fromJson(reader)
                3 -> autoUnlockPlugWhenChargedEnabled = stringAdapter.fromJson(reader)
                4 -> targetStateOfChargePercent = doubleAdapter.fromJson(reader)
                else -> continue@loop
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
        // Null input is rejected here, so callers that need to write nulls must wrap the adapter
        // with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("carCapturedTimestamp")
        this.stringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("maxChargeCurrentAC")
        this.stringAdapter.toJson(writer, value_.maxChargeCurrentAcEnabled)
        writer.name("maxChargeCurrentAC_A")
        this.doubleAdapter.toJson(writer, value_.maxChargeCurrentAcAmp)
        writer.name("autoUnlockPlugWhenChargedAC")
        this.stringAdapter.toJson(writer, value_.autoUnlockPlugWhenChargedEnabled)
        writer.name("targetSOC_pct")
        this.doubleAdapter.toJson(writer, value_.targetStateOfChargePercent)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 equals 21 characters of "GeneratedJsonAdapter(", 24 of the class name and one closing
        // parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("ChargingSettingsResponse").append(")")
        }
    }
}
