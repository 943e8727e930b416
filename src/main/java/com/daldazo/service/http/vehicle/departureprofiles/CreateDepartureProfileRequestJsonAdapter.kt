/*
 * Converts a CreateDepartureProfileRequest to and from a JSON object that wraps one required
 * profile object. The profile's own contents are read and written by the PartialDepartureProfile
 * adapter that Moshi supplies, so this adapter only checks that the key is present and not null.
 */
package com.daldazo.service.http.vehicle.departureprofiles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [CreateDepartureProfileRequest] under its property names. A required property that is absent or null fails the read.
 */
class CreateDepartureProfileRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateDepartureProfileRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("profile")

    private val profileAdapter: JsonAdapter<PartialDepartureProfile> = moshi.adapter(PartialDepartureProfile::class.java, emptySet(), "profile")

    /**
     * 51 = 21 for the prefix + 29 for "CreateDepartureProfileRequest" + 1 for ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("CreateDepartureProfileRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): CreateDepartureProfileRequest {
        var profile: PartialDepartureProfile? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for profile fails here at once, naming the key.
                0 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without the profile key, such as {}, fails here.
        return CreateDepartureProfileRequest(
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateDepartureProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("profile")
        // The profile body is written by the delegate adapter, nested under the profile key.
        profileAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }
}
