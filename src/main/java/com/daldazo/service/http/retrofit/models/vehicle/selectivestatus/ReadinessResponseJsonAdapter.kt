/*
 * Reads and writes ReadinessResponse as a JSON object with the single key readinessStatus. Its
 * value goes to an adapter that Moshi builds for the fully parameterized SelectiveStatusResponse
 * type. Other keys are skipped, and a missing key leaves the property null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ReadinessResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReadinessResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("readinessStatus")


    /**
     * The type arguments are spelled out, so the nested adapter receives ReadinessStatusResponse
     * for the value and EmptyBody for each request target.
     */
    private val readinessStatusAdapter: JsonAdapter<SelectiveStatusResponse<ReadinessStatusResponse, EmptyBody>?> = moshi.adapter(
        Types.newParameterizedType(
            SelectiveStatusResponse::class.java,
            ReadinessStatusResponse::class.java,
            EmptyBody::class.java
        ),
        emptySet(),
        "readinessStatus"
    )


    override fun toString(): String = "GeneratedJsonAdapter(ReadinessResponse)"


    override fun fromJson(reader: JsonReader): ReadinessResponse {
        var readinessStatus: SelectiveStatusResponse<ReadinessStatusResponse, EmptyBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> readinessStatus = readinessStatusAdapter.fromJson(reader)
            }
        }
        reader.endObject()


        return ReadinessResponse(
            readinessStatus = readinessStatus,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReadinessResponse?) {
        // A null response throws here instead of being written as JSON null.
        value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("readinessStatus")
        readinessStatusAdapter.toJson(writer, value_.readinessStatus)
        writer.endObject()
    }
}
