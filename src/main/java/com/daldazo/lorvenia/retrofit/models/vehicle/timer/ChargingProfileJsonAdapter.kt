/*
 * Converts a ChargingProfile to and from a JSON object, matching keys through a fixed name table
 * and handing each value to a per-type adapter fetched from Moshi at construction. fromJson
 * gathers fields into local nullable variables in any key order, then enforces the three required
 * ones; toJson writes all eight keys in table order. The keys minSOC_pct and targetSOC_pct map to
 * the longer property names in both directions.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ChargingProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingProfile>() {
    /**
     * selectName returns the position in this list, which must line up with when branches 0 to 7
     * in fromJson; reordering one without the other loads values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name",
        "maxChargingCurrent", "minSOC_pct", "targetSOC_pct", "options",
        "preferredChargingTimes", "timers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    /**
     * Uses the boxed Integer type so a JSON null can be held; both state-of-charge percentages
     * share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(),
        "minimumStateOfChargePercentage")

    private val optionsAdapter: JsonAdapter<ChargingProfile.Options?> =
        moshi.adapter(ChargingProfile.Options::class.java, emptySet(), "options")

    /**
     * The parameterized List type lets Moshi resolve the element adapter.
     */
    private val preferredChargingTimesAdapter: JsonAdapter<List<PreferredChargingTime>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PreferredChargingTime::class.java),
        emptySet(), "preferredChargingTimes")

    private val timersAdapter: JsonAdapter<List<TimerResponse.Charging>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimerResponse.Charging::class.java),
        emptySet(), "timers")

    override fun fromJson(reader: JsonReader): ChargingProfile {
        reader.beginObject()
        // After the loop, a null local means the key was absent or, for optional fields, was given
        // as null.
        var id: Int? = null
        var name: String? = null
        var maxChargingCurrent: String? = null
        var minimumStateOfChargePercentage: Int? = null
        var targetStateOfChargePercentage: Int? = null
        var chargingOptions: ChargingProfile.Options? = null
        var preferredChargingTimes: List<PreferredChargingTime>? = null
        var timers: List<TimerResponse.Charging>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required key fails here with unexpectedNull; a repeated
                // key just overwrites the earlier value.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> maxChargingCurrent = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("maxChargingCurrent", "maxChargingCurrent", reader)
                // Optional fields accept null, so an absent key and a null value end up the same.
                3 -> minimumStateOfChargePercentage = nullableIntAdapter.fromJson(reader)
                4 -> targetStateOfChargePercentage = nullableIntAdapter.fromJson(reader)
                5 -> chargingOptions = optionsAdapter.fromJson(reader)
                6 -> preferredChargingTimes = preferredChargingTimesAdapter.fromJson(reader)
                7 -> timers = timersAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run after endObject, in the order id, name, maxChargingCurrent; e.g.
        // {"id":3,"name":"a"} throws missingProperty for maxChargingCurrent.
        return ChargingProfile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            maxChargingCurrent = maxChargingCurrent ?:
            throw Util.missingProperty("maxChargingCurrent", "maxChargingCurrent", reader),
            minimumStateOfChargePercentage = minimumStateOfChargePercentage,
            targetStateOfChargePercentage = targetStateOfChargePercentage,
            options = chargingOptions ,
            preferredChargingTimes = preferredChargingTimes,
            timers = timers
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingProfile?) {
        if (value_ == null) {
            // Refuses null input instead of writing JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("maxChargingCurrent")
        stringAdapter.toJson(writer, value_.maxChargingCurrent)
        writer.name("minSOC_pct")
        // Keys for null fields are still named; whether the null is emitted depends on the
        // writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.minimumStateOfChargePercentage)
        writer.name("targetSOC_pct")
        nullableIntAdapter.toJson(writer, value_.targetStateOfChargePercentage)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.name("preferredChargingTimes")
        preferredChargingTimesAdapter.toJson(writer, value_.preferredChargingTimes)
        writer.name("timers")
        timersAdapter.toJson(writer, value_.timers)
        writer.endObject()
    }

    /**
     * 37 is the exact label length: 21 + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ChargingProfile").append(')')
    }
}
