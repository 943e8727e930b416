/*
 * Converts WarningLightsResponse to and from JSON with Moshi, one field at a time. fromJson walks
 * a single object and matches each key against a fixed name table. It hands each value to a
 * per-type adapter that is taken from the Moshi instance at construction. toJson writes the three
 * keys back in the same order. The table indices and the when branches must stay aligned, or
 * values land in the wrong property.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WarningLightsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WarningLightsResponse>() {

    /**
     * The key order sets the indices that selectName returns: 0 is the timestamp, 1 is mileage_km
     * and 2 is warningLights.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("carCapturedTimestamp", "mileage_km", "warningLights")
    private val stringAdapter = moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "carCapturedTimestamp")
    /**
     * Uses the boxed Integer type so the adapter can yield null for the nullable Int property; the
     * last argument only labels the field in Moshi's lookup error messages.
     */
    private val intAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, setOf<Annotation>(), "mileageKm")
    private val warningLightResponseListAdapter = moshi.adapter<List<WarningLightResponse>?>(Types.newParameterizedType(List::class.java, WarningLightResponse::class.java), setOf<Annotation>(), "warningLights")

    override fun toString(): String = "GeneratedJsonAdapter(WarningLightsResponse)"

    override fun fromJson(reader: JsonReader): WarningLightsResponse {
        var carCapturedTimestamp: String? = null
        var mileageKm: Int? = null
        var warningLights: List<WarningLightResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"mileage_km":12000,"extra":true}, the first key selects 1 and sets mileageKm,
            // and "extra" selects -1, so its name and value are skipped. The result is (null,
            // 12000, null), and a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = stringAdapter.fromJson(reader)
                1 -> mileageKm = intAdapter.fromJson(reader)
                2 -> warningLights = warningLightResponseListAdapter.fromJson(reader)
                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()
        // Keys absent from the input stay null, so no field is required.
        return WarningLightsResponse(carCapturedTimestamp, mileageKm, warningLights)
    }

    override fun toJson(writer: JsonWriter, value_: WarningLightsResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected; callers who need to write null must wrap this
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each property is written even when null; the writer's serializeNulls setting decides
        // whether such a key appears in the output.
        writer.name("carCapturedTimestamp").also { stringAdapter.toJson(writer, value_.carCapturedTimestamp) }
        writer.name("mileage_km").also { intAdapter.toJson(writer, value_.mileageKm) }
        writer.name("warningLights").also { warningLightResponseListAdapter.toJson(writer, value_.warningLights) }
        writer.endObject()
    }
}
