/*
 * Reads and writes a VehicleCommandResponse as a JSON object with the single key "requestID".
 * fromJson skips unknown keys. It fails if requestID is null or absent, so a parsed response
 * always has a requestID. toJson writes that key alone.
 */
package com.daldazo.service.http.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleCommandResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleCommandResponse>() {
    val options: Options = Options.of("requestID")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "requestID")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VehicleCommandResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleCommandResponse {
        var requestID: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for requestID throws at once, because the property is non-null.
                    requestID = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("requestID", "requestID", reader)
                }

                -1 -> {
                    // Extra keys in the response are skipped together with their values, so they
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If requestID never appeared, missingProperty throws after the object has been closed.
        return VehicleCommandResponse(
            requestID ?: throw Util.missingProperty("requestID", "requestID", reader),
        )
    }

    /**
     * Writing a null response throws NullPointerException instead of emitting null.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleCommandResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requestID")
        stringAdapter.toJson(writer, value_.requestID)
        writer.endObject()
    }
}
