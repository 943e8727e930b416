/*
 * Converts ChargingProfile objects to and from JSON objects with Moshi. The constructor builds the
 * delegate adapters once from the supplied Moshi. fromJson gathers keys in any order into locals,
 * using the index that nameOptions returns. It then builds the profile, failing on a missing id,
 * name or maxChargingCurrent. toJson writes all eight keys in a fixed order under their JSON
 * names, so minSOC_pct and targetSOC_pct survive a round trip unchanged.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChargingProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingProfile>() {
    /**
     * Positions in this list are the indices fromJson switches on. The JSON spellings minSOC_pct
     * and targetSOC_pct appear here, not the longer property names.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("id",
        "name",
        "maxChargingCurrent",
        "minSOC_pct",
        "targetSOC_pct",
        "options",
        "preferredChargingTimes",
        "timers")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "id")

    /**
     * The same String adapter reads and writes both name and maxChargingCurrent.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name")

    /**
     * The boxed Integer type lets a JSON null decode to null, which the primitive Int adapter
     * above would not allow.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "minimumStateOfChargePercentage")

    private val optionsAdapter: JsonAdapter<ChargingProfile.Options?> = moshi.adapter(
        ChargingProfile.Options::class.java,
        emptySet(),
        "options")

    private val preferredChargingTimesAdapter: JsonAdapter<List<PreferredChargingTime>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PreferredChargingTime::class.java),
            emptySet(),
            "preferredChargingTimes")

    /**
     * The parameterized List type makes each array element decode as a TimerResponse.Charging.
     */
    private val timersAdapter: JsonAdapter<List<TimerResponse.Charging>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TimerResponse.Charging::class.java),
            emptySet(),
            "timers")


    /**
     * Locals start null to mean "not seen", and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): ChargingProfile {
        var id: Int? = null
        var name: String? = null
        var maxChargingCurrent: String? = null
        var minimumStateOfChargePercentage: Int? = null
        var targetStateOfChargePercentage: Int? = null
        var options: ChargingProfile.Options? = null
        var preferredChargingTimes: List<PreferredChargingTime>? = null
        var timers: List<TimerResponse.Charging>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // An explicit null for id, name or maxChargingCurrent fails immediately, while an
                // absent key fails only after the loop.
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    maxChargingCurrent = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("maxChargingCurrent", "maxChargingCurrent", reader)
                }
                // The state-of-charge values are passed through as read, without any range check,
                // and null or absent gives null.
                3 -> {
                    minimumStateOfChargePercentage = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    targetStateOfChargePercentage = nullableIntAdapter.fromJson(reader)
                }
                5 -> {
                    options = optionsAdapter.fromJson(reader)
                }
                6 -> {
                    preferredChargingTimes = preferredChargingTimesAdapter.fromJson(reader)
                }
                7 -> {
                    timers = timersAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue skips a nested object or array entirely, so parsing continues at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so an enclosing reader resumes after this object.
        reader.endObject()
        // For {"id":3,"name":"Home","maxChargingCurrent":"max"}, all three required values are
        // present, so this returns a profile whose five optional fields are null. Dropping name
        // would raise missingProperty for name.
        return ChargingProfile(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
                maxChargingCurrent = maxChargingCurrent
                    ?: throw Util.missingProperty("maxChargingCurrent", "maxChargingCurrent", reader),
                minimumStateOfChargePercentage = minimumStateOfChargePercentage,
                targetStateOfChargePercentage = targetStateOfChargePercentage,
                options = options,
                preferredChargingTimes = preferredChargingTimes,
                timers = timers)
    }

    override fun toJson(writer: JsonWriter, value_: ChargingProfile?) {
        // Null is refused here; wrapping this adapter with nullSafe lets null values be written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("maxChargingCurrent")
        stringAdapter.toJson(writer, value_.maxChargingCurrent)
        // The key is written under the JSON spelling, not the property name, so output matches
        // what fromJson reads.
        writer.name("minSOC_pct")
        nullableIntAdapter.toJson(writer, value_.minimumStateOfChargePercentage)
        writer.name("targetSOC_pct")
        nullableIntAdapter.toJson(writer, value_.targetStateOfChargePercentage)
        writer.name("options")
        // Null optional values are written as JSON null through the delegate, and the writer omits
        // the key unless serializeNulls is enabled.
        optionsAdapter.toJson(writer, value_.options)
        writer.name("preferredChargingTimes")
        preferredChargingTimesAdapter.toJson(writer, value_.preferredChargingTimes)
        writer.name("timers")
        timersAdapter.toJson(writer, value_.timers)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ChargingProfile)") }
}
