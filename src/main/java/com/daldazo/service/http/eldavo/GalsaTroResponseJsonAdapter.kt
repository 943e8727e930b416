/*
 * Converts GalsaTroResponse to and from a JSON object with optional requestID and error keys.
 * fromJson walks the keys once, fills whichever appear, and builds the response after endObject.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GalsaTroResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GalsaTroResponse>() {
    /**
     * Index 0 is requestID and 1 is error. Names must match exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestID", "error")
    private val requestIDAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestID")
    /**
     * The nested error object is parsed by whatever adapter Moshi resolves for
     * VerifyEldaVoErrorResponse.
     */
    private val errorAdapter: JsonAdapter<VerifyEldaVoErrorResponse?> = moshi.adapter(VerifyEldaVoErrorResponse::class.java, emptySet(), "error")
    override fun toString(): String = "GeneratedJsonAdapter(GalsaTroResponse)"
    override fun fromJson(reader: JsonReader): GalsaTroResponse {
        var requestID: String? = null
        var error: VerifyEldaVoErrorResponse? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestID = requestIDAdapter.fromJson(reader)
                // An absent error key leaves error null. For example, {"requestID":"a"} yields
                // requestID "a" and error null.
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // Neither field is required, so no missing-property check runs here.
        return GalsaTroResponse(
                requestID,
                error
        )
    }
    override fun toJson(writer: JsonWriter, value_: GalsaTroResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in fixed order, requestID then error.
        writer.name("requestID")
        requestIDAdapter.toJson(writer, value_.requestID)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
