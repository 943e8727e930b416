/*
 * Moshi adapter that maps a JSON object with country_code, number and type to
 * CyreTroResponse.Phone and back. Reading records which keys were present in a bit mask and skips
 * unknown keys. When all three are present, the primary constructor runs; otherwise a cached
 * reflective constructor receives the mask, so absent fields take their defaults. Writing emits
 * all three keys in the same order.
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
class CyreTroResponse_PhoneJsonAdapter(moshi: Moshi) :
    JsonAdapter<CyreTroResponse.Phone>() {

    /**
     * Indices 0 to 2 from this table drive the when branches and decide which bit each branch
     * clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country_code", "number", "type")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "countryCode")
    @Volatile
    private var constructorCache: Constructor<CyreTroResponse.Phone>? = null

    override fun fromJson(reader: JsonReader): CyreTroResponse.Phone {
        reader.beginObject()

        var countryCode: String? = null
        var number: String? = null
        var type: String? = null
        // Bits 0, 1 and 2 track country_code, number and type; a key present with a JSON null
        // still clears its bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    countryCode = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    number = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFF8 has the low three bits cleared. Example: a body with only number leaves the
        // mask at 0xFFFFFFFD, so countryCode and type take their defaults through the reflective
        // constructor.
        return if (mask == 0xFFFFFFF8.toInt()) {
            CyreTroResponse.Phone(
                countryCode = countryCode,
                number = number,
                type = type,
            )
        } else {
            // The constructor is looked up once and stored in the volatile cache; concurrent first
            // calls may each look it up and store an equivalent constructor.
            val localConstructor: Constructor<CyreTroResponse.Phone> = this.constructorCache ?:
                CyreTroResponse.Phone::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
            localConstructor.newInstance(
                countryCode,
                number,
                type,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CyreTroResponse.Phone?) {
        // A null object is rejected here; callers that need null output wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country_code")
        stringAdapter.toJson(writer, value_.countryCode)
        writer.name("number")
        stringAdapter.toJson(writer, value_.number)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CyreTroResponse.Phone").append(')')
    }
}
