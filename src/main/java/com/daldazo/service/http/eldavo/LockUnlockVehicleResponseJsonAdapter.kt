/*
 * Same keys and parsing steps as the heating response adapter, but builds
 * LockUnlockVehicleResponse. fromJson reads one object, keeps the last value seen for each known
 * key and skips the rest. toJson throws on a null value.
 */
package com.daldazo.service.http.eldavo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LockUnlockVehicleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LockUnlockVehicleResponse>() {
    /**
     * Index 0 is requestID, 1 is error. A repeated key overwrites, so
     * {"requestID":"a","requestID":"b"} yields "b".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("requestID", "error")
    private val requestIDAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestID")
    private val errorAdapter: JsonAdapter<VerifyEldaVoErrorResponse?> = moshi.adapter(VerifyEldaVoErrorResponse::class.java, emptySet(), "error")
    override fun toString(): String = "GeneratedJsonAdapter(LockUnlockVehicleResponse)"
    override fun fromJson(reader: JsonReader): LockUnlockVehicleResponse {
        var requestID: String? = null
        var error: VerifyEldaVoErrorResponse? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestID = requestIDAdapter.fromJson(reader)
                1 -> error = errorAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a whole nested value, so unknown objects or arrays leave
                    // the reader at the next key.
                    reader.skipValue()
                }
                else -> {}
            }
        }
        reader.endObject()
        // {} produces a response with both fields null, since nothing is required.
        return LockUnlockVehicleResponse(
                requestID,
                error
        )
    }
    override fun toJson(writer: JsonWriter, value_: LockUnlockVehicleResponse?) {
        // Null is refused rather than emitted as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestID")
        requestIDAdapter.toJson(writer, value_.requestID)
        writer.name("error")
        errorAdapter.toJson(writer, value_.error)
        writer.endObject()
    }
}
