/*
 * Converts an UpdateCapabilityRequestItem to and from a JSON object with the keys enabled and
 * capabilityId, both required. Each value is kept in a nullable local until the object ends and is
 * then checked. Writing emits both keys in that order.
 */
package com.daldazo.service.http.vehicle.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes [UpdateCapabilityRequestItem] under its property names. A required property that is absent or null fails the read.
 */
class UpdateCapabilityRequestItemJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCapabilityRequestItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "capabilityId")

    /**
     * The primitive boolean type is requested. A JSON null or a non-boolean value for enabled
     * fails the read.
     */
    private val enabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val capabilityIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "capabilityId")

    /**
     * 49 = 21 for the prefix + 27 for "UpdateCapabilityRequestItem" + 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateCapabilityRequestItem").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateCapabilityRequestItem {
        // Boolean? rather than Boolean, so that a false read from the JSON is told apart from a
        // key that never appeared.
        var enabled: Boolean? = null
        var capabilityId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                // A null capabilityId fails at once. An empty string is accepted.
                1 -> capabilityId = capabilityIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capabilityId", "capabilityId", reader)
                -1 -> {
                    // Unknown keys are skipped so extra fields do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When both keys are missing, the error names enabled, because it is checked first.
        return UpdateCapabilityRequestItem(
            enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
            capabilityId = capabilityId ?: throw Util.missingProperty("capabilityId", "capabilityId", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCapabilityRequestItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enabled")
        // Neither property can be null, so both keys are always written.
        enabledAdapter.toJson(writer, value_.enabled)
        writer.name("capabilityId")
        capabilityIdAdapter.toJson(writer, value_.capabilityId)
        writer.endObject()
    }
}
