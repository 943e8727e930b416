/*
 * Converts a DepartureProfileTimersRequest to and from JSON with two required arrays, timers and
 * profiles. Each array is decoded by a List adapter that Moshi builds from a parameterized type,
 * and that adapter hands every element to the adapter for DepartureProfileTimer or
 * DepartureProfileProfile. Reading checks both keys after the object ends, and writing emits them
 * in that order.
 */
package com.daldazo.service.http.vehicle.departureprofiles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfileProfile
import com.daldazo.service.http.retrofit.models.vehicle.timer.DepartureProfileTimer

/**
 * Reads and writes [DepartureProfileTimersRequest] under its property names. A required property that is absent or null fails the read.
 */
class DepartureProfileTimersRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DepartureProfileTimersRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timers", "profiles")

    /**
     * Parameterized List types make Moshi return collection adapters that delegate each element to
     * the element type's adapter.
     */
    private val timersAdapter: JsonAdapter<List<DepartureProfileTimer>> = moshi.adapter(Types.newParameterizedType(List::class.java, DepartureProfileTimer::class.java), emptySet(), "timers")

    private val profilesAdapter: JsonAdapter<List<DepartureProfileProfile>> = moshi.adapter(Types.newParameterizedType(List::class.java, DepartureProfileProfile::class.java), emptySet(), "profiles")

    /**
     * 51 = 21 for the prefix + 29 for "DepartureProfileTimersRequest" + 1 for ')'.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DepartureProfileTimersRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DepartureProfileTimersRequest {
        var timers: List<DepartureProfileTimer>? = null
        var profiles: List<DepartureProfileProfile>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array is accepted for either key. Only an explicit null is rejected.
                0 -> timers = timersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timers", "timers", reader)
                1 -> profiles = profilesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profiles", "profiles", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The keys are checked in order, so a body with neither key fails on timers.
        return DepartureProfileTimersRequest(
            timers = timers ?: throw Util.missingProperty("timers", "timers", reader),
            profiles = profiles ?: throw Util.missingProperty("profiles", "profiles", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: DepartureProfileTimersRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timers")
        // Both lists are always written, each as [] when it is empty.
        timersAdapter.toJson(writer, value_.timers)
        writer.name("profiles")
        profilesAdapter.toJson(writer, value_.profiles)
        writer.endObject()
    }
}
