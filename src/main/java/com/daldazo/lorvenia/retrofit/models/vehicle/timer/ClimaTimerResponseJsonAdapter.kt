/*
 * Reads and writes ClimaTimerResponse as a JSON object with the keys timeInCar and timers. Each
 * value goes through its own adapter, fetched from the Moshi instance once at construction.
 * fromJson walks the object key by key and builds the result after endObject; toJson writes both
 * keys in a fixed order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ClimaTimerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClimaTimerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("timeInCar", "timers")

    private val timeInCarAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "timeInCar")

    private val timersAdapter: JsonAdapter<List<TimerResponse.Clima>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                TimerResponse.Clima::class.java), emptySet(), "timers")

    override fun fromJson(reader: JsonReader): ClimaTimerResponse {
        var timeInCar: String? = null
        var timers: List<TimerResponse.Clima>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the index into options (0 for timeInCar, 1 for timers) or -1 for
            // any other key. For -1 both the name and the value are skipped, so unknown fields are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> timeInCar = timeInCarAdapter.fromJson(reader)

                // A JSON null for timers fails at once because the property is non-nullable.
                1 -> timers = timersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timers",
                    "timers", reader)
            }
        }
        reader.endObject()

        // If timers never appeared, construction fails with a missing-property error; timeInCar
        // may be absent and stays null.
        return ClimaTimerResponse(timeInCar, timers ?: throw Util.missingProperty("timers",
            "timers", reader))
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

    override fun toString(): String =
        StringBuilder(40)
            .append("GeneratedJsonAdapter(").append("ClimaTimerResponse").append(')').toString()
}
