/*
 * Reads and writes the object that wraps one ChargingProfile under the key profile, passing the
 * inner object to the ChargingProfile adapter taken from Moshi. Unknown keys are skipped, and a
 * missing or null profile is an error.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [ChargingProfileTargetResponse].
 */
@OptIn(ExperimentalStdlibApi::class)
class ChargingProfileTargetResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargingProfileTargetResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile")

    private val profileAdapter: JsonAdapter<ChargingProfile> = moshi.adapter(ChargingProfile::class.java,
        emptySet(), "profile")

    override fun fromJson(reader: JsonReader): ChargingProfileTargetResponse {
        reader.beginObject()
        var profile: ChargingProfile? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null profile fails immediately; a repeated key keeps the last profile.
                0 -> profile =
                    profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so an object without profile, e.g. {}, throws missingProperty.
        return ChargingProfileTargetResponse(profile = profile ?: throw Util.missingProperty("profile",
                "profile", reader),)
    }

    override fun toJson(writer: JsonWriter, value_: ChargingProfileTargetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }

    /**
     * 51 = 21 + 29 + 1, the length of the returned label.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ChargingProfileTargetResponse").append(')') }
}
