/*
 * Maps ConnectionWarningResponse to and from a JSON object holding two boolean warning flags,
 * using one boolean adapter from the Moshi instance for both. fromJson matches keys through
 * options, skips any other key, and builds the response after the object ends. A duplicate key
 * keeps its last value. toJson writes both keys in the same order on every call.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.di.registration.CommonUtils2

class ConnectionWarningResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConnectionWarningResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("dailyPowerBudgetWarning", "insufficientBatteryLevelWarning")

    /**
     * Both flags share this adapter, so changing how it reads booleans affects
     * dailyPowerBudgetWarning and insufficientBatteryLevelWarning together.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        CommonUtils2.createAdapter(
            moshi,
            Boolean::class.javaObjectType,
            "dailyPowerBudgetWarning",
            "adapter(...)"
        )

    override fun toString(): String {
        // 47 matches the label length: 21 for the prefix, 25 for the class name and 1 for the
        // closing parenthesis.
        return CommonUtils2.builderWithCapacity(
            47,
            "GeneratedJsonAdapter(ConnectionWarningResponse)"
        )
    }

    override fun fromJson(reader: JsonReader): ConnectionWarningResponse {
        var dailyPowerBudgetWarning: Boolean? = null
        var insufficientBatteryLevelWarning: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> dailyPowerBudgetWarning = booleanAdapter.fromJson(reader)
                1 -> insufficientBatteryLevelWarning = booleanAdapter.fromJson(reader)
            }
        }
        // endObject consumes the closing brace after the loop, so the caller's reader continues
        // after this object.
        reader.endObject()
        return ConnectionWarningResponse(
            dailyPowerBudgetWarning = dailyPowerBudgetWarning,
            insufficientBatteryLevelWarning = insufficientBatteryLevelWarning
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConnectionWarningResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dailyPowerBudgetWarning")
        booleanAdapter.toJson(writer, value_.dailyPowerBudgetWarning)
        writer.name("insufficientBatteryLevelWarning")
        booleanAdapter.toJson(writer, value_.insufficientBatteryLevelWarning)
        writer.endObject()
    }
}
