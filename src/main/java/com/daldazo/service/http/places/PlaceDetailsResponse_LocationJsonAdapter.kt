/*
 * Converts PlaceDetailsResponse.Location to and from a JSON object with numeric lat and lng
 * fields. fromJson uses the same scheme as the address adapter: selectName gives an index, each
 * field read clears one bit in mask0, and the mask then selects either a direct constructor call
 * or the reflective defaults constructor. toJson writes lat and then lng.
 */
package com.daldazo.service.http.places

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PlaceDetailsResponse_LocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaceDetailsResponse.Location>() {
    private val options: JsonReader.Options = JsonReader.Options.of("lat", "lng")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
            "lat")

    @Volatile
    private var constructorRef: Constructor<PlaceDetailsResponse.Location>? = null

    public override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("PlaceDetailsResponse.Location").append(')') }

    public override fun fromJson(reader: JsonReader): PlaceDetailsResponse.Location {
        // 0.0 is only a placeholder for the primitive parameters; when a field is absent its mask
        // bit stays set and the declared default takes its place.
        var result0: Double = 0.0
        var result1: Double = 0.0
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a coordinate throws instead of silently becoming 0.0.
                    result0 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    result1 = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means both coordinates were read. With only "lat" present, mask0
        // stays 0xfffffffe, so lng comes from its default through the reflective path.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PlaceDetailsResponse.Location(
                lat = result0,
                lng = result1
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PlaceDetailsResponse.Location> = this.constructorRef ?:
                    PlaceDetailsResponse.Location::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the defaults constructor's parameter list: two doubles, then
            // the mask, then null for the marker.
            return localConstructor.newInstance(
                result0,
                result1,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: PlaceDetailsResponse.Location?) {
        // Rejects null in the same way as the other adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("lat")
        doubleAdapter.toJson(writer, value_.lat)
        writer.name("lng")
        doubleAdapter.toJson(writer, value_.lng)
        writer.endObject()
    }
}
