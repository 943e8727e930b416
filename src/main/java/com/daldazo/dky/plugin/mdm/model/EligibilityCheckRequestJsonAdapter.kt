/*
 * Converts EligibilityCheckRequest to and from a JSON object with the single key checkEligibility,
 * passing the nested value to Moshi's EligibilityCheck adapter in both directions. Reading scans
 * every key of the object and keeps the last checkEligibility value it sees. It checks that the
 * key was present only after the object is closed.
 */
package com.daldazo.dky.plugin.mdm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter Moshi looks up for [EligibilityCheckRequest] (its @JsonClass asks for a generated one): checkEligibility is
 * required and may not be null.
 */
class EligibilityCheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EligibilityCheckRequest>() {
    /**
     * selectName returns index 0 of these names for checkEligibility and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("checkEligibility")

    private val eligibilityCheckAdapter: JsonAdapter<EligibilityCheck> = moshi.adapter(EligibilityCheck::class.java, emptySet(), "checkEligibility")

    override fun toString(): String = "GeneratedJsonAdapter(EligibilityCheckRequest)"

    override fun fromJson(reader: JsonReader): EligibilityCheckRequest {
        var checkEligibility: EligibilityCheck? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once through unexpectedNull. A key that
                // never appears is reported only after endObject, through missingProperty.
                0 -> checkEligibility = eligibilityCheckAdapter.fromJson(reader) ?: throw Util.unexpectedNull("checkEligibility", "checkEligibility", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EligibilityCheckRequest(
            checkEligibility = checkEligibility ?: throw Util.missingProperty("checkEligibility", "checkEligibility", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: EligibilityCheckRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("checkEligibility")
        eligibilityCheckAdapter.toJson(writer, value_.checkEligibility)
        writer.endObject()
    }
}
