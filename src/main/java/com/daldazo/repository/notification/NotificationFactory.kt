/*
 * Parses a push data map into the domain Notification class that Notification.forType picks from
 * the type entry. The map goes through JSONObject to a JSON string, which a Moshi adapter for that
 * class reads; a JsonDataException is logged and yields null.
 */
package com.daldazo.repository.notification

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.daldazo.domain.models.notification.Notification
import org.json.JSONObject
import timber.log.Timber

class NotificationFactory(private val moshi: Moshi) {

    fun create(notificationData: Map<String, String>): Notification? {
        return try {
            // When forType yields null, nothing is parsed and create returns null. Every JSON
            // value is a string, since the map holds only strings.
            Notification.forType(notificationData["type"])?.let { notification ->
                moshi.adapter(notification.java)
                    .fromJson(JSONObject(notificationData).toString())
            }
        } catch (e: JsonDataException) {
            Timber.w(e, "Notification payload might be invalid!")
            null
        }
    }
}
