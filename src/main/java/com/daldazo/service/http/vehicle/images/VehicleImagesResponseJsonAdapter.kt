/*
 * Converts VehicleImagesResponse to and from a JSON object whose only known key is "data", an
 * array of image objects. The list adapter is built once from Moshi and hands each element to the
 * adapter that Moshi supplies for VehicleImage. fromJson passes an absent or null "data" through
 * as null rather than failing.
 */
package com.daldazo.service.http.vehicle.images

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class VehicleImagesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleImagesResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The adapter is declared nullable because Moshi's List adapter is null-safe, so a JSON null
     * for "data" comes back as null.
     */
    private val nullableListOfVehicleImageAdapter: JsonAdapter<List<VehicleImagesResponse.VehicleImage>?> =
            moshi.adapter<List<VehicleImagesResponse.VehicleImage>?>(Types.newParameterizedType(List::class.java,
            VehicleImagesResponse.VehicleImage::class.java), emptySet(), "data")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("VehicleImagesResponse").append(')') }

    override fun fromJson(reader: JsonReader): VehicleImagesResponse {
        var data: List<VehicleImagesResponse.VehicleImage>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = nullableListOfVehicleImageAdapter.fromJson(reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleImagesResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: VehicleImagesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableListOfVehicleImageAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
