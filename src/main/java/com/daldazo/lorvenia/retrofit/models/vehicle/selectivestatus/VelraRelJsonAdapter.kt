/*
 * Converts VelraRel to and from a JSON object with the single key velraRelStatus. The nested value
 * is handed to an adapter that Moshi resolves for the full parameterized type, so both type
 * arguments reach it. Unknown keys are skipped and a missing key gives a null field, while toJson
 * passes the field to the nested adapter under that key.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.daldazo.lorvenia.retrofit.models.vehicle.status.velrarel.VelraRelStatusResponse

class VelraRelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VelraRel>() {

    private val selectOptions: JsonReader.Options = JsonReader.Options.of(
        "velraRelStatus"
    )

    /**
     * Types.newParameterizedType keeps both type arguments; asking for
     * SelectiveStatusResponse::class.java alone would leave the nested adapter without them.
     */
    private val velraRelStatusAdapter: JsonAdapter<SelectiveStatusResponse<VelraRelStatusResponse, VelraRelStatusTargetResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            SelectiveStatusResponse::class.java,
            VelraRelStatusResponse::class.java,
            VelraRelStatusTargetResponse::class.java
        ),
        emptySet(),
        "velraRelStatus"
    )

    override fun fromJson(reader: JsonReader): VelraRel {
        reader.beginObject()
        var velraRelStatus: SelectiveStatusResponse<VelraRelStatusResponse, VelraRelStatusTargetResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(selectOptions)) {
                0 -> velraRelStatus = velraRelStatusAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VelraRel(velraRelStatus)
    }

    override fun toJson(writer: JsonWriter, value_: VelraRel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("velraRelStatus")
        velraRelStatusAdapter.toJson(writer, value_.velraRelStatus)
        writer.endObject()
    }

    /**
     * The capacity argument only sizes the builder's starting buffer, and the returned text is the
     * same without it.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VelraRel").append(')')
    }
}
