/*
 * Converts VehicleUser to and from a JSON object with the required string keys userId and email,
 * both read and written through one Moshi String adapter. Reading collects both values and skips
 * unknown keys. It builds the user only when each value was present and non-null.
 */
package com.daldazo.dky.plugin.vehicle.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter for [com.daldazo.dky.plugin.vehicle.model.VehicleUser].
 */
public class VehicleUserJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleUser>() {

    private val options: JsonReader.Options = JsonReader.Options.of("userId", "email")

    /**
     * Shared by both fields, although the lookup names only userId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    /**
     * The capacity 33 is the length of the text: 21 characters of GeneratedJsonAdapter(, 11 of
     * VehicleUser and one closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VehicleUser").append(')')
    }

    override fun fromJson(reader: JsonReader): VehicleUser {
        var userId: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"userId":"u1"} leaves email null and fails after endObject with
            // missingProperty for email. {"userId":"u1","email":null} fails at once on the email
            // branch through unexpectedNull.
            when (reader.selectName(options)) {
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VehicleUser(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            email = email ?: throw Util.missingProperty("email", "email", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: VehicleUser?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
