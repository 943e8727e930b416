/*
 * Push notification analytics event holding a name and a pushType under the
 * push_notification_event schema. PUSH_RECEIVED and PUSH_CLICKED are its name values.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class PushNotificationEvent(
    val name: String,
    val pushType: String
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "push_notification_event"
        const val PUSH_RECEIVED = "push_received"
        const val PUSH_CLICKED = "push_clicked"
    }
}
