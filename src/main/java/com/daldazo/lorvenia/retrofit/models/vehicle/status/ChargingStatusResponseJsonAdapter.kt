/*
 * Reads and writes ChargingStatusResponse as a flat JSON object of six keys, with shared string,
 * Int and Float adapters resolved from Moshi at construction. fromJson fills one local per key,
 * skipping unknown keys, then builds the response; toJson emits every key in the options order.
 * For example, {"chargePower_kW": 7.2, "extra": 1} gives chargePowerKw 7.2, skips "extra", and
 * leaves the other fields null.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChargingStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingStatusResponse>() {
    /**
     * Positions here are the indices 0 to 5 matched in fromJson, so the two lists must change
     * together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp",
        "remainingChargingTimeToComplete_min",
        "chargingState",
        "chargeRate_kmph",
        "chargePower_kW",
        "chargeMode"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "carCapturedTimestamp"
    )

    /**
     * Requested as the boxed Integer class so the property can be a nullable Int.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "remainingChargingTimeMin"
    )

    /**
     * Shared by both float fields, charge rate and charge power.
     */
    private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(),
        "chargeRateKmph"
    )

    override fun fromJson(reader: JsonReader): ChargingStatusResponse {
        reader.beginObject()
        // Locals default to null, so any absent key produces a null property.
        var carCapturedTimestamp: String? = null
        var remainingChargingTimeMin: Int? = null
        var chargingState: String? = null
        var chargeRateKmph: Float? = null
        var chargePowerKw: Float? = null
        var chargeMode: String? = null

        while (reader.hasNext()) {
            // An unmatched name returns -1; a repeated known name overwrites its earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // The unknown name and its whole value must both be consumed, or the next
                    // selectName would misread the stream.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                // The remaining minutes are decoded through the Int adapter, unlike the two charge
                // figures, which use the Float adapter.
                1 -> remainingChargingTimeMin = integerAdapter.fromJson(reader)
                2 -> chargingState = stringAdapter.fromJson(reader)
                3 -> chargeRateKmph = floatAdapter.fromJson(reader)
                4 -> chargePowerKw = floatAdapter.fromJson(reader)
                5 -> chargeMode = stringAdapter.fromJson(reader)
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
        // A null response cannot be written directly; wrap the adapter with nullSafe() for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key names written here must match the options list so the output can be read back by
        // fromJson.
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        stringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("remainingChargingTimeToComplete_min")
        integerAdapter.toJson(writer, value_.remainingChargingTimeMin)
        writer.name("chargingState")
        stringAdapter.toJson(writer, value_.chargingState)
        writer.name("chargeRate_kmph")
        floatAdapter.toJson(writer, value_.chargeRateKmph)
        writer.name("chargePower_kW")
        floatAdapter.toJson(writer, value_.chargePowerKw)
        writer.name("chargeMode")
        stringAdapter.toJson(writer, value_.chargeMode)
        writer.endObject()
    }

    /**
     * 44 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChargingStatusResponse").append(')')
    }
}
