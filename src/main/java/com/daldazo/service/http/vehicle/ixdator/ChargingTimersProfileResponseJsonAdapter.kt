/*
 * Converts ChargingTimersProfileResponse to and from a JSON object with the keys
 * "activeProfileId", "timeInCar" and "profiles", each optional. The constructor fetches a boxed
 * Int adapter, a String adapter and a List<ChargingProfile> adapter from Moshi. The list adapter
 * relies on the adapter that Moshi supplies for ChargingProfile. fromJson reads whatever subset of
 * keys is present and leaves the rest null. toJson writes all three keys in the same order.
 */
package com.daldazo.service.http.vehicle.ixdator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.timer.ChargingProfile

/**
 * Reads and writes [ChargingTimersProfileResponse] under its property names. Every property may be absent or null.
 */
class ChargingTimersProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ChargingTimersProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("activeProfileId", "timeInCar", "profiles")

    /**
     * The boxed Integer adapter lets a JSON null through as null, while a value like 2.5 fails the
     * read.
     */
    private val activeProfileIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "activeProfileId")

    /**
     * timeInCar is kept as the raw string from the JSON; nothing here parses it as a time.
     */
    private val timeInCarAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeInCar")

    private val profilesAdapter: JsonAdapter<List<ChargingProfile>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ChargingProfile::class.java), emptySet(), "profiles")

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("ChargingTimersProfileResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargingTimersProfileResponse {
        var activeProfileId: Int? = null
        var timeInCar: String? = null
        var profiles: List<ChargingProfile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> activeProfileId = activeProfileIdAdapter.fromJson(reader)
                1 -> timeInCar = timeInCarAdapter.fromJson(reader)
                // An empty array yields an empty list, while a null or missing "profiles" yields
                // null, so callers can tell the two cases apart.
                2 -> profiles = profilesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargingTimersProfileResponse(
            activeProfileId = activeProfileId,
            timeInCar = timeInCar,
            profiles = profiles,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargingTimersProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activeProfileId")
        activeProfileIdAdapter.toJson(writer, value_.activeProfileId)
        writer.name("timeInCar")
        timeInCarAdapter.toJson(writer, value_.timeInCar)
        writer.name("profiles")
        profilesAdapter.toJson(writer, value_.profiles)
        writer.endObject()
    }
}
