/*
 * Reads and writes LocationResponse.Coordinates as a JSON object with "latitude" and "longitude",
 * and decodes both through one boxed-Double adapter from Moshi. fromJson records in a mask which
 * keys it met. If either key was missing, it builds the object through a cached, reflected
 * defaults constructor instead of the primary one. toJson writes both names on every call.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [LocationResponse.Coordinates].
 */
class LocationResponse_CoordinatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationResponse.Coordinates>() {
    private val options = JsonReader.Options.of("latitude", "longitude")

    /**
     * The boxed Double type lets the adapter yield null as well as a number.
     */
    private val doubleAdapter = moshi.adapter<Double?>(
        Double::class.javaObjectType,
        emptySet(), "latitude")

    @Volatile
    private var constructorCache: Constructor<LocationResponse.Coordinates>? = null

    override fun fromJson(reader: JsonReader): LocationResponse.Coordinates {
        var latitude: Double? = null
        var longitude: Double? = null
        // Bit 1 marks latitude and bit 2 marks longitude. Each bit is cleared when its key is
        // read, so a mask of -4 means both keys were seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    latitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    longitude = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unrecognised keys and their values are skipped so the loop can go on to the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor, otherwise let defaults fill the missing ones
        return if (mask0 == -4) {
            LocationResponse.Coordinates(latitude, longitude)
        } else {
            // For example, JSON with only "latitude" leaves the mask at -3, and the still-set bit
            // 2 makes the constructor substitute the default null for longitude.
            val localConstructor = constructorCache
                ?: LocationResponse.Coordinates::class.java.getDeclaredConstructor(
                        Double::class.javaObjectType,
                        Double::class.javaObjectType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The constructor is cached after the first lookup, so the reflection cost is
                    // paid once per adapter instance.
                    constructorCache = it
                }
            // The final null is passed for the marker parameter, matching the last type given to
            // getDeclaredConstructor.
            localConstructor.newInstance(latitude, longitude, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationResponse.Coordinates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }

    /**
     * The capacity 50 is 21 characters of prefix, plus 28 for the class name, plus 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("LocationResponse.Coordinates")
        append(')')
    }
}
