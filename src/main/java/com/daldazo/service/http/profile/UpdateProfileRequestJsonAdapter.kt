/*
 * Reads and writes UpdateProfileRequest as a JSON object with firstName, lastName and nickName
 * keys, sending every value through one shared String adapter. fromJson accepts the keys in any
 * order, and toJson writes them in the order listed here.
 */
package com.daldazo.service.http.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateProfileRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateProfileRequest>() {
    /**
     * The order matters: selectName returns 0, 1 or 2 by position in this list, and those numbers
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "lastName", "nickName")

    /**
     * One adapter serves all three fields, and the firstName label only appears in Moshi's error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "firstName")

    /**
     * The capacity of 42 equals the length of the built text: 21 characters for the prefix, 20 for
     * the name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString (42){
            append("GeneratedJsonAdapter(")
            append("UpdateProfileRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): UpdateProfileRequest {
        // Each field stays null when its key is missing, so {"nickName":"x"} sets only nickName,
        // and a repeated key keeps its last value.
        var firstName: String? = null
        var lastName: String? = null
        var nickName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> firstName = stringAdapter.fromJson(reader)
                1 -> lastName = stringAdapter.fromJson(reader)
                2 -> nickName = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdateProfileRequest(
            firstName = firstName,
            lastName = lastName,
            nickName = nickName
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateProfileRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("lastName")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.endObject()
    }
}
