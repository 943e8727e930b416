/*
 * Converts ConnectionStateResponse to and from JSON with Moshi, covering one string field and
 * three boolean fields. The constructor builds a string adapter and a single boolean adapter that
 * all three booleans share. The options table fixes which index stands for which key. fromJson
 * collects values into locals in whatever order the keys arrive, then builds the response once the
 * object closes. toJson emits the four keys in declaration order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.di.registration.CommonUtils2

class ConnectionStateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConnectionStateResponse>() {
    /**
     * selectName returns a position in this list, so reordering these strings means renumbering
     * the branches in fromJson to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "batteryPowerLevel",
            "dailyPowerBudgetAvailable",
            "isActive",
            "isOnline"
        )

    private val stringAdapter: JsonAdapter<String?> =
        CommonUtils2.createAdapter(
            moshi,
            String::class.java,
            "batteryPowerLevel",
            "adapter(...)"
        )

    /**
     * This one adapter serves dailyPowerBudgetAvailable, isActive and isOnline alike, even though
     * only the first of those names is passed here.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        CommonUtils2.createAdapter(
            moshi,
            Boolean::class.javaObjectType,
            "dailyPowerBudgetAvailable",
            "adapter(...)"
        )

    override fun toString(): String {
        // 45 is the length of the label: 21 for the prefix, 23 for the class name and 1 for the
        // closing parenthesis.
        return CommonUtils2.builderWithCapacity(
            45,
            "GeneratedJsonAdapter(ConnectionStateResponse)"
        )
    }

    override fun fromJson(reader: JsonReader): ConnectionStateResponse {
        var batteryPowerLevel: String? = null
        var dailyPowerBudgetAvailable: Boolean? = null
        var isActive: Boolean? = null
        var isOnline: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"isOnline":true,"extra":1}, isOnline takes branch 3 and extra takes -1 and is
            // skipped, so the other three fields stay null.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> batteryPowerLevel = stringAdapter.fromJson(reader)
                1 -> dailyPowerBudgetAvailable = booleanAdapter.fromJson(reader)
                2 -> isActive = booleanAdapter.fromJson(reader)
                3 -> isOnline = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ConnectionStateResponse(
            batteryPowerLevel = batteryPowerLevel,
            dailyPowerBudgetAvailable = dailyPowerBudgetAvailable,
            isActive = isActive,
            isOnline = isOnline
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConnectionStateResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("batteryPowerLevel")
        stringAdapter.toJson(writer, value_.batteryPowerLevel)
        writer.name("dailyPowerBudgetAvailable")
        booleanAdapter.toJson(writer, value_.dailyPowerBudgetAvailable)
        writer.name("isActive")
        booleanAdapter.toJson(writer, value_.isActive)
        writer.name("isOnline")
        booleanAdapter.toJson(writer, value_.isOnline)
        writer.endObject()
    }
}
