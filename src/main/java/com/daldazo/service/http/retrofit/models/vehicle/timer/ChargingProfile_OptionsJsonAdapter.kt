/*
 * Maps ChargingProfile.Options to and from a JSON object whose only recognised key is
 * "autoUnlockPlugWhenCharged", carried as a string through the String adapter obtained from Moshi.
 * fromJson accepts the keys in any order, skips names outside nameOptions together with their
 * values, and constructs Options only after the object closes; toJson writes that single key back.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingProfile_OptionsJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingProfile.Options>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("autoUnlockPlugWhenCharged")

    private val autoUnlockPlugWhenChargedAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "autoUnlockPlugWhenCharged",
        )

    /**
     * Capacity 45 is 21 for "GeneratedJsonAdapter(", 23 for "ChargingProfile.Options" and 1 for
     * ')'.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("ChargingProfile.Options").append(')') }

    override fun fromJson(reader: JsonReader): ChargingProfile.Options {
        var autoUnlockPlugWhenCharged: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // selectName gives 0 for the key at index 0 of nameOptions; if the key repeats,
                // the later value overwrites the earlier, and a JSON null throws instead.
                0 -> autoUnlockPlugWhenCharged =
                    autoUnlockPlugWhenChargedAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("autoUnlockPlugWhenCharged", "autoUnlockPlugWhenCharged", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the key never appeared the local is still null and a missing-property error is
        // raised, so the field is required.
        return ChargingProfile.Options(
            autoUnlockPlugWhenCharged = autoUnlockPlugWhenCharged
                ?: throw Util.missingProperty("autoUnlockPlugWhenCharged", "autoUnlockPlugWhenCharged", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChargingProfile.Options?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("autoUnlockPlugWhenCharged")
            autoUnlockPlugWhenChargedAdapter.toJson(writer, value_.autoUnlockPlugWhenCharged)
            writer.endObject()
        }
    }
}
