/*
 * Converts TorneToProfileRequest to and from a JSON object with one required key, "profile",
 * holding a single ChargingProfile. The profile's own fields are read and written by the adapter
 * Moshi supplies for ChargingProfile. That adapter is looked up once, when this adapter is built.
 */
package com.daldazo.service.http.vehicle.ixdator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.retrofit.models.vehicle.timer.ChargingProfile

/**
 * Reads and writes [TorneToProfileRequest] under its property names. A required property that is absent or null fails the read.
 */
class TorneToProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TorneToProfileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile")

    /**
     * No parameterized type is needed here, since the property is a single object rather than a
     * collection.
     */
    private val profileAdapter: JsonAdapter<ChargingProfile> = moshi.adapter(ChargingProfile::class.java, emptySet(), "profile")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("TorneToProfileRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): TorneToProfileRequest {
        var profile: ChargingProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // profileAdapter reads the nested object whole before the loop moves on to the
                // next key.
                0 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "profile" appears more than once, the last one read is kept.
        return TorneToProfileRequest(
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TorneToProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson nests the profile under its key, giving {"profile":{...}}.
        writer.beginObject()
        writer.name("profile")
        profileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
