/*
 * Reads and writes WindowHeatingStatusListResponse as a JSON object with one meaningful key. That
 * key's value goes to a list adapter resolved from Moshi at construction. fromJson fills the
 * single field and ignores every other key. toJson writes the one key back through the same list
 * adapter.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WindowHeatingStatusListResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WindowHeatingStatusListResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("windowHeatingStatus")
    /**
     * The List type is built with Types so that Moshi resolves an adapter for
     * WindowHeatingStatusResponse elements and applies it to each item.
     */
    private val windowHeatingStatusResponseListAdapter = moshi.adapter<List<WindowHeatingStatusResponse>?>(Types.newParameterizedType(List::class.java, WindowHeatingStatusResponse::class.java), setOf<Annotation>(), "windowHeatingStatus")

    override fun toString(): String = "GeneratedJsonAdapter(WindowHeatingStatusListResponse)"

    override fun fromJson(reader: JsonReader): WindowHeatingStatusListResponse {
        var windowHeatingStatus: List<WindowHeatingStatusResponse>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // In {"windowHeatingStatus":[...],"other":1}, the list key selects 0 and "other"
            // selects -1, so its name and value are skipped; a repeated key keeps the last list
            // read.
            when (reader.selectName(options)) {
                0 -> windowHeatingStatus = windowHeatingStatusResponseListAdapter.fromJson(reader)
                -1 -> reader.run { skipName(); skipValue() }
            }
        }
        reader.endObject()
        // The field is null when the key never appeared.
        return WindowHeatingStatusListResponse(windowHeatingStatus)
    }

    override fun toJson(writer: JsonWriter, value_: WindowHeatingStatusListResponse?) {
        // Only a non-null top-level value can be written; wrap the adapter with nullSafe() to
        // allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("windowHeatingStatus").also { windowHeatingStatusResponseListAdapter.toJson(writer, value_.windowHeatingStatus) }
        writer.endObject()
    }
}
