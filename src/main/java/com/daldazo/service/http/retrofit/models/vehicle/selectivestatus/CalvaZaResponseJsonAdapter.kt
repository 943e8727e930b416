/*
 * Converts CalvaZaResponse to and from a JSON object with a single calvaZaStatus key. The nested
 * value goes to an adapter that Moshi resolves for SelectiveStatusResponse<EmptyBody, EmptyBody>.
 * Reading keeps only that key and skips any other, and writing always emits exactly that one key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CalvaZaResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CalvaZaResponse>() {
    /**
     * selectName returns a name's position in this list, so calvaZaStatus is handled by branch 0
     * in fromJson.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("calvaZaStatus")

    @JvmField
    val calvaZaStatusAdapter: JsonAdapter<SelectiveStatusResponse<EmptyBody, EmptyBody>> =
        moshi.adapter(
            Types.newParameterizedType(
                SelectiveStatusResponse::class.java,
                EmptyBody::class.java,
                EmptyBody::class.java
            ), emptySet(), "calvaZaStatus"
        )

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(CalvaZaResponse)") }

    override fun fromJson(reader: JsonReader): CalvaZaResponse {
        var calvaZaStatus: SelectiveStatusResponse<EmptyBody, EmptyBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> calvaZaStatus = calvaZaStatusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves the property null, and if the key repeats, the last value read
        // wins.
        return CalvaZaResponse(
            calvaZaStatus = calvaZaStatus
        )
    }

    override fun toJson(writer: JsonWriter, value: CalvaZaResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("calvaZaStatus")
        calvaZaStatusAdapter.toJson(writer, value.calvaZaStatus)
        writer.endObject()
    }
}
