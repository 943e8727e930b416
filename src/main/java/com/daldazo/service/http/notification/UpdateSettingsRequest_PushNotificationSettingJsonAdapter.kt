/*
 * Converts UpdateSettingsRequest.PushNotificationSetting to and from a JSON object that holds
 * deviceId and a nested global object. The nested object is passed to the Global adapter that
 * Moshi supplies. Both fields are optional and nullable, so a missing key, a JSON null and an
 * empty object all produce nulls. Unknown keys are skipped rather than rejected.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class UpdateSettingsRequest_PushNotificationSettingJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSettingsRequest.PushNotificationSetting>() {
    private val options: JsonReader.Options = JsonReader.Options.of("deviceId", "global")
    private val deviceIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceId")
    /**
     * Resolved through Moshi, so the nested Global is handled by whichever adapter Moshi has
     * registered for that type.
     */
    private val globalAdapter: JsonAdapter<UpdateSettingsRequest.PushNotificationSetting.Global?> = moshi.adapter(UpdateSettingsRequest.PushNotificationSetting.Global::class.java, emptySet(), "global")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdateSettingsRequest.PushNotificationSetting {
        var deviceId: String? = null
        var global: UpdateSettingsRequest.PushNotificationSetting.Global? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Case numbers follow the order of names in options: 0 for deviceId and 1 for global.
            // A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> deviceId = deviceIdAdapter.fromJson(reader)
                1 -> global = globalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // There is no required-field check, so {} becomes PushNotificationSetting(null, null).
        return UpdateSettingsRequest.PushNotificationSetting(deviceId, global)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpdateSettingsRequest.PushNotificationSetting?) {
        // A null setting is rejected, although null fields inside it are written.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("deviceId")
        deviceIdAdapter.toJson(writer, value_.deviceId)
        writer.name("global")
        globalAdapter.toJson(writer, value_.global)
        writer.endObject()
    }

    /**
     * The capacity of 67 equals the length of the appended text.
     */
    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(UpdateSettingsRequest.PushNotificationSetting)")
    }
}
