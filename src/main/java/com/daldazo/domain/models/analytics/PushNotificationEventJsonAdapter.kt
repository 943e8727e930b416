/*
 * Reads and writes PushNotificationEvent as a JSON object with name and pushType strings. One
 * String adapter, nameAdapter, handles both fields in both directions. fromJson requires both keys
 * to be present and non-null before it builds the event.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Json Adapter for [PushNotificationEvent]
 * */
class PushNotificationEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "pushType")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        // Capacity 43 is 21 characters for the prefix, 21 for PushNotificationEvent and 1 for the
        // closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("PushNotificationEvent")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): PushNotificationEvent {
        var name: String? = null
        var pushType: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                // Index 1 is pushType in options; it is decoded by the same String adapter as
                // name, so both fields follow the same string rules.
                1 -> pushType = nameAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pushType", "pushType", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"name":"push_clicked"} with no pushType reaches this point with pushType
        // null and throws missingProperty for pushType.
        return PushNotificationEvent(
                name ?: throw Util.missingProperty("name", "name", reader),
                pushType ?: throw Util.missingProperty("pushType", "pushType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushNotificationEvent?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value_.name)
        writer.name("pushType")
        nameAdapter.toJson(writer, value_.pushType)
        writer.endObject()
    }
}
