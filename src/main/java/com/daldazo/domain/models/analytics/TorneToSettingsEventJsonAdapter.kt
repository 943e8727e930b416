/*
 * Converts TorneToSettingsEvent to and from a JSON object with snake_case keys, mapping each key
 * onto a camelCase property; battery_care_mode is read into and written from melriNiaMode.
 * fromJson gathers values into locals while scanning keys and builds the event once the object
 * closes, and only name is required. toJson writes the six keys in a fixed order through three
 * shared delegate adapters.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TorneToSettingsEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TorneToSettingsEvent>() {
    /**
     * The indices of these keys drive the when in fromJson, so "name" is 0 and "release_cable_set"
     * is 5; keys in the JSON must match these spellings exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
        "immediate_charge",
        "target_soc",
        "battery_care_mode",
        "reduced_charging_current",
        "release_cable_set")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Boxed Int adapter shared by immediateCharge and targetSoc, so a JSON null or an absent key
     * leaves the property null.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "immediateCharge")

    /**
     * Despite its name this adapter is nullable; it serves all three Boolean properties, each of
     * which accepts null.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "melriNiaMode")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("TorneToSettingsEvent")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): TorneToSettingsEvent {
        var name: String? = null
        var immediateCharge: Int? = null
        var targetSoc: Int? = null
        var melriNiaMode: Boolean? = null
        var reducedChargingCurrent: Boolean? = null
        var releaseCableSet: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only name rejects an explicit null; every other key accepts null.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name",reader)
                1 -> immediateCharge = intAdapter.fromJson(reader)
                2 -> targetSoc = intAdapter.fromJson(reader)
                3 -> melriNiaMode = booleanAdapter.fromJson(reader)
                4 -> reducedChargingCurrent = booleanAdapter.fromJson(reader)
                5 -> releaseCableSet = booleanAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // For example {"name":"x","target_soc":80} yields targetSoc 80 and every other optional
        // property null.
        return TorneToSettingsEvent(
            name = name ?: throw Util.missingProperty("name", "name",reader),
            immediateCharge = immediateCharge,
            targetSoc = targetSoc,
            melriNiaMode = melriNiaMode,
            reducedChargingCurrent = reducedChargingCurrent,
            releaseCableSet = releaseCableSet,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TorneToSettingsEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("immediate_charge")
        intAdapter.toJson(writer, value_.immediateCharge)
        writer.name("target_soc")
        intAdapter.toJson(writer, value_.targetSoc)
        writer.name("battery_care_mode")
        booleanAdapter.toJson(writer, value_.melriNiaMode)
        writer.name("reduced_charging_current")
        booleanAdapter.toJson(writer, value_.reducedChargingCurrent)
        writer.name("release_cable_set")
        booleanAdapter.toJson(writer, value_.releaseCableSet)
        writer.endObject()
    }
}
