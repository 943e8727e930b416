/*
 * Converts the Global settings object to and from JSON with two optional boolean flags,
 * allowLoudPush and allowSilentPush. Each flag stays null unless the JSON gives it true or false,
 * so callers can tell an unset flag from false. Unknown keys are skipped, and toJson always names
 * both flags.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class UpdateSettingsRequest_PushNotificationSetting_GlobalJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSettingsRequest.PushNotificationSetting.Global>() {
    private val options: JsonReader.Options = JsonReader.Options.of("allowLoudPush", "allowSilentPush")
    /**
     * Uses the boxed Boolean type so that null can be read and written. One adapter serves both
     * flags.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "allowLoudPush")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdateSettingsRequest.PushNotificationSetting.Global {
        var allowLoudPush: Boolean? = null
        var allowSilentPush: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A value that is not a boolean or null, such as a string, makes the adapter
                // throw.
                0 -> allowLoudPush = nullableBooleanAdapter.fromJson(reader)
                1 -> allowSilentPush = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"allowLoudPush":true} yields Global(true, null).
        return UpdateSettingsRequest.PushNotificationSetting.Global(allowLoudPush, allowSilentPush)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpdateSettingsRequest.PushNotificationSetting.Global?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("allowLoudPush")
        nullableBooleanAdapter.toJson(writer, value_.allowLoudPush)
        writer.name("allowSilentPush")
        // A null flag is named and then written as null, subject to the writer's serializeNulls
        // setting.
        nullableBooleanAdapter.toJson(writer, value_.allowSilentPush)
        writer.endObject()
    }

    /**
     * The capacity of 74 equals the length of the appended text.
     */
    override fun toString(): String = buildString(74) {
        append("GeneratedJsonAdapter(UpdateSettingsRequest.PushNotificationSetting.Global)")
    }
}
