/*
 * Converts PlugStatusResponse to and from a flat JSON object with four string keys. A single
 * string adapter from Moshi, fetched once when the adapter is built, serves all four fields.
 * fromJson keeps one local per field and assigns each by the index selectName returns. It skips
 * keys that are not in options and builds the response after the object ends, so absent keys stay
 * null. toJson writes the four keys in the same order as options.
 */
package com.daldazo.service.http.retrofit.models.vehicle.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlugStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlugStatusResponse>() {

    /**
     * Indexes 0 to 3 here are the branch numbers used in fromJson; reordering these names without
     * changing the branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carCapturedTimestamp",
        "plugConnectionState",
        "plugLockState",
        "externalPower"
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "carCapturedTimestamp"
    )

    override fun toString(): String {
        // Capacity 40 equals the text's length: 21 for the prefix, 18 for the class name and 1 for
        // the closing parenthesis.
        return StringBuilder(40).apply {
            append("GeneratedJsonAdapter(PlugStatusResponse)")
        }.toString()
    }
    override fun fromJson(reader: JsonReader): PlugStatusResponse {
        var carCapturedTimestamp: String? = null
        var plugConnectionState: String? = null
        var plugLockState: String? = null
        var externalPower: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carCapturedTimestamp = this.stringAdapter.fromJson(reader)
                1 -> plugConnectionState = this.stringAdapter.fromJson(reader)
                2 -> plugLockState = this.stringAdapter.fromJson(reader)
                3 -> externalPower = this.stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlugStatusResponse(
            carCapturedTimestamp = carCapturedTimestamp,
            plugConnectionState = plugConnectionState,
            plugLockState = plugLockState,
            externalPower = externalPower
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlugStatusResponse?) {
        // A null value throws; wrapping the adapter with nullSafe() lets callers write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carCapturedTimestamp")
        this.stringAdapter.toJson(writer, value_.carCapturedTimestamp)
        writer.name("plugConnectionState")
        this.stringAdapter.toJson(writer, value_.plugConnectionState)
        writer.name("plugLockState")
        this.stringAdapter.toJson(writer, value_.plugLockState)
        writer.name("externalPower")
        this.stringAdapter.toJson(writer, value_.externalPower)
        writer.endObject()
    }

}
