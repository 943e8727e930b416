/*
 * Maps ChargingProfile.Options to and from a JSON object with the single required string key
 * autoUnlockPlugWhenCharged. fromJson scans the keys, skipping unknown ones, then requires the
 * value to have been present and non-null; toJson always writes that one key.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingProfile_OptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingProfile.Options>() {
    /**
     * Index 0 of this table is the only branch handled besides -1 for unknown names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoUnlockPlugWhenCharged")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "autoUnlockPlugWhenCharged")

    override fun fromJson(reader: JsonReader): ChargingProfile.Options {
        reader.beginObject()
        var autoUnlockPlugWhenCharged: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull instead of being stored.
                0 -> autoUnlockPlugWhenCharged =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "autoUnlockPlugWhenCharged",
                        "autoUnlockPlugWhenCharged",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After the object closes, an absent key throws missingProperty; e.g. {"other":1} is
        // skipped entirely and then fails here.
        return ChargingProfile.Options(autoUnlockPlugWhenCharged = autoUnlockPlugWhenCharged
            ?: throw Util.missingProperty("autoUnlockPlugWhenCharged",
                "autoUnlockPlugWhenCharged", reader),)
    }

    override fun toJson(writer: JsonWriter, value_: ChargingProfile.Options?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoUnlockPlugWhenCharged")
        stringAdapter.toJson(writer, value_.autoUnlockPlugWhenCharged)
        writer.endObject()
    }

    /**
     * 45 = 21 + 23 + 1 characters of the label.
     */
    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("ChargingProfile.Options").append(')') }
}
