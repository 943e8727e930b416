/*
 * Converts AccessResponse to and from a JSON object that holds one required accessStatus property.
 * Reading matches keys against options, decodes accessStatus through a parameterized adapter, and
 * skips any other key. Writing emits that single property. The property is non-null, so parsing
 * fails both when the key is missing and when its value decodes to null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.daldazo.service.http.retrofit.models.vehicle.status.AccessStatusResponse

@Suppress("unused")
internal class AccessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AccessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "accessStatus",
    )

    /**
     * The parameterized type passes both AccessStatusResponse arguments to the
     * SelectiveStatusResponse adapter.
     */
    private val accessStatusAdapter: JsonAdapter<SelectiveStatusResponse<AccessStatusResponse,
        AccessStatusResponse>> = moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
        AccessStatusResponse::class.java, AccessStatusResponse::class.java), emptySet(), "accessStatus")

    /**
     * 36 is the 21-character prefix, 14 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("AccessResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AccessResponse {
        var accessStatus: SelectiveStatusResponse<AccessStatusResponse, AccessStatusResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result throws here at once, naming the property and reader path, instead
                // of falling through to the missing check below.
                0 -> accessStatus = accessStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessStatus",
                    "accessStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AccessResponse(
            accessStatus = accessStatus ?: throw Util.missingProperty("accessStatus", "accessStatus", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessStatus")
        accessStatusAdapter.toJson(writer, value_.accessStatus)
        writer.endObject()
    }
}
