/*
 * Reads and writes a ClimaTimerResponse as a JSON object with the keys timeInCar and timers,
 * making one pass over the object's names and skipping any unknown key. Both field adapters are
 * fetched from Moshi once, at construction, and reused on every call. timeInCar may be absent or
 * null, but timers must be present and non-null. When a key repeats, the last value wins.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClimaTimerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClimaTimerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeInCar", "timers")

    private val timeInCarAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "timeInCar")

    private val timersAdapter: JsonAdapter<List<TimerResponse.Clima>> = moshi.adapter(Types.newParameterizedType(List::class.java, TimerResponse.Clima::class.java), emptySet(),
            "timers")

    /**
     * The capacity matches the result: 21 prefix characters, 18 of the type name and one closing
     * parenthesis make 40.
     */
    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(").append("ClimaTimerResponse").append(')') }

    override fun fromJson(reader: JsonReader): ClimaTimerResponse {
        reader.beginObject()
        var _timeInCar: String? = null
        var _timers: List<TimerResponse.Clima>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _timeInCar = timeInCarAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for timers fails here at once, while an absent key is
                    // caught only after the object ends.
                    _timers = timersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timers", "timers", reader)
                }
                -1 -> {
                    // selectName leaves an unmatched name unread, so it must be skipped before its
                    // value can be.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ClimaTimerResponse(
                _timeInCar,
                _timers ?: throw Util.missingProperty("timers", "timers", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ClimaTimerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("timeInCar")
        timeInCarAdapter.toJson(writer, value_.timeInCar)

        writer.name("timers")
        timersAdapter.toJson(writer, value_.timers)

        writer.endObject()
    }
}
