/*
 * Reads and writes the Moshi JSON form of ClimatisationStatusTargetBodyResponse, an object with a
 * targetTemperature number and a targetTemperatureUnit string. fromJson walks the object once and
 * matches each key against options. It passes each value to the float or string adapter built in
 * the constructor, then builds the response from whatever it collected. toJson writes both keys in
 * a fixed order through the same two adapters.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.di.registration.CommonUtils2

class ClimatisationStatusTargetBodyResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClimatisationStatusTargetBodyResponse>() {
    /**
     * The when branches in fromJson rely on this order: index 0 is targetTemperature and index 1
     * is targetTemperatureUnit.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("targetTemperature", "targetTemperatureUnit")

    /**
     * javaObjectType gives the boxed java.lang.Float type, which matches the nullable Float? field
     * rather than the primitive float.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        CommonUtils2.createAdapter(
            moshi,
            Float::class.javaObjectType,
            "targetTemperature",
            "adapter(...)"
        )

    private val stringAdapter: JsonAdapter<String?> =
        CommonUtils2.createAdapter(
            moshi,
            String::class.java,
            "targetTemperatureUnit",
            "adapter(...)"
        )

    override fun toString(): String {
        // 59 is the length of the label: 21 for the prefix with its opening parenthesis, 37 for
        // the class name and 1 for the closing parenthesis.
        return CommonUtils2.builderWithCapacity(
            59,
            "GeneratedJsonAdapter(ClimatisationStatusTargetBodyResponse)"
        )
    }

    override fun fromJson(reader: JsonReader): ClimatisationStatusTargetBodyResponse {
        // A key absent from the input leaves its local at null, and a key that appears twice keeps
        // its later value because each match reassigns.
        var targetTemperature: Float? = null
        var targetTemperatureUnit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, and both the name and the value must be skipped so
                    // the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> targetTemperature = floatAdapter.fromJson(reader)
                1 -> targetTemperatureUnit = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ClimatisationStatusTargetBodyResponse(
            targetTemperature = targetTemperature,
            targetTemperatureUnit = targetTemperatureUnit,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ClimatisationStatusTargetBodyResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("targetTemperature")
        floatAdapter.toJson(writer, value_.targetTemperature)
        writer.name("targetTemperatureUnit")
        stringAdapter.toJson(writer, value_.targetTemperatureUnit)
        writer.endObject()
    }
}
