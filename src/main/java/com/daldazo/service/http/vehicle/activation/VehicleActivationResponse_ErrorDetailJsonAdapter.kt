/*
 * Converts VehicleActivationResponse.ErrorDetail to and from a JSON object with two optional
 * string keys, errorCode and message. Absent, null and unknown keys never fail the read.
 */
package com.daldazo.service.http.vehicle.activation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleActivationResponse_ErrorDetailJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleActivationResponse.ErrorDetail>() {
    private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "message")

    /**
     * One nullable adapter serves both fields, and a null in either key is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "errorCode")

    /**
     * 59 = 21 for the prefix + 37 for the nested class name with its dot + 1 for ')'.
     */
    override fun toString(): String = buildString(59) {
            append("GeneratedJsonAdapter(").append("VehicleActivationResponse.ErrorDetail").append(')') }

    override fun fromJson(reader: JsonReader): VehicleActivationResponse.ErrorDetail {
        var errorCode: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorCode = nullableStringAdapter.fromJson(reader)
                1 -> message = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 for an unmatched name, so both the name and its whole
                    // value, nested or not, are consumed before the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} yields ErrorDetail(null, null).
        return VehicleActivationResponse.ErrorDetail(
            errorCode = errorCode,
            message = message
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleActivationResponse.ErrorDetail?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errorCode")
        nullableStringAdapter.toJson(writer, value_.errorCode)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
