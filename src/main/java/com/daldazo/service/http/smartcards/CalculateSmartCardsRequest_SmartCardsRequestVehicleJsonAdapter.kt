/*
 * Converts CalculateSmartCardsRequest.SmartCardsRequestVehicle to and from a JSON object with five
 * keys. fromJson collects values in locals while scanning keys in any order, skips unknown keys,
 * and builds the vehicle after the closing brace. vin, role, nickname and enrollmentStatus are
 * required and non-null, while model alone may be null or absent. toJson writes the five keys in
 * option-table order.
 */
package com.daldazo.service.http.smartcards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CalculateSmartCardsRequest_SmartCardsRequestVehicleJsonAdapter(moshi: Moshi) : JsonAdapter<CalculateSmartCardsRequest.SmartCardsRequestVehicle>() {
    /**
     * Each name's index in this list equals the selectName result matched by the when branches
     * below; for example, "model" is 3.
     */
    private val options = JsonReader.Options.of("vin", "role", "nickname", "model", "enrollmentStatus")

    /**
     * Shared by vin, role, nickname and enrollmentStatus, while model goes through modelAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "vin")

    private val modelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "model")

    override fun fromJson(reader: JsonReader): CalculateSmartCardsRequest.SmartCardsRequestVehicle {
        reader.beginObject()
        var vin: String? = null
        var role: String? = null
        var nickname: String? = null
        var model: String? = null
        var enrollmentStatus: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
                1 -> role = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                2 -> nickname = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickname", "nickname", reader)
                // There is no null check here, so a JSON null and a missing "model" key both end
                // as a null model.
                3 -> model = modelAdapter.fromJson(reader)
                4 -> enrollmentStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enrollmentStatus", "enrollmentStatus", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested structures included, so the loop
                    // continues at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"vin":"V1","role":"r","nickname":"n"} reads fine but throws a
        // missing-property error for enrollmentStatus here; the absent model is allowed.
        return CalculateSmartCardsRequest.SmartCardsRequestVehicle(
                vin = vin ?: throw Util.missingProperty("vin", "vin", reader),
                role = role ?: throw Util.missingProperty("role", "role", reader),
                nickname = nickname ?: throw Util.missingProperty("nickname", "nickname", reader),
                model = model,
                enrollmentStatus = enrollmentStatus ?: throw Util.missingProperty("enrollmentStatus", "enrollmentStatus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CalculateSmartCardsRequest.SmartCardsRequestVehicle?) {
        if(value_ == null) {
            // A null vehicle must be handled by a nullSafe() wrapper before this method is called.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vin")
        stringAdapter.toJson(writer, value_.vin)
        writer.name("role")
        stringAdapter.toJson(writer, value_.role)
        writer.name("nickname")
        stringAdapter.toJson(writer, value_.nickname)
        writer.name("model")
        modelAdapter.toJson(writer, value_.model)
        writer.name("enrollmentStatus")
        stringAdapter.toJson(writer, value_.enrollmentStatus)
        writer.endObject()
    }

    /**
     * The capacity 73 is the exact length: 21 for the prefix, 51 for the type name and 1 for the
     * parenthesis.
     */
    override fun toString(): String =
            buildString(73) { append("GeneratedJsonAdapter(").append("CalculateSmartCardsRequest.SmartCardsRequestVehicle").append(')') }
}
