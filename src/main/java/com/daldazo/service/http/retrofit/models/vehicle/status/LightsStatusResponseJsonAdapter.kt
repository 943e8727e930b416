/*
 * Converts LightsStatusResponse to and from a JSON object whose keys are carCapturedTimestamp and
 * lights. Both value adapters are fetched from the Moshi instance once, when the adapter is built,
 * and are reused for every read and write. fromJson walks the object's keys and sends each matched
 * key, by its index in options, to the right adapter. It skips all other keys and builds the
 * response after the closing brace. toJson writes the same two keys in a fixed order.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LightsStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LightsStatusResponse>() {

    /**
     * The when in fromJson relies on this order: index 0 is carCapturedTimestamp and index 1 is
     * lights.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp",
        "lights"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "carCapturedTimestamp"
    )

    private val nullableParameterizedTypeOfListOfLightResponse: JsonAdapter<List<LightsStatusResponse.LightResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LightsStatusResponse.LightResponse::class.java
        ),
        emptySet(), "lights"
    )

    override fun toString(): String {
        // Capacity 42 equals the text's length: 21 for the prefix with its parenthesis, 20 for the
        // class name and 1 for the closing parenthesis.
        return StringBuilder(42).apply {
            append("GeneratedJsonAdapter(LightsStatusResponse)")
        }.toString()
    }
    override fun fromJson(reader: JsonReader): LightsStatusResponse {
        var carCapturedTimestamp: String? = null
        var lights: List<LightsStatusResponse.LightResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = this.stringAdapter.fromJson(reader)
                1 -> lights = this.nullableParameterizedTypeOfListOfLightResponse.fromJson(reader)
                -1 -> {
                    // selectName does not consume a name it cannot match, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LightsStatusResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            lights = lights
        )
    }

    override fun toJson(writer: JsonWriter, value_: LightsStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        this.stringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("lights")
        this.nullableParameterizedTypeOfListOfLightResponse.toJson(writer, value_.lights)
        writer.endObject()
    }

}
