/*
 * Converts PuDetails to and from a JSON object with four string fields, using one nullable String
 * adapter for all of them. fromJson maps each known key by its index in fieldOptions, skips any
 * other key and leaves missing fields null. toJson writes all four keys in a fixed order.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PuDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<PuDetails>() {

    private val fieldOptions: JsonReader.Options = JsonReader.Options.of(
        "email", "firstName", "lastName", "nickName"
    )

    /**
     * One adapter serves all four fields because they share a type; "email" is only the field name
     * used in lookup error messages.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "email")

    /**
     * The capacity of 31 is the exact label length (21 + 9 + 1 characters).
     */
    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(").append("PuDetails").append(')') }

    override fun fromJson(reader: JsonReader): PuDetails {
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var nickName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(fieldOptions)) {
                // Indexes 0 to 3 follow the order in fieldOptions, and a repeated key keeps its
                // last value.
                0 -> email = stringAdapter.fromJson(reader)
                1 -> firstName = stringAdapter.fromJson(reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                3 -> nickName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Other keys and their values, nested ones included, are skipped rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PuDetails(
            email = email,
            firstName = firstName,
            lastName = lastName,
            nickName = nickName
        )
    }

    override fun toJson(writer: JsonWriter, value_: PuDetails?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every key is written even when its value is null, so the output always has four fields.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.endObject()
    }
}
