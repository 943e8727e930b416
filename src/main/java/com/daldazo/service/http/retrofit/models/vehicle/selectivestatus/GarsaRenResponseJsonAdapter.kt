/*
 * Converts GarsaRenResponse to and from a JSON object with one optional garsaRenStatus property.
 * Reading matches the single key and skips any other. It leaves the property null when the key is
 * absent. Writing emits garsaRenStatus through the same nested adapter. The nested type pairs
 * LowVoltageBatteryStatusResponse with EmptyBody as its two type arguments.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.service.http.retrofit.models.vehicle.status.LowVoltageBatteryStatusResponse

@Suppress("unused")
internal class GarsaRenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GarsaRenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "garsaRenStatus",
    )

    /**
     * The type arguments are passed in order, so LowVoltageBatteryStatusResponse fills the first
     * slot and EmptyBody the second.
     */
    private val garsaRenStatusAdapter: JsonAdapter<SelectiveStatusResponse<LowVoltageBatteryStatusResponse,
        EmptyBody>?> = moshi.adapter(Types.newParameterizedType(SelectiveStatusResponse::class.java,
        LowVoltageBatteryStatusResponse::class.java, EmptyBody::class.java), emptySet(), "garsaRenStatus")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("GarsaRenResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GarsaRenResponse {
        var garsaRenStatus: SelectiveStatusResponse<LowVoltageBatteryStatusResponse, EmptyBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> garsaRenStatus = garsaRenStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must run first because the reader sits on the name; skipValue then
                    // drops the value that follows it.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GarsaRenResponse(
            garsaRenStatus = garsaRenStatus,
        )
    }

    override fun toJson(writer: JsonWriter, value_: GarsaRenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("garsaRenStatus")
        garsaRenStatusAdapter.toJson(writer, value_.garsaRenStatus)
        writer.endObject()
    }
}
