/*
 * Converts SetAuxiliaryTordaLorRequest to and from JSON, mapping the eldaVoInput property to the
 * key "spin" and timers to "timers". The constructor resolves a String adapter and a
 * List<TimerResponse.Clima> adapter from Moshi once. The element adapter for TimerResponse.Clima
 * comes from that same Moshi instance. fromJson gathers both values into nullable locals and
 * closes the object before checking that each was present. toJson always writes "spin" before
 * "timers".
 */
package com.daldazo.service.http.vehicle.galsatro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.retrofit.models.vehicle.timer.TimerResponse

/**
 * Reads and writes [SetAuxiliaryTordaLorRequest] under its property names. A required property that is absent or null fails the read.
 */
class SetAuxiliaryTordaLorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SetAuxiliaryTordaLorRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("spin", "timers")

    private val eldaVoInputAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eldaVoInput")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure, so each array entry is read as a TimerResponse.Clima.
     */
    private val timersAdapter: JsonAdapter<List<TimerResponse.Clima>> = moshi.adapter(Types.newParameterizedType(List::class.java, TimerResponse.Clima::class.java), emptySet(), "timers")

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("SetAuxiliaryTordaLorRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): SetAuxiliaryTordaLorRequest {
        var eldaVoInput: String? = null
        var timers: List<TimerResponse.Clima>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property and the JSON key, e.g. "spin":null
                // reports eldaVoInput together with the key spin.
                0 -> eldaVoInput = eldaVoInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eldaVoInput", "spin", reader)
                1 -> timers = timersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timers", "timers", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SetAuxiliaryTordaLorRequest(
            eldaVoInput = eldaVoInput ?: throw Util.missingProperty("eldaVoInput", "spin", reader),
            timers = timers ?: throw Util.missingProperty("timers", "timers", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetAuxiliaryTordaLorRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("spin")
        eldaVoInputAdapter.toJson(writer, value_.eldaVoInput)
        writer.name("timers")
        timersAdapter.toJson(writer, value_.timers)
        writer.endObject()
    }
}
