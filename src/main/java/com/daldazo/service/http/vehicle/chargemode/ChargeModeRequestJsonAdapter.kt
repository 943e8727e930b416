/*
 * Converts a ChargeModeRequest to and from a JSON object whose only key, preferredChargeMode, is a
 * required string. The value is passed through as is, with no check against any set of modes.
 */
package com.daldazo.service.http.vehicle.chargemode

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [ChargeModeRequest] under its property names. A required property that is absent or null fails the read.
 */
class ChargeModeRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeModeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("preferredChargeMode")

    private val preferredChargeModeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "preferredChargeMode")

    /**
     * 39 = 21 for the prefix + 17 for "ChargeModeRequest" + 1 for ')'.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChargeModeRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ChargeModeRequest {
        var preferredChargeMode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, with the key's path in the error. If the key repeats,
                // the last value is kept.
                0 -> preferredChargeMode = preferredChargeModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preferredChargeMode", "preferredChargeMode", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body without the key, such as {}, fails here.
        return ChargeModeRequest(
            preferredChargeMode = preferredChargeMode ?: throw Util.missingProperty("preferredChargeMode", "preferredChargeMode", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargeModeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preferredChargeMode")
        // The key is always written, since the property cannot be null.
        preferredChargeModeAdapter.toJson(writer, value_.preferredChargeMode)
        writer.endObject()
    }
}
