/*
 * Moshi adapter that converts between a JSON object and CyreTroResponse.OpeningHour. fromJson
 * reads keys through the Options table and stores each recognised value, clearing that field's bit
 * in an Int mask; it skips unknown keys. When every field was seen, it calls the primary
 * constructor. Otherwise it calls a cached reflective constructor with the mask, so fields whose
 * key was absent take their defaults. toJson writes all five keys in a fixed order, and the same
 * two delegate adapters serve both directions.
 */
package com.daldazo.service.cyretro

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE – DO NOT MODIFY BY HAND
 * ktlint-disable
 */
class CyreTroResponse_OpeningHourJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyreTroResponse.OpeningHour>() {

    /**
     * Key order fixes the indices selectName returns, from 0 for day_of_week to 4 for close_time,
     * and these match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day_of_week", "from", "till", "open_time", "close_time")
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "dayOfWeek")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "from")
    @Volatile
    private var constructorCache: Constructor<CyreTroResponse.OpeningHour>? = null

    override fun fromJson(reader: JsonReader): CyreTroResponse.OpeningHour {
        reader.beginObject()

        var dayOfWeek: Int? = null
        var from: String? = null
        var till: String? = null
        var openTime: String? = null
        var closeTime: String? = null
        // All bits start set, and bit n is cleared when the key at option index n appears. A key
        // present with a JSON null still clears its bit, so the field becomes null rather than its
        // default. A repeated key overwrites the earlier value.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dayOfWeek = intAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    from = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    till = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    openTime = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    closeTime = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE0 has the low five bits cleared, meaning every key was present. Example: a body
        // with only day_of_week and from leaves 0xFFFFFFFC, so the reflective branch runs with
        // till, openTime and closeTime defaulted.
        return if (mask == 0xFFFFFFE0.toInt()) {
            CyreTroResponse.OpeningHour(
                dayOfWeek = dayOfWeek,
                from = from,
                till = till,
                openTime = openTime,
                closeTime = closeTime,
            )
        } else {
            // The lookup happens once and is cached; @Volatile makes the stored reference visible
            // across threads, and a race only repeats the lookup.
            val localConstructor: Constructor<CyreTroResponse.OpeningHour> = this.constructorCache ?:
                CyreTroResponse.OpeningHour::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            // The trailing arguments are the mask, whose still-set bits select the defaulted
            // parameters, and null for the marker parameter.
            localConstructor.newInstance(
                dayOfWeek,
                from,
                till,
                openTime,
                closeTime,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CyreTroResponse.OpeningHour?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day_of_week")
        intAdapter.toJson(writer, value_.dayOfWeek)
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("till")
        stringAdapter.toJson(writer, value_.till)
        writer.name("open_time")
        stringAdapter.toJson(writer, value_.openTime)
        writer.name("close_time")
        stringAdapter.toJson(writer, value_.closeTime)
        writer.endObject()
    }

    /**
     * The 56 given to buildString only presizes the buffer.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("CyreTroResponse.OpeningHour").append(')')
    }
}
