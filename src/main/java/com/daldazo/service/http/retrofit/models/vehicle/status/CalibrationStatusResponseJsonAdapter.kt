/*
 * Converts CalibrationStatusResponse to and from JSON through one boxed Boolean adapter keyed on
 * chargingSessionWithCalibration. Other keys are skipped while reading, and toJson writes only
 * this key.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CalibrationStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CalibrationStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("chargingSessionWithCalibration")
    /**
     * The boxed type lets a JSON null or a missing key leave the property null, so callers see
     * three states: true, false or null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "chargingSessionWithCalibration",
        )

    override fun toString(): String = "GeneratedJsonAdapter(CalibrationStatusResponse)"

    public override fun fromJson(reader: JsonReader): CalibrationStatusResponse {
        var chargingSessionWithCalibration: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Example: {"chargingSessionWithCalibration":true,"x":0} reads as true with x
                // skipped; a string value such as "true" would make the Boolean adapter throw.
                0 -> chargingSessionWithCalibration = this.nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CalibrationStatusResponse(chargingSessionWithCalibration = chargingSessionWithCalibration)
    }

    public override fun toJson(
        writer: JsonWriter,
        value: CalibrationStatusResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chargingSessionWithCalibration")
        this.nullableBooleanAdapter.toJson(
            writer,
            value.chargingSessionWithCalibration,
        )
        writer.endObject()
    }
}
