/*
 * Converts VelraRelStatusTargetResponse to and from JSON with Moshi for three nullable fields.
 * fromJson collects heaterSource, a list of Timer and the minSOC_pct value, skipping unknown keys,
 * and never throws for a missing or null field. toJson writes the same three keys in the same
 * order, using minSOC_pct as the JSON name for minimumStateOfChargePercentage.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.status.velrarel.Timer

class VelraRelStatusTargetResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VelraRelStatusTargetResponse>() {
    /**
     * This order sets the indices 0 to 2 that fromJson matches on.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
            "heaterSource",
            "timers",
            "minSOC_pct")
    private val heaterSourceAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "heaterSource")
    /**
     * Built from a parameterized List<Timer> type so Moshi reads each array element with the Timer
     * adapter.
     */
    private val timersAdapter: JsonAdapter<List<Timer>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Timer::class.java),
                    emptySet(), "timers")
    private val minimumStateOfChargePercentageAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "minimumStateOfChargePercentage")

    /**
     * 57 is only the builder's initial capacity, and the text produced is
     * GeneratedJsonAdapter(VelraRelStatusTargetResponse).
     */
    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("VelraRelStatusTargetResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): VelraRelStatusTargetResponse {
        var heaterSource: String? = null
        var timers: List<Timer>? = null
        var minimumStateOfChargePercentage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heaterSource = heaterSourceAdapter.fromJson(reader)
                1 -> timers = timersAdapter.fromJson(reader)
                // Example: {"minSOC_pct":30,"timers":[]} gives minimumStateOfChargePercentage 30,
                // an empty timers list and a null heaterSource.
                2 -> minimumStateOfChargePercentage =
                        minimumStateOfChargePercentageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VelraRelStatusTargetResponse(
                heaterSource = heaterSource,
                timers = timers,
                minimumStateOfChargePercentage = minimumStateOfChargePercentage
        )
    }

    override fun toJson(writer: JsonWriter, value_: VelraRelStatusTargetResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heaterSource")
        heaterSourceAdapter.toJson(writer, value_.heaterSource)
        writer.name("timers")
        timersAdapter.toJson(writer, value_.timers)
        // The short JSON key is written here, matching options so the value reads back into the
        // same property.
        writer.name("minSOC_pct")
        minimumStateOfChargePercentageAdapter.toJson(writer,
                value_.minimumStateOfChargePercentage)
        writer.endObject()
    }
}
