/*
 * Maps VeldeRenStatusResponse to and from JSON, using the wire key vehiclePositionedInProfileID
 * for the Kotlin property activeProfileId in both directions. Three nested adapters from Moshi
 * handle the values. fromJson collects them in local variables while scanning the object, then
 * checks that profiles was present before building the result.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VeldeRenStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VeldeRenStatusResponse>() {
    /**
     * The order of these names fixes the indices matched in fromJson: 0 is timeInCar, 1 is
     * profiles and 2 is vehiclePositionedInProfileID.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("timeInCar",
            "profiles", "vehiclePositionedInProfileID")

    private val timeInCarAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timeInCar")

    private val profilesAdapter: JsonAdapter<List<ChargingProfile>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                ChargingProfile::class.java), emptySet(), "profiles")

    /**
     * javaObjectType asks for the boxed Integer adapter, so a JSON null can become a null Int
     * instead of failing as a primitive.
     */
    private val activeProfileIdAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "activeProfileId")

    override fun fromJson(reader: JsonReader): VeldeRenStatusResponse {
        var timeInCar: String? = null
        var profiles: List<ChargingProfile>? = null
        var activeProfileId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> timeInCar = timeInCarAdapter.fromJson(reader)

                // profiles is non-nullable: a JSON null fails here, and a missing key fails below
                // once the object is closed.
                1 -> profiles = profilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profiles",
                    "profiles", reader)

                2 -> activeProfileId = activeProfileIdAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return VeldeRenStatusResponse(timeInCar, profiles ?: throw Util.missingProperty(
            "profiles", "profiles", reader), activeProfileId)
    }

    override fun toJson(writer: JsonWriter, value_: VeldeRenStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeInCar")
        timeInCarAdapter.toJson(writer, value_.timeInCar)
        writer.name("profiles")
        profilesAdapter.toJson(writer, value_.profiles)
        // The value is written under the wire name rather than the property name, so the output
        // reads back through the same options.
        writer.name("vehiclePositionedInProfileID")
        activeProfileIdAdapter.toJson(writer, value_.activeProfileId)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(52)
            .append("GeneratedJsonAdapter(").append("VeldeRenStatusResponse").append(')')
            .toString()
}
