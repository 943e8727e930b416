/*
 * Converts ClimatisationStatusTargetBodyResponse to and from a two-key JSON object. fromJson
 * matches each name against selectOptions by position and builds the result once the object ends,
 * while toJson names both fields in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ClimatisationStatusTargetBodyResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClimatisationStatusTargetBodyResponse>() {

    /**
     * The positions here must match the branches in fromJson: 0 is the temperature and 1 is the
     * unit, so reordering one without the other swaps the fields.
     */
    private val selectOptions: JsonReader.Options = JsonReader.Options.of(
        "targetTemperature",
        "targetTemperatureUnit"
    )


    private val targetTemperatureAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "targetTemperature")
    private val targetTemperatureUnitAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "targetTemperatureUnit")

    override fun fromJson(reader: JsonReader): ClimatisationStatusTargetBodyResponse {
        reader.beginObject()
        // Keys absent from the input leave these as null, and a repeated key overwrites the
        // earlier value, so the last one wins.
        var targetTemperature: Float? = null
        var targetTemperatureUnit: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(selectOptions)) {
                0 -> targetTemperature = targetTemperatureAdapter.fromJson(reader)
                1 -> targetTemperatureUnit = targetTemperatureUnitAdapter.fromJson(reader)
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value. For {"a":1,"targetTemperature":21.5}, the first key lands here
                    // and 21.5 is then read by branch 0.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ClimatisationStatusTargetBodyResponse(targetTemperature, targetTemperatureUnit)
    }

    override fun toJson(writer: JsonWriter, value_: ClimatisationStatusTargetBodyResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetTemperature")
        targetTemperatureAdapter.toJson(writer, value_.targetTemperature)
        writer.name("targetTemperatureUnit")
        targetTemperatureUnitAdapter.toJson(writer, value_.targetTemperatureUnit)
        writer.endObject()
    }

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("ClimatisationStatusTargetBodyResponse").append(')')
    }
}
