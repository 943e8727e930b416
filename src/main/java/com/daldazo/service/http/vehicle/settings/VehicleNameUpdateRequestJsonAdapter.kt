/*
 * Reads and writes a VehicleNameUpdateRequest as a JSON object with the single key "nickname".
 * fromJson requires that key to be present and non-null, and it skips any other key. toJson writes
 * only that key.
 */
package com.daldazo.service.http.vehicle.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleNameUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleNameUpdateRequest>() {
    val options: Options = Options.of("nickname")
    /**
     * The adapter is typed as non-null String, and fromJson adds its own null checks around it.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vehicleName")

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("VehicleNameUpdateRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleNameUpdateRequest {
        var vehicleName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once through unexpectedNull, which names both
                    // the property and the JSON key.
                    vehicleName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("vehicleName", "nickname", reader)
                }

                -1 -> {
                    // Unknown keys and their values are discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "nickname" is detected only after the whole object is read, and it is reported
        // through missingProperty.
        return VehicleNameUpdateRequest(
            vehicleName ?: throw Util.missingProperty("vehicleName", "nickname", reader),
        )
    }

    /**
     * A null request throws NullPointerException; use nullSafe() to write JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleNameUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.vehicleName)
        writer.endObject()
    }
}
