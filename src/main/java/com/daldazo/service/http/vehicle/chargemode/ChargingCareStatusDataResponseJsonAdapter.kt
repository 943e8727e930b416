/*
 * Converts a ChargingCareStatusDataResponse to and from JSON. Both keys are optional, so an empty
 * object reads as two nulls and no key can make the read fail. The target state of charge is read
 * as a whole number.
 */
package com.daldazo.service.http.vehicle.chargemode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [ChargingCareStatusDataResponse] under its property names. Every property may be absent or null.
 */
class ChargingCareStatusDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingCareStatusDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp", "melriNiaTargetSocPct")

    private val carCapturedTimestampAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

    /**
     * javaObjectType gives the boxed Integer adapter, so a JSON null reads as null. A number that
     * is not an exact int, such as 80.5, fails the read.
     */
    private val melriNiaTargetSocPctAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "melriNiaTargetSocPct")

    /**
     * 52 = 21 for the prefix + 30 for "ChargingCareStatusDataResponse" + 1 for ')'.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ChargingCareStatusDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingCareStatusDataResponse {
        var carCapturedTimestamp: String? = null
        var melriNiaTargetSocPct: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The timestamp stays a raw string, and no date parsing happens here.
                0 -> carCapturedTimestamp = carCapturedTimestampAdapter.fromJson(reader)
                1 -> melriNiaTargetSocPct = melriNiaTargetSocPctAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values pass through unchecked, including a target outside any percentage range.
        return ChargingCareStatusDataResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            melriNiaTargetSocPct = melriNiaTargetSocPct,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingCareStatusDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        // Null fields reach the writer as JSON nulls, and the writer's serializeNulls setting
        // decides whether those keys appear in the output.
        carCapturedTimestampAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("melriNiaTargetSocPct")
        melriNiaTargetSocPctAdapter.toJson(writer, value_.melriNiaTargetSocPct)
        writer.endObject()
    }
}
