/*
 * Reads and writes UpdateSettingsRequest as a JSON object with one pushNotificationSettings array,
 * and hands each array element to the adapter Moshi supplies for PushNotificationSetting. The
 * field is optional: a missing key and a JSON null both yield a request with a null list. Unknown
 * keys are skipped.
 */
package com.daldazo.service.http.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException

class UpdateSettingsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateSettingsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pushNotificationSettings")
    /**
     * Built from a parameterized List<PushNotificationSetting> type, so Moshi resolves both the
     * list adapter and, through it, the element adapter.
     */
    private val listAdapter: JsonAdapter<List<UpdateSettingsRequest.PushNotificationSetting>?> = moshi.adapter(Types.newParameterizedType(List::class.java, UpdateSettingsRequest.PushNotificationSetting::class.java), emptySet(), "pushNotificationSettings")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UpdateSettingsRequest {
        var pushNotificationSettings: List<UpdateSettingsRequest.PushNotificationSetting>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If the key repeats, only the last list read is kept.
                0 -> pushNotificationSettings = listAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UpdateSettingsRequest(pushNotificationSettings)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: UpdateSettingsRequest?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("pushNotificationSettings")
        // A null list is still named, and whether null is emitted depends on the writer's
        // serializeNulls setting.
        listAdapter.toJson(writer, value_.pushNotificationSettings)
        writer.endObject()
    }

    /**
     * The capacity of 43 equals the length of the appended text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(UpdateSettingsRequest)")
    }
}
