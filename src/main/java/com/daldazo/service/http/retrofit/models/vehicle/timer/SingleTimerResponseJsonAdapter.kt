/*
 * Reads and writes SingleTimerResponse JSON with Moshi, using one nullable String adapter for all
 * five keys. fromJson collects values into local variables and records in mask0 which of the three
 * defaulted parameters appeared. When all three were read, it calls the constructor directly.
 * Otherwise it uses a cached reflective constructor that lets Kotlin apply defaults for the
 * missing ones. toJson always writes all five keys, including nulls.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class SingleTimerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SingleTimerResponse>() {
    // Cached synthetic constructor that applies default values for absent properties
    @Volatile
    private var constructorRef: Constructor<SingleTimerResponse>? = null

    /**
     * The index order here (0 startDateTime through 4 occurringOn) must match the when branches in
     * fromJson.
     */
    private val nameOptions: JsonReader.Options = JsonReader.Options.of(
        "startDateTime", "startDateTimeLocal", "startTime", "startTimeLocal", "occurringOn",
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startDateTime",
    )

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(SingleTimerResponse)") }

    override fun fromJson(reader: JsonReader): SingleTimerResponse {
        reader.beginObject()
        var startDateTime: String? = null
        var startDateTimeLocal: String? = null
        var startTime: String? = null
        var startTimeLocal: String? = null
        var occurringOn: String? = null
        // mask0 starts with every bit set. Bits 0x4, 0x8 and 0x10 stand for startTime,
        // startTimeLocal and occurringOn, the parameters with defaults. Each bit is cleared once
        // its key is read, even if the value is null.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(nameOptions)) {
                0 -> {
                    startDateTime = stringAdapter.fromJson(reader)
                }

                1 -> {
                    startDateTimeLocal = stringAdapter.fromJson(reader)
                }

                2 -> {
                    startTime = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x00000004.inv())
                }

                3 -> {
                    startTimeLocal = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x00000008.inv())
                }

                4 -> {
                    occurringOn = stringAdapter.fromJson(reader)
                    mask0 = (mask0 and 0x00000010.inv())
                }

                -1 -> {
                    // Skipping both the name and the value of an unknown key keeps the reader
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE3 is all ones with bits 0x4, 0x8 and 0x10 cleared, meaning all three defaulted
        // keys were present. For example, if only startTime appears, mask0 is 0xFFFFFFFB and the
        // else branch runs.
        return if (mask0 == 0xFFFFFFE3.toInt()) {
            SingleTimerResponse(
                startDateTime = startDateTime,
                startDateTimeLocal = startDateTimeLocal,
                startTime = startTime,
                startTimeLocal = startTimeLocal,
                occurringOn = occurringOn,
            )
        } else {
            // The constructor is looked up once and stored in the volatile field. Two threads
            // racing here may both look it up, and the last write is kept.
            val localConstructor: Constructor<SingleTimerResponse> =
                this.constructorRef ?: SingleTimerResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }

            // Set bits in mask0 tell the synthetic constructor which parameters to replace with
            // their defaults. The trailing null fills the marker parameter.
            localConstructor.newInstance(
                startDateTime,
                startDateTimeLocal,
                startTime,
                startTimeLocal,
                occurringOn,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SingleTimerResponse?) {
        // A null value throws rather than writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDateTime")
        stringAdapter.toJson(writer, value.startDateTime)
        writer.name("startDateTimeLocal")
        stringAdapter.toJson(writer, value.startDateTimeLocal)
        writer.name("startTime")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("startTimeLocal")
        stringAdapter.toJson(writer, value.startTimeLocal)
        writer.name("occurringOn")
        stringAdapter.toJson(writer, value.occurringOn)
        writer.endObject()
    }
}
