/*
 * Maps UpdateMinimumStateOfChargePercentageRequest to and from a one-key JSON object in which the
 * property minimumStateOfChargePercentage appears as minSOC_pct. Reading requires that key with a
 * non-null integer and skips any other key, while writing emits only that key.
 */
package com.daldazo.service.http.vehicle.ixdator.charging.settings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateMinimumStateOfChargePercentageRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateMinimumStateOfChargePercentageRequest>() {
    /**
     * Only index 0 exists, so every other key falls to the skip branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minSOC_pct")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "minimumStateOfChargePercentage")

    override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("UpdateMinimumStateOfChargePercentageRequest").append(')') }

    override fun fromJson(reader: JsonReader): UpdateMinimumStateOfChargePercentageRequest {
        var minimumStateOfChargePercentage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both the property and the JSON key, and a null value such as
                // {"minSOC_pct": null} fails here.
                0 -> minimumStateOfChargePercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumStateOfChargePercentage", "minSOC_pct", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} or {"other":1} reaches here with null and throws missingProperty; any Int, even 150
        // or -5, is accepted.
        return UpdateMinimumStateOfChargePercentageRequest(
            minimumStateOfChargePercentage = minimumStateOfChargePercentage ?: throw Util.missingProperty("minimumStateOfChargePercentage", "minSOC_pct", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: UpdateMinimumStateOfChargePercentageRequest?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key written matches the one read, so a round trip keeps the value.
        writer.name("minSOC_pct")
        intAdapter.toJson(writer, value_.minimumStateOfChargePercentage)
        writer.endObject()
    }
}
