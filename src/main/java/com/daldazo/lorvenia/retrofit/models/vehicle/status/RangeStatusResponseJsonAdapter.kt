/*
 * Converts RangeStatusResponse to and from JSON by hand. Keys are matched through a fixed option
 * table, and each value is handed to a child adapter taken from the Moshi instance passed in.
 * Reading fills four nullable locals and builds the object at the end, while writing emits the
 * same four keys in table order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi adapter for [RangeStatusResponse].
 */
class RangeStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RangeStatusResponse>() {
    /**
     * Option indexes 0 to 3 must line up with the when branches in fromJson, so reordering here
     * without reordering there swaps fields.
     */
    private val fieldOptions = JsonReader.Options.of("carType",
        "primaryEngine",
        "secondaryEngine",
            "totalRange_km")
    private val vehicleTypeAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "vehicleType")
    /**
     * One Engine adapter serves both the primary and secondary engine fields.
     */
    private val engineAdapter = moshi.adapter<RangeStatusResponse.Engine?>(RangeStatusResponse.Engine::class.java, emptySet(), "primaryEngine")
    private val totalRangeAdapter = moshi.adapter<Int?>(kotlin.Int::class.javaObjectType,
        emptySet(), "totalRange")

    override fun fromJson(reader: JsonReader): RangeStatusResponse {
        reader.beginObject()
        var vehicleType: String? = null
        var primaryEngine: RangeStatusResponse.Engine? = null
        var secondaryEngine: RangeStatusResponse.Engine? = null
        var totalRange: Int? = null
        while (reader.hasNext()) {
            // Unknown keys give -1, and a repeated key overwrites the earlier value, so the last
            // one wins. Keys never seen leave their field null.
            when (reader.selectName(fieldOptions)) {
                0 -> vehicleType =
                    vehicleTypeAdapter.fromJson(reader)
                1 -> primaryEngine =
                    engineAdapter.fromJson(reader)
                2 -> secondaryEngine =
                    engineAdapter.fromJson(reader)
                3 -> totalRange =
                    totalRangeAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RangeStatusResponse(vehicleType, primaryEngine, secondaryEngine, totalRange)
    }

    override fun toJson(writer: JsonWriter,
                        value_: RangeStatusResponse?) {
        // A null response cannot be written directly, so callers must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carType")
        vehicleTypeAdapter.toJson(writer, value_.vehicleType)
        writer.name("primaryEngine")
        engineAdapter.toJson(writer, value_.primaryEngine)
        writer.name("secondaryEngine")
        engineAdapter.toJson(writer, value_.secondaryEngine)
        writer.name("totalRange_km")
        totalRangeAdapter.toJson(writer, value_.totalRange)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 41 is the exact length: 21 for the prefix, 19 for the type name and 1 for the
        // parenthesis.
        return StringBuilder(41).run {
            append("GeneratedJsonAdapter(")
            append("RangeStatusResponse")
            append(')')
            toString()
        }
    }
}
