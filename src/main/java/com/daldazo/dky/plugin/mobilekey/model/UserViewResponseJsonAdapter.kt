/*
 * Converts UserViewResponse to and from a JSON object with an optional "userViewKeySystem" member.
 * Unlike the other adapters here, reading never throws for that key: if it is absent the field
 * stays null, and whatever the nested adapter returns, null included, is stored unchecked. Unknown
 * keys are skipped; writing always emits the key.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UserViewResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserViewResponse>() {

    private val options = JsonReader.Options.of("userViewKeySystem")

    private val userViewKeySystemAdapter: JsonAdapter<UserView> = moshi.adapter(UserView::class.java, emptySet(), "userViewKeySystem")

    override fun fromJson(reader: JsonReader): UserViewResponse {
        var userViewKeySystem: UserView? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userViewKeySystem = userViewKeySystemAdapter.fromJson(reader)
                -1 -> {
                    // As in the other adapters, the unmatched name is skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserViewResponse(
            userViewKeySystem = userViewKeySystem,
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserViewResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userViewKeySystem")
        userViewKeySystemAdapter.toJson(writer, value_.userViewKeySystem)
        writer.endObject()
    }

    /**
     * Capacity 38 = 21 + 16 + 1, matching the built string's length.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("UserViewResponse").append(')') }
}
