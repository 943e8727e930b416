/*
 * Reads and writes one capability entry as a JSON object with a string "id" and a boolean
 * "enabled", both required. fromJson matches keys through the option table, skips unknown keys,
 * and builds the object only after the whole object has been read. toJson writes the two keys in a
 * fixed order through the same delegate adapters.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class CapabilitiesStatusRequestsBodyCapabilityResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CapabilitiesStatusRequestsBodyCapabilityResponse>() {
    /**
     * The order of the names matters: selectName returns 0 for "id" and 1 for "enabled", which the
     * when branches rely on, and -1 for any other name.
     */
    private val selectOptions = JsonReader.Options.of(*arrayOf("id", "enabled"))
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(java.lang.Boolean.TYPE, emptySet(), "enabled")

    /**
     * 70 is the exact final length: 21 characters for "GeneratedJsonAdapter(", 48 for the class
     * name and 1 for ')'.
     */
    override fun toString(): String = buildString(70) { append("GeneratedJsonAdapter(").append("CapabilitiesStatusRequestsBodyCapabilityResponse").append(')') }

    override fun fromJson(reader: JsonReader): CapabilitiesStatusRequestsBodyCapabilityResponse {
        reader.beginObject()
        var id: String? = null
        var enabled: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(selectOptions)) {
                0 -> {
                    // A repeated key overwrites the earlier value. An explicit JSON null fails
                    // here, while an absent key fails later, when the object is built.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CapabilitiesStatusRequestsBodyCapabilityResponse(
            id ?: throw Util.missingProperty("id", "id", reader),
            enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CapabilitiesStatusRequestsBodyCapabilityResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("enabled")
        enabledAdapter.toJson(writer, value_.enabled)
        writer.endObject()
    }
}
