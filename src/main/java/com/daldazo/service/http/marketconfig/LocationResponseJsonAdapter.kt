/*
 * Converts LocationResponse objects to and from JSON objects keyed "center", "northeast" and
 * "southwest", and hands each of the three values to one Coordinates adapter taken from the Moshi
 * instance. While reading, it records in a bit mask which keys appeared. If any key is missing,
 * the object is built through Kotlin's defaults constructor, which is looked up by reflection once
 * and then cached. Writing emits all three names in a fixed order.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [LocationResponse].
 */
class LocationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LocationResponse>() {
    /**
     * fromJson's when branches 0, 1 and 2 depend on this index order, so reordering the names
     * would swap the fields.
     */
    private val options = JsonReader.Options.of("center", "northeast", "southwest")

    /**
     * One adapter serves all three properties because they share the Coordinates type.
     */
    private val coordinatesAdapter = moshi.adapter<LocationResponse.Coordinates?>(
        LocationResponse.Coordinates::class.java,
        emptySet(), "center")

    /**
     * Holds the reflected defaults constructor after its first lookup, and the volatile field
     * makes the stored value visible to other threads; two threads racing here only repeat the
     * lookup.
     */
    @Volatile
    private var constructorCache: Constructor<LocationResponse>? = null

    override fun fromJson(reader: JsonReader): LocationResponse {
        var center: LocationResponse.Coordinates? = null
        var northEast: LocationResponse.Coordinates? = null
        var southWest: LocationResponse.Coordinates? = null
        // Starts with every bit set, and reading a key clears its bit: 1 for center, 2 for
        // northeast, 4 for southwest. If a key repeats, the later value overwrites the earlier one
        // and the bit stays cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    center = coordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    northEast = coordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    southWest = coordinatesAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are consumed and ignored so the reader stays positioned on the
                    // next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: use the primary constructor, otherwise let defaults fill the missing ones
        return if (mask0 == -8) {
            LocationResponse(center, northEast, southWest)
        } else {
            // The value -8 is -1 with bits 0 to 2 cleared. For example, when only "center" is
            // present the mask is -2, and its set bits 2 and 4 tell the constructor to apply the
            // defaults (null) for northEast and southWest.
            val localConstructor = constructorCache
                ?: LocationResponse::class.java.getDeclaredConstructor(
                        LocationResponse.Coordinates::class.java,
                        LocationResponse.Coordinates::class.java,
                        LocationResponse.Coordinates::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorCache = it
                }
            // The trailing null fills the DefaultConstructorMarker parameter that the defaults
            // constructor signature requires.
            localConstructor.newInstance(center, northEast, southWest, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("center")
        coordinatesAdapter.toJson(writer, value_.center)
        writer.name("northeast")
        coordinatesAdapter.toJson(writer, value_.northEast)
        writer.name("southwest")
        coordinatesAdapter.toJson(writer, value_.southWest)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of "GeneratedJsonAdapter(LocationResponse)": 21 + 16 +
     * 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("LocationResponse")
        append(')')
    }
}
