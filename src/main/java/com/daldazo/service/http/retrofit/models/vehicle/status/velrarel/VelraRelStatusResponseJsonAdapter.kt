/*
 * Turns a JSON status object into a VelraRelStatusResponse and back. fromJson collects each known
 * key into a local, skips the rest, and builds the object only once the closing brace has been
 * read. toJson writes all four keys in a fixed order. Only timers is checked for presence.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status.velrarel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi looks up for [VelraRelStatusResponse] (its @JsonClass asks for a generated
 * one): timers is required, the other properties may be null or absent.
 */
class VelraRelStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VelraRelStatusResponse>() {
    /**
     * The JSON names in index order. Index 2, "minSOC_pct", feeds the property
     * minimumStateOfChargePercentage, so this is the one place where the JSON name and the Kotlin
     * name differ.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("carCapturedTimestamp", "heaterSource", "minSOC_pct", "timers")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "carCapturedTimestamp")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter, so a JSON null for minSOC_pct
     * reads as null.
     */
    private val intAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minimumStateOfChargePercentage")

    private val timersAdapter: JsonAdapter<List<Timer>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Timer::class.java), emptySet(), "timers")

    override fun fromJson(reader: JsonReader): VelraRelStatusResponse {
        var carCapturedTimestamp: String? = null
        var heaterSource: String? = null
        var minimumStateOfChargePercentage: Int? = null
        var timers: List<Timer>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                1 -> heaterSource = stringAdapter.fromJson(reader)
                2 -> minimumStateOfChargePercentage = intAdapter.fromJson(reader)
                // There are two separate failures. An explicit "timers": null throws here at once.
                // A body without the key gets through the loop and fails when the object is built
                // below. An empty array is accepted.
                3 -> timers = timersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timers", "timers", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The nullable fields pass through as read. An absent timers key throws the
        // JsonDataException from Util.missingProperty, which carries the reader's path.
        return VelraRelStatusResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            heaterSource = heaterSource,
            minimumStateOfChargePercentage = minimumStateOfChargePercentage,
            timers = timers ?: throw Util.missingProperty("timers", "timers", reader),
        )
    }

    /**
     * Null properties are handed to the writer as JSON nulls, so whether those keys appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VelraRelStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        stringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("heaterSource")
        stringAdapter.toJson(writer, value_.heaterSource)
        writer.name("minSOC_pct")
        intAdapter.toJson(writer, value_.minimumStateOfChargePercentage)
        writer.name("timers")
        timersAdapter.toJson(writer, value_.timers)
        writer.endObject()
    }
}
