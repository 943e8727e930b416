/*
 * Converts VehicleImageResponse to and from a JSON object with Moshi, reading and writing the
 * small, medium and large strings through one shared nullable string adapter. No field is
 * required: absent, null or unknown names never cause an error in fromJson, so {} gives an object
 * with all three sizes null.
 */
package com.daldazo.service.http.retrofit.models.vehicle

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleImageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleImageResponse>() {

    private val options = JsonReader.Options.of("small", "medium", "large")

    /**
     * One adapter is enough because all three properties share the nullable String type.
     */
    private val stringAdapter: JsonAdapter<String?> =
        CommonUtils2.createAdapter(moshi, String::class.java, "small", "adapter(...)")

    override fun toString(): String = CommonUtils2.builderWithCapacity(42, "GeneratedJsonAdapter(VehicleImageResponse)")

    override fun fromJson(reader: JsonReader): VehicleImageResponse {
        var small: String? = null
        var medium: String? = null
        var large: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 2 follow the order in options. A result of -1 means the name is not
            // listed there, and its whole value is skipped, nested objects included.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> small = stringAdapter.fromJson(reader)
                1 -> medium = stringAdapter.fromJson(reader)
                2 -> large = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VehicleImageResponse(small, medium, large)
    }

    override fun toJson(writer: JsonWriter, value_: VehicleImageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("small")
        stringAdapter.toJson(writer, value_.small)
        writer.name("medium")
        stringAdapter.toJson(writer, value_.medium)
        writer.name("large")
        stringAdapter.toJson(writer, value_.large)
        writer.endObject()
    }
}
