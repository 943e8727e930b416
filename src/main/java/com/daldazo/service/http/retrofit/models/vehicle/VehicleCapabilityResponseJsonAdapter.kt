/*
 * Converts VehicleCapabilityResponse to and from a JSON object with Moshi, holding one child
 * adapter per property type. fromJson reads names in any order, skips unknown ones and builds the
 * object only after endObject. toJson writes id, status and userDisablingAllowed in that order.
 */
package com.daldazo.service.http.retrofit.models.vehicle

import app.di.registration.CommonUtils2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import compose.ComposeErrors

class VehicleCapabilityResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleCapabilityResponse>() {

    private val options = JsonReader.Options.of("id", "status", "userDisablingAllowed")

    private val stringAdapter: JsonAdapter<String> =
        CommonUtils2.createAdapter(moshi, String::class.java, "id", "adapter(...)")

    /**
     * This is built from a parameterized List<Integer> type, because a plain class token cannot
     * express the list's element type.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> =
        ComposeErrors.createAdapter(
            moshi,
            Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
            "status",
            "adapter(...)"
        )

    /**
     * The boxed Boolean class is used because the field is nullable.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        CommonUtils2.createAdapter(moshi, Boolean::class.javaObjectType, "userDisablingAllowed", "adapter(...)")

    override fun toString(): String = CommonUtils2.builderWithCapacity(47, "GeneratedJsonAdapter(VehicleCapabilityResponse)")

    override fun fromJson(reader: JsonReader): VehicleCapabilityResponse {
        var id: String? = null
        var status: List<Int>? = null
        var userDisablingAllowed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // id is the only required property. An explicit null throws here, while a missing
                // name is caught when the object is built.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // status and userDisablingAllowed stay null when they are absent or null in the
                // JSON.
                1 -> status = nullableListOfIntAdapter.fromJson(reader)
                2 -> userDisablingAllowed = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // For example, {"status":[1]} reaches this point with id still null and fails with a
        // missing-property error instead of producing an object.
        return VehicleCapabilityResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            status,
            userDisablingAllowed
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleCapabilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableListOfIntAdapter.toJson(writer, value_.status)
        writer.name("userDisablingAllowed")
        nullableBooleanAdapter.toJson(writer, value_.userDisablingAllowed)
        writer.endObject()
    }
}
