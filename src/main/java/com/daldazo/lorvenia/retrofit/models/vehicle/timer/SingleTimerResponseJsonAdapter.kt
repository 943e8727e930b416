/*
 * Converts SingleTimerResponse to and from a JSON object using Moshi. fromJson collects five
 * nullable strings and tracks, in a bit mask, which of the three defaulted parameters actually
 * appeared. It then either calls the Kotlin constructor directly or calls the synthetic defaults
 * constructor through reflection, so that missing fields get their declared defaults. The
 * reflected constructor is looked up on first need and cached in a volatile field shared across
 * calls. toJson writes all five names in constructor order.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SingleTimerResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleTimerResponse>() {
    /**
     * Order matches the when indices and the mask bits: index 2 is bit 0x4, 3 is 0x8, 4 is 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("startDateTime",
        "startDateTimeLocal", "startTime", "startTimeLocal","occurringOn")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "startDateTime")

    /**
     * Concurrent first calls may each look the constructor up, but they store equivalent values,
     * and volatile makes the stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SingleTimerResponse>? = null

    override fun fromJson(reader: JsonReader): SingleTimerResponse {
        var startDateTime: String? = null
        var startDateTimeLocal: String? = null
        var startTime: String? = null
        var startTimeLocal: String? = null
        var occurringOn: String? =null
        // All bits start set, meaning use the default; parameter i maps to bit i, and reading a
        // defaulted field clears its bit, while bits 0 and 1 are never cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    startDateTime = stringAdapter.fromJson(reader)
                }
                1 -> {
                    startDateTimeLocal = stringAdapter.fromJson(reader)
                }

                // The bit is cleared even when the JSON value is null, so an explicit null is
                // passed through rather than replaced by the default.
                2 -> {
                    startTime = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    startTimeLocal = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }

                4 -> {
                    occurringOn = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe3 is -1 with bits 0x4, 0x8 and 0x10 cleared, so all three defaulted keys were
        // present; JSON with only startTime yields 0xfffffffb and takes the reflective path.
        if (mask0 == 0xffffffe3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return SingleTimerResponse(
                startDateTime = startDateTime,
                startDateTimeLocal = startDateTimeLocal,
                startTime = startTime,
                startTimeLocal = startTimeLocal,
                occurringOn = occurringOn
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SingleTimerResponse> =
                this.constructorRef ?: SingleTimerResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The synthetic constructor applies defaults only to parameters that declare them and
            // whose bit is set; startDateTime fields take the passed values, which are null when
            // their keys were absent.
            return localConstructor.newInstance(
                startDateTime,
                startDateTimeLocal,
                startTime,
                startTimeLocal,
                occurringOn,
                mask0, /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Fields that came from defaults are written back like any other, so a round trip turns absent
     * keys into named null values.
     */
    override fun toJson(writer: JsonWriter, value_: SingleTimerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("startDateTime")
        stringAdapter.toJson(writer, value_.startDateTime)
        writer.name("startDateTimeLocal")
        stringAdapter.toJson(writer, value_.startDateTimeLocal)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("startTimeLocal")
        stringAdapter.toJson(writer, value_.startTimeLocal)
        writer.name("occurringOn")
        stringAdapter.toJson(writer, value_.occurringOn)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("SingleTimerResponse").append(')')
        }
    }
}
