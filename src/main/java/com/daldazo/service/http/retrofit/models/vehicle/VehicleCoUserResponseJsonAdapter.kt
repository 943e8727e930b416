/*
 * Converts VehicleCoUserResponse to and from a JSON object with Moshi through one shared nullable
 * string adapter. fromJson accepts the three names in any order, skips unknown names and leaves
 * any absent or null field null, so every input object, even {}, yields a result. toJson writes
 * the three names in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.vehicle

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleCoUserResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleCoUserResponse>() {

    private val options = JsonReader.Options.of("id", "role", "enrollmentStatus")

    /**
     * One adapter serves all three properties because each is a nullable String.
     */
    private val stringAdapter: JsonAdapter<String?> =
        CommonUtils2.createAdapter(moshi, String::class.java, "id", "adapter(...)")

    override fun toString(): String = CommonUtils2.builderWithCapacity(43, "GeneratedJsonAdapter(VehicleCoUserResponse)")

    override fun fromJson(reader: JsonReader): VehicleCoUserResponse {
        var id: String? = null
        var role: String? = null
        var enrollmentStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // When a name repeats, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader)
                1 -> role = stringAdapter.fromJson(reader)
                2 -> enrollmentStatus = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return VehicleCoUserResponse(id, role, enrollmentStatus)
    }

    override fun toJson(writer: JsonWriter, value_: VehicleCoUserResponse?) {
        // Writing a null object is refused; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("enrollmentStatus")
        stringAdapter.toJson(writer, value_.enrollmentStatus)
        writer.endObject()
    }
}
