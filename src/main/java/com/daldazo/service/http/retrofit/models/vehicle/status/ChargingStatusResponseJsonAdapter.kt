/*
 * Converts ChargingStatusResponse to and from a JSON object with six keys, some carrying unit
 * suffixes like "_min" and "_kW". Three adapters for String, Int and Float are obtained from Moshi
 * once, and each serves every field of its type. fromJson maps each key by its index in the
 * options list and discards unknown keys together with their values. toJson writes all six keys in
 * the same order as the list.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [ChargingStatusResponse].
 */
class ChargingStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ChargingStatusResponse>() {

    /**
     * Positions 0 to 5 here must line up with the numbered branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp",
        "remainingChargingTimeToComplete_min",
        "chargingState",
        "chargeRate_kmph",
        "chargePower_kW",
        "chargeMode",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, setOf(), "carCapturedTimestamp")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, setOf(), "remainingChargingTimeMin")
    /**
     * Serves both chargeRate_kmph and chargePower_kW; javaObjectType asks for the boxed
     * java.lang.Float so the adapter type stays nullable.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, setOf(), "chargeRateKmph")

    override fun fromJson(reader: JsonReader): ChargingStatusResponse {
        var carCapturedTimestamp: String? = null
        var remainingChargingTimeMin: Int? = null
        var chargingState: String? = null
        var chargeRateKmph: Float? = null
        var chargePowerKw: Float? = null
        // Missing keys leave these locals null, and a repeated key overwrites the earlier value.
        var chargeMode: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 without consuming the name, so the name is skipped
                    // first and then its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                1 -> remainingChargingTimeMin = integerAdapter.fromJson(reader)
                2 -> chargingState = stringAdapter.fromJson(reader)
                3 -> chargeRateKmph = floatAdapter.fromJson(reader)
                4 -> chargePowerKw = floatAdapter.fromJson(reader)
                5 -> chargeMode = stringAdapter.fromJson(reader)
                else -> continue@loop
            }
        }

        reader.endObject()

        return ChargingStatusResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            remainingChargingTimeMin = remainingChargingTimeMin,
            chargingState = chargingState,
            chargeRateKmph = chargeRateKmph,
            chargePowerKw = chargePowerKw,
            chargeMode = chargeMode
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingStatusResponse?) {
        // Throws on null rather than writing a JSON null; wrap the adapter with nullSafe() to
        // write nullable values.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("carCapturedTimestamp")
        this.stringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("remainingChargingTimeToComplete_min")
        this.integerAdapter.toJson(writer, value_.remainingChargingTimeMin)
        writer.name("chargingState")
        this.stringAdapter.toJson(writer, value_.chargingState)
        writer.name("chargeRate_kmph")
        this.floatAdapter.toJson(writer, value_.chargeRateKmph)
        writer.name("chargePower_kW")
        this.floatAdapter.toJson(writer, value_.chargePowerKw)
        writer.name("chargeMode")
        this.stringAdapter.toJson(writer, value_.chargeMode)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length: 21 for "GeneratedJsonAdapter(", 22 for "ChargingStatusResponse"
        // and 1 for the closing parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("ChargingStatusResponse").append(")")
        }
    }
}
