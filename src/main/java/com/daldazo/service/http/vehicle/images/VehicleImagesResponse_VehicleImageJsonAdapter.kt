/*
 * Converts VehicleImagesResponse.VehicleImage to and from a JSON object with the keys "id", "url"
 * and "resolution", all nullable strings. One String adapter serves all three keys. fromJson
 * accepts any subset of them, including an empty object.
 */
package com.daldazo.service.http.vehicle.images

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleImagesResponse_VehicleImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleImagesResponse.VehicleImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "resolution")

    /**
     * One adapter is shared because all three properties are String? with no qualifiers. The "id"
     * argument is the field name Moshi cites if the lookup fails.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "id")

    override fun toString(): String = buildString(56) {
            append("GeneratedJsonAdapter(").append("VehicleImagesResponse.VehicleImage").append(')') }

    override fun fromJson(reader: JsonReader): VehicleImagesResponse.VehicleImage {
        var id: String? = null
        var url: String? = null
        var resolution: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                // Indices follow the Options order, so "resolution" is 2. A key that differs in
                // case, such as "Resolution", does not match and is skipped.
                2 -> resolution = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleImagesResponse.VehicleImage(id = id, url = url, resolution = resolution)
    }

    override fun toJson(writer: JsonWriter, value_: VehicleImagesResponse.VehicleImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("resolution")
        nullableStringAdapter.toJson(writer, value_.resolution)
        writer.endObject()
    }
}
