/*
 * Converts RangeStatusResponse.Engine to and from JSON, mapping three wire keys onto the type,
 * charge and range properties. Reading collects nullable locals and constructs the Engine once the
 * object closes. Writing emits all three keys in the same order as the option table.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [RangeStatusResponse.Engine].
 */
class RangeStatusResponse_EngineJsonAdapter(moshi: Moshi) : JsonAdapter<RangeStatusResponse.Engine>() {
    /**
     * Indexes 0 to 2 map to the when branches below, so the order here fixes which property each
     * key fills.
     */
    private val fieldOptions = JsonReader.Options.of("type",
        "currentSOC_pct",
            "remainingRange_km")
    private val typeAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "type")
    /**
     * This Int? adapter reads and writes both the charge percentage and the remaining range.
     */
    private val currentStateOfChargeAdapter = moshi.adapter<Int?>(kotlin.Int::class.javaObjectType,
        emptySet(), "currentStateOfChargeInPercentage")

    override fun fromJson(reader: JsonReader): RangeStatusResponse.Engine {
        reader.beginObject()
        var type: String? = null
        var currentStateOfCharge: Int? = null
        var remainingRange: Int? = null
        while (reader.hasNext()) {
            // Absent keys leave their property null, and a repeated key keeps its last value.
            when (reader.selectName(fieldOptions)) {
                0 -> type =
                    typeAdapter.fromJson(reader)
                1 -> currentStateOfCharge =
                    currentStateOfChargeAdapter.fromJson(reader)
                2 -> remainingRange =
                    currentStateOfChargeAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name is still pending after selectName, so it is skipped
                    // first, then its value of any shape.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RangeStatusResponse.Engine(type, currentStateOfCharge, remainingRange)
    }

    override fun toJson(writer: JsonWriter, value_: RangeStatusResponse.Engine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("currentSOC_pct")
        currentStateOfChargeAdapter.toJson(writer, value_.currentStateOfChargeInPercentage)
        writer.name("remainingRange_km")
        currentStateOfChargeAdapter.toJson(writer, value_.remainingRangeInKm)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 48 is the exact length: 21 for the prefix, 26 for the nested type name and 1
        // for the parenthesis.
        return StringBuilder(48).run {
            append("GeneratedJsonAdapter(")
            append("RangeStatusResponse.Engine")
            append(')')
            toString()
        }
    }
}
