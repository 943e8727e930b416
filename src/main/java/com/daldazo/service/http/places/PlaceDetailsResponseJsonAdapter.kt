/*
 * Reads and writes PlaceDetailsResponse JSON, handing the nested address and location objects to
 * their own adapters. fromJson records in a bit mask which of the two keys it saw. When both keys
 * appeared, it calls the normal constructor. Otherwise it reflectively calls Kotlin's synthetic
 * defaults constructor, so that absent properties take their declared defaults.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PlaceDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "location")

    private val addressAdapter: JsonAdapter<PlaceDetailsResponse.Address> =
            moshi.adapter(PlaceDetailsResponse.Address::class.java, emptySet(), "address")

    private val locationAdapter: JsonAdapter<PlaceDetailsResponse.Location> =
            moshi.adapter(PlaceDetailsResponse.Location::class.java, emptySet(), "location")

    @Volatile
    private var constructorRef: Constructor<PlaceDetailsResponse>? = null

    override fun fromJson(reader: JsonReader): PlaceDetailsResponse {
        var address: PlaceDetailsResponse.Address? = null
        var location: PlaceDetailsResponse.Location? = null
        // All bits start set, which means "use the default". Bit 0 stands for address and bit 1
        // for location, and each bit is cleared once its key has been read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here rather than falling back to the default.
                    address = addressAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("address", "address", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    location = locationAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("location", "location", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has both bits 0 and 1 clear. If only address was read, the mask is left at
        // 0xfffffffe, so the else branch runs and location gets its default.
        if (mask0 == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return PlaceDetailsResponse(
                address = address as PlaceDetailsResponse.Address,
                location = location as PlaceDetailsResponse.Location
            )
        } else {
            // The constructor is cached after the first lookup, and the volatile field makes the
            // cached value visible to other threads.
            val localConstructor: Constructor<PlaceDetailsResponse> =
                this.constructorRef ?:
                        PlaceDetailsResponse::class.java.getDeclaredConstructor(
                            PlaceDetailsResponse.Address::class.java,
                            PlaceDetailsResponse.Location::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                            this.constructorRef = it
                        }
            // The trailing null fills the DefaultConstructorMarker slot, and any null property
            // whose mask bit is still set is replaced by its default.
            return localConstructor.newInstance(
                address,
                location,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaceDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.name("location")
        locationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PlaceDetailsResponse").append(')')
        }
}
