/*
 * Converts a CheckQrCodeRequest to and from a JSON object with the single required key qrCodeData.
 * Reading fails if the key is absent or null, and any other key is skipped.
 */
package com.daldazo.service.http.vehicle.activation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckQrCodeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckQrCodeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("qrCodeData")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "qrCodeData")

    /**
     * Capacity 40 is exact: 21 characters for the prefix, 18 for the class name and 1 for ')'.
     */
    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("CheckQrCodeRequest").append(')') }

    override fun fromJson(reader: JsonReader): CheckQrCodeRequest {
        var qrCodeData: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once. If the key repeats, the later value overwrites
                // the earlier one.
                0 -> qrCodeData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("qrCodeData", "qrCodeData", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached even when the key never came, because the loop only records what it
        // sees. The elvis then throws missingProperty.
        return CheckQrCodeRequest(
            qrCodeData = qrCodeData ?: throw Util.missingProperty("qrCodeData", "qrCodeData", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckQrCodeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrCodeData")
        stringAdapter.toJson(writer, value_.qrCodeData)
        writer.endObject()
    }
}
