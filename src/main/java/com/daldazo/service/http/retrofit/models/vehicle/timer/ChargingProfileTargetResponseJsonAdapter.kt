/*
 * Converts the JSON object {"profile": {...}} to and from ChargingProfileTargetResponse, handing
 * the nested value to the ChargingProfile adapter obtained from Moshi. Reading walks the object's
 * keys once, keeps the last "profile" value seen and discards every other key with its value; the
 * object is built only after endObject. Writing a non-null value emits exactly the one "profile"
 * key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargingProfileTargetResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargingProfileTargetResponse>() {
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("profile")

    private val profileAdapter: JsonAdapter<ChargingProfile> =
        moshi.adapter(
            ChargingProfile::class.java,
            emptySet(),
            "profile",
        )

    /**
     * Capacity 51 is 21 for "GeneratedJsonAdapter(", 29 for "ChargingProfileTargetResponse" and 1
     * for ')'.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("ChargingProfileTargetResponse").append(')') }

    override fun fromJson(reader: JsonReader): ChargingProfileTargetResponse {
        var profile: ChargingProfile? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                // An explicit JSON null here fails at once, rather than being stored and reported
                // later as missing.
                0 -> profile =
                    profileAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("profile", "profile", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object leaves profile null, so this throws a missing-property
        // error.
        return ChargingProfileTargetResponse(
            profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ChargingProfileTargetResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("profile")
            profileAdapter.toJson(writer, value_.profile)
            writer.endObject()
        }
    }
}
