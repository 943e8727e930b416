/*
 * Converts ConnectionWarningResponse to and from a JSON object holding two Boolean warnings. Both
 * fields go through one Boolean reader built at construction. fromJson fills each field from its
 * matching key and skips unknown ones, while toJson names both fields in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConnectionWarningResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConnectionWarningResponse>() {

    /**
     * In fromJson, index 0 feeds dailyPowerBudgetWarning and index 1 feeds
     * insufficientBatteryLevelWarning.
     */
    private val selectOptions: JsonReader.Options = JsonReader.Options.of(
        "dailyPowerBudgetWarning",
        "insufficientBatteryLevelWarning"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "dailyPowerBudgetWarning")

    override fun fromJson(reader: JsonReader): ConnectionWarningResponse {
        reader.beginObject()
        // Both stay null when their key is absent, so {"dailyPowerBudgetWarning":true} yields
        // (true, null).
        var dailyPowerBudgetWarning: Boolean? = null
        var insufficientBatteryLevelWarning: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(selectOptions)) {
                0 -> dailyPowerBudgetWarning = booleanAdapter.fromJson(reader)
                1 -> insufficientBatteryLevelWarning = booleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConnectionWarningResponse(dailyPowerBudgetWarning, insufficientBatteryLevelWarning)
    }

    override fun toJson(writer: JsonWriter, value_: ConnectionWarningResponse?) {
        // A null top-level value is refused here, so callers that may pass null need a nullSafe
        // wrapper around this adapter.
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

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ConnectionWarningResponse").append(')')
    }
}
