/*
 * Converts a VehicleActivationRequest to and from JSON with five string keys, all required.
 * Reading gathers each key into a nullable local, which tells an absent key apart from one that
 * was read, and checks every local after the closing brace. Writing emits the keys in declaration
 * order. One string adapter serves all five fields.
 */
package com.daldazo.service.http.vehicle.activation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VehicleActivationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VehicleActivationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("vin", "successUrl", "cancelUrl",
            "errorUrl", "source")

    /**
     * This one adapter is reused for all five keys. The third argument names only the first
     * property, vin.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "vin")

    /**
     * 46 = 21 for the prefix + 24 for "VehicleActivationRequest" + 1 for ')'.
     */
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("VehicleActivationRequest").append(')') }

    override fun fromJson(reader: JsonReader): VehicleActivationRequest {
        var vin: String? = null
        var successUrl: String? = null
        var cancelUrl: String? = null
        var errorUrl: String? = null
        var source: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each branch rejects an explicit JSON null right away and names that key. An
                // empty string is accepted as a value.
                0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
                1 -> successUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("successUrl", "successUrl", reader)
                2 -> cancelUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cancelUrl", "cancelUrl", reader)
                3 -> errorUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorUrl", "errorUrl", reader)
                4 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are missing the error names the
        // first. For example, a body holding only source fails on vin.
        return VehicleActivationRequest(
            vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
            successUrl = successUrl ?: throw Util.missingProperty("successUrl", "successUrl", reader),
            cancelUrl = cancelUrl ?: throw Util.missingProperty("cancelUrl", "cancelUrl", reader),
            errorUrl = errorUrl ?: throw Util.missingProperty("errorUrl", "errorUrl", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    /**
     * Every field is non-null, so all five keys are always written, in the order vin, successUrl,
     * cancelUrl, errorUrl, source.
     */
    override fun toJson(writer: JsonWriter, value_: VehicleActivationRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("successUrl")
        stringAdapter.toJson(writer, value_.successUrl)
        writer.name("cancelUrl")
        stringAdapter.toJson(writer, value_.cancelUrl)
        writer.name("errorUrl")
        stringAdapter.toJson(writer, value_.errorUrl)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.endObject()
    }
}
