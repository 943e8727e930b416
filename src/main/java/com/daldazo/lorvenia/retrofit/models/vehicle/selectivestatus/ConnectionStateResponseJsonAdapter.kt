/*
 * Converts ConnectionStateResponse to and from a four-key JSON object. One string reader and one
 * Boolean reader are taken from the Moshi instance at construction, and the Boolean reader serves
 * all three flags. fromJson matches names by position in selectOptions, keeps the last value seen
 * per key and leaves missing keys null. toJson names all four fields in declaration order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectionStateResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionStateResponse>() {

    /**
     * Positions 0 to 3 are the branch numbers in fromJson, so adding or moving a name needs the
     * matching branch changed.
     */
    private val selectOptions: JsonReader.Options = JsonReader.Options.of(
        "batteryPowerLevel",
        "dailyPowerBudgetAvailable",
        "isActive",
        "isOnline"
    )


    private val batteryPowerLevelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "batteryPowerLevel")
    /**
     * This reader is shared by the three Boolean fields, although only the first field's name is
     * passed here.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dailyPowerBudgetAvailable")

    override fun fromJson(reader: JsonReader): ConnectionStateResponse {
        reader.beginObject()
        var batteryPowerLevel: String? = null
        var dailyPowerBudgetAvailable: Boolean? = null
        var isActive: Boolean? = null
        var isOnline: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(selectOptions)) {
                0 -> batteryPowerLevel = batteryPowerLevelAdapter.fromJson(reader)
                1 -> dailyPowerBudgetAvailable = booleanAdapter.fromJson(reader)
                2 -> isActive = booleanAdapter.fromJson(reader)
                3 -> isOnline = booleanAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped first and
                    // then its value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConnectionStateResponse(batteryPowerLevel, dailyPowerBudgetAvailable, isActive, isOnline)
    }

    override fun toJson(writer: JsonWriter, value_: ConnectionStateResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batteryPowerLevel")
        batteryPowerLevelAdapter.toJson(writer, value_.batteryPowerLevel)
        writer.name("dailyPowerBudgetAvailable")
        booleanAdapter.toJson(writer, value_.dailyPowerBudgetAvailable)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value_.isOnline)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ConnectionStateResponse").append(')')
    }
}
