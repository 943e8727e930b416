/*
 * Converts ClimaTimerRequest to and from a JSON object whose one required key, "timers", holds an
 * array of TimerResponse.Clima. The list adapter is resolved once at construction, and each
 * element goes to Moshi's adapter for TimerResponse.Clima. fromJson fails if "timers" is null or
 * absent, and toJson writes the list as given.
 */
package com.daldazo.service.http.vehicle.ixdator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.retrofit.models.vehicle.timer.TimerResponse

/**
 * Reads and writes [ClimaTimerRequest] under its property names. A required property that is absent or null fails the read.
 */
class ClimaTimerRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ClimaTimerRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timers")

    /**
     * The parameterized type keeps the element type, which erasure would otherwise lose.
     */
    private val timersAdapter: JsonAdapter<List<TimerResponse.Clima>> = moshi.adapter(Types.newParameterizedType(List::class.java, TimerResponse.Clima::class.java), emptySet(), "timers")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ClimaTimerRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ClimaTimerRequest {
        var timers: List<TimerResponse.Clima>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "timers":null throws here at once, while a missing key throws only after the
                // whole object has been read.
                0 -> timers = timersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timers", "timers", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty array is accepted: {"timers":[]} builds a request with an empty list.
        return ClimaTimerRequest(
            timers = timers ?: throw Util.missingProperty("timers", "timers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ClimaTimerRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timers")
        timersAdapter.toJson(writer, value_.timers)
        writer.endObject()
    }
}
