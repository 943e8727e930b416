/*
 * Converts ChargeModeSettingsResponse to and from a JSON object with Moshi. Reading walks the
 * object's keys and matches each against options by index. It then hands the value to the adapter
 * for that property. Writing emits both properties in a fixed order through the same two adapters.
 * Both properties stay null when their keys are absent, so an empty object yields an instance with
 * two nulls.
 */
package com.daldazo.service.http.retrofit.models.vehicle.chargemode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
internal class ChargeModeSettingsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeModeSettingsResponse>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is preferredChargeMode and
     * 1 is availableElreFen.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "preferredChargeMode",
        "availableElreFen",
    )

    private val preferredChargeModeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "preferredChargeMode")

    /**
     * A parameterized List<String> type keeps the element type, which List::class.java alone would
     * lose.
     */
    private val availableElreFenAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "availableElreFen")

    /**
     * A capacity of 48 is the 21-character prefix plus 26 for the class name plus one parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(")
        append("ChargeModeSettingsResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeModeSettingsResponse {
        var preferredChargeMode: String? = null
        var availableElreFen: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> preferredChargeMode = preferredChargeModeAdapter.fromJson(reader)
                1 -> availableElreFen = availableElreFenAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargeModeSettingsResponse(
            preferredChargeMode = preferredChargeMode,
            availableElreFen = availableElreFen,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargeModeSettingsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferredChargeMode")
        preferredChargeModeAdapter.toJson(writer, value_.preferredChargeMode)
        writer.name("availableElreFen")
        availableElreFenAdapter.toJson(writer, value_.availableElreFen)
        writer.endObject()
    }
}
