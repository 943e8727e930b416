/*
 * Reads and writes RangeStatusResponse.Engine, translating currentSOC_pct and remainingRange_km to
 * the Kotlin property names. fromJson collects values into locals while looping over the object's
 * keys and builds the Engine after endObject. toJson emits all three keys in options order. One
 * nullable Int adapter is shared by both numeric fields, and any field missing from the input
 * stays null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RangeStatusResponse_EngineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RangeStatusResponse.Engine>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "currentSOC_pct", "remainingRange_km")

    private val typeAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    /**
     * Despite its name, this Int? adapter also reads and writes remainingRangeInKm, since both
     * fields are nullable Ints.
     */
    private val currentStateOfChargeInPercentageAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "currentStateOfChargeInPercentage")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RangeStatusResponse.Engine").append(')')
    }

    override fun fromJson(reader: JsonReader): RangeStatusResponse.Engine {
        var type: String? = null
        var currentStateOfChargeInPercentage: Int? = null
        var remainingRangeInKm: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the key order in options. For example,
            // {"type":"BEV","extra":1} sets type, skips extra through the -1 branch and leaves
            // both numbers null.
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                1 -> currentStateOfChargeInPercentage = currentStateOfChargeInPercentageAdapter.fromJson(reader)
                2 -> remainingRangeInKm = currentStateOfChargeInPercentageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RangeStatusResponse.Engine(
            type = type,
            currentStateOfChargeInPercentage = currentStateOfChargeInPercentage,
            remainingRangeInKm = remainingRangeInKm
        )
    }

    /**
     * A null Engine is rejected outright; a caller that needs null output must wrap the adapter
     * with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: RangeStatusResponse.Engine?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("currentSOC_pct")
        currentStateOfChargeInPercentageAdapter.toJson(writer, value_.currentStateOfChargeInPercentage)
        writer.name("remainingRange_km")
        currentStateOfChargeInPercentageAdapter.toJson(writer, value_.remainingRangeInKm)
        writer.endObject()
    }
}
