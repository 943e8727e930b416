/*
 * Reads and writes DeregisterDeviceRequest as a JSON object with a single "token" string. Reading
 * walks every name, skips unknown ones and keeps the last "token" value seen. A null or absent
 * token throws on read, and writing a null request throws.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeregisterDeviceRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeregisterDeviceRequest>() {
    /**
     * Index 0 is the branch handled below, so the order of names must match the when cases.
     */
    private val options = JsonReader.Options.of("token")

    private val tokenAdapter = moshi.adapter<String>(String::class.java, emptySet(), "token")

    override fun toString(): String = "GeneratedJsonAdapter(" + "DeregisterDeviceRequest" + ")"

    override fun fromJson(reader: JsonReader): DeregisterDeviceRequest {
        var token: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, separately from the missing-key
                    // error below.
                    token = tokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token", reader)
                }
            }
        }
        reader.endObject()
        // Throws when no "token" key appeared at all, for example for {}.
        return DeregisterDeviceRequest(
            token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeregisterDeviceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        tokenAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
