/*
 * Converts LowVoltageBatteryStatusResponse to and from a JSON object that holds only the key
 * garsaRen. fromJson reads that key's value with a string adapter fetched from Moshi when the
 * adapter is built. It skips every other key, so extra fields in the reply are ignored. toJson
 * writes garsaRen alone.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LowVoltageBatteryStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LowVoltageBatteryStatusResponse>() {

    /**
     * With one option, selectName returns 0 for garsaRen and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("garsaRen")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "garsaRen"
    )

    override fun toString(): String {
        // Capacity 53 equals the text's length: 21 for the prefix, 31 for the class name and 1 for
        // the closing parenthesis.
        return StringBuilder(53).apply {
            append("GeneratedJsonAdapter(LowVoltageBatteryStatusResponse)")
        }.toString()
    }
    override fun fromJson(reader: JsonReader): LowVoltageBatteryStatusResponse {
        var garsaRen: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> garsaRen = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched name is still unread after selectName, so skipName must come
                    // before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // garsaRen stays null when the key is absent.
        return LowVoltageBatteryStatusResponse(garsaRen = garsaRen)
    }

    override fun toJson(writer: JsonWriter, value_: LowVoltageBatteryStatusResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("garsaRen")
        this.stringAdapter.toJson(writer, value_.garsaRen)
        writer.endObject()
    }

}
