/*
 * Converts a VehicleActivationResponse to and from JSON. Reading treats both keys as optional and
 * hands an errorDetail object to the ErrorDetail adapter that Moshi resolves. It then maps a
 * missing or null transactionId to the empty string. Writing emits both keys.
 */
package com.daldazo.service.http.vehicle.activation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleActivationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleActivationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "errorDetail")

    /**
     * This adapter is nullable although the property is not, so a JSON null for transactionId is
     * read without error and replaced after the loop.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "transactionId")

    /**
     * Resolved through Moshi for the nested type. A JSON null here gives a null errorDetail
     * without failing.
     */
    private val nullableErrorDetailAdapter: JsonAdapter<VehicleActivationResponse.ErrorDetail?> =
            moshi.adapter<VehicleActivationResponse.ErrorDetail?>(
            VehicleActivationResponse.ErrorDetail::class.java, emptySet(), "errorDetail")

    /**
     * 47 = 21 for the prefix + 25 for "VehicleActivationResponse" + 1 for ')'.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("VehicleActivationResponse").append(')') }

    override fun fromJson(reader: JsonReader): VehicleActivationResponse {
        var transactionId: String? = null
        var errorDetail: VehicleActivationResponse.ErrorDetail? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> transactionId = nullableStringAdapter.fromJson(reader)
                1 -> errorDetail = nullableErrorDetailAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent or null transaction id takes the default, as the constructor declares.
        return VehicleActivationResponse(
            transactionId = transactionId ?: "",
            errorDetail = errorDetail
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleActivationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        // transactionId is never null, so it is always written as a string, and that string is ""
        // when the body it came from had none. errorDetail may reach the writer as a JSON null.
        nullableStringAdapter.toJson(writer, value_.transactionId)
        writer.name("errorDetail")
        nullableErrorDetailAdapter.toJson(writer, value_.errorDetail)
        writer.endObject()
    }
}
