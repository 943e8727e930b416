/*
 * Converts VeldeRenStatusResponse to and from JSON with three keys, "timeInCar", "profiles" and
 * "vehiclePositionedInProfileID", each delegated to its own Moshi adapter. During reading the keys
 * may come in any order; each match fills a local variable, unknown keys are skipped, and the
 * object is built after endObject. Only "profiles" is required: it throws on an explicit null or
 * when absent, while the other two fall back to null. Writing emits all three keys in that fixed
 * order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VeldeRenStatusResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<VeldeRenStatusResponse>() {
    /**
     * The index selectName returns follows this order, so the when branches 0, 1 and 2 depend on
     * it; reordering these strings without the branches would route values to the wrong fields.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of("timeInCar", "profiles", "vehiclePositionedInProfileID")

    private val timeInCarAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "timeInCar",
        )

    /**
     * Builds the type List<ChargingProfile> so Moshi supplies a list adapter that decodes each
     * element with the ChargingProfile adapter.
     */
    private val profilesAdapter: JsonAdapter<List<ChargingProfile>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ChargingProfile::class.java,
            ),
            emptySet(),
            "profiles",
        )

    /**
     * javaObjectType asks for the boxed Integer type rather than primitive int, matching the
     * nullable Int? field.
     */
    private val activeProfileIdAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "activeProfileId",
        )

    /**
     * Capacity 52 is 21 for the prefix, 30 for "VeldeRenStatusResponse" and 1 for ')'.
     */
    override fun toString(): String =
        buildString(52) {
            append(
                "GeneratedJsonAdapter(",
            ).append("VeldeRenStatusResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): VeldeRenStatusResponse {
        var timeInCar: String? = null
        var profiles: List<ChargingProfile>? = null
        var activeProfileId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 ->
                    timeInCar =
                        timeInCarAdapter.fromJson(
                            reader,
                        )
                1 ->
                    profiles =
                        profilesAdapter.fromJson(
                            reader,
                        ) ?: throw Util.unexpectedNull("profiles", "profiles", reader)
                // The JSON key here is "vehiclePositionedInProfileID", but its value lands in
                // activeProfileId.
                2 ->
                    activeProfileId =
                        activeProfileIdAdapter.fromJson(
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return VeldeRenStatusResponse(
            timeInCar = timeInCar,
            profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader),
            activeProfileId = activeProfileId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: VeldeRenStatusResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("timeInCar")
            timeInCarAdapter.toJson(writer, value_.timeInCar)
            writer.name("profiles")
            profilesAdapter.toJson(writer, value_.profiles)
            // Written under the JSON name rather than the property name, so fromJson can read the
            // output back.
            writer.name("vehiclePositionedInProfileID")
            activeProfileIdAdapter.toJson(writer, value_.activeProfileId)
            writer.endObject()
        }
    }
}
