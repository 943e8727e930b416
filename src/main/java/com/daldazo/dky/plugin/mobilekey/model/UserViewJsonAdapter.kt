/*
 * Converts UserView to and from a JSON object holding one array under "mobileKeyElement". Reading
 * skips unrelated keys and fails with the reader's path when the array is absent or null; an empty
 * array is accepted as an empty list. Writing emits that single key.
 */
package com.daldazo.dky.plugin.mobilekey.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserViewJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UserView>() {

    private val options = JsonReader.Options.of("mobileKeyElement")

    /**
     * A parameterized List<MobileKeyElement> type is built because a plain class literal would
     * lose the element type to erasure; the returned adapter reads each element with
     * MobileKeyElement's adapter.
     */
    private val mobileKeyElementAdapter = moshi.adapter<List<MobileKeyElement>>(Types.newParameterizedType(List::class.java, MobileKeyElement::class.java), emptySet(), "mobileKeyElement")

    override fun fromJson(reader: JsonReader): UserView {
        var mobileKeyElement: List<MobileKeyElement>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mobileKeyElement = mobileKeyElementAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mobileKeyElement", "mobileKeyElement", reader)
                -1 -> {
                    // Unmatched names stay unread after selectName, hence skipName before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserView(
            mobileKeyElement = mobileKeyElement ?: throw Util.missingProperty("mobileKeyElement", "mobileKeyElement", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserView?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileKeyElement")
        mobileKeyElementAdapter.toJson(writer, value_.mobileKeyElement)
        writer.endObject()
    }

    /**
     * Capacity 30 = 21 + 8 + 1, the built string's exact length.
     */
    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("UserView").append(')') }
}
