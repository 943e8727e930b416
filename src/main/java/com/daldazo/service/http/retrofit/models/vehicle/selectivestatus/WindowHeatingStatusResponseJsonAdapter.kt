/*
 * Maps WindowHeatingStatusResponse to and from a JSON object with two keys. Both properties are
 * strings, so one string adapter from Moshi serves both keys for reading and writing. Unknown keys
 * are skipped, and keys missing from the input leave their property null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WindowHeatingStatusResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WindowHeatingStatusResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("windowHeatingState", "windowLocation")
    /**
     * Shared by windowHeatingState and windowLocation; the field name passed here only labels
     * lookup errors.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, setOf<Annotation>(), "windowHeatingState")

    override fun toString(): String = "GeneratedJsonAdapter(WindowHeatingStatusResponse)"

    override fun fromJson(reader: JsonReader): WindowHeatingStatusResponse {
        var windowHeatingState: String? = null
        var windowLocation: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is windowHeatingState and index 1 is windowLocation, following the options
            // order; for example, {"windowLocation":"x"} yields (null, "x").
            when (reader.selectName(options)) {
                0 -> windowHeatingState = stringAdapter.fromJson(reader)
                1 -> windowLocation = stringAdapter.fromJson(reader)
                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()
        return WindowHeatingStatusResponse(windowHeatingState, windowLocation)
    }

    override fun toJson(writer: JsonWriter, value_: WindowHeatingStatusResponse?) {
        if (value_ == null) {
            // A null top-level value is rejected; use nullSafe() to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written even when null, and the writer's serializeNulls setting decides
        // whether they appear in the output.
        writer.name("windowHeatingState").also { stringAdapter.toJson(writer, value_.windowHeatingState) }
        writer.name("windowLocation").also { stringAdapter.toJson(writer, value_.windowLocation) }
        writer.endObject()
    }
}
