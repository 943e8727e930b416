/*
 * Describes a system-level analytics event identified only by its name string and tagged with the
 * fixed SCHEMA passed to AnalyticsEvent. Each companion factory builds an event with one constant
 * name, so callers never spell those strings themselves.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class SystemEvent(
    val name: String,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "system_event"

        fun pushNotificationsDisabled() = SystemEvent(name = "push_notification_disabled")

        fun automaticWakeUp() = SystemEvent(name = "automatic_wakeup")

        fun manualWakeUp() = SystemEvent(name = "manual_wakeup")

        fun automaticWakeUpError() = SystemEvent(name = "automatic_wakeup_error")

        fun manualWakeUpError() = SystemEvent(name = "manual_wakeup_error")

        fun appInBackground() = SystemEvent(name = "app_in_background")

        fun appInForeground() = SystemEvent(name = "app_in_foreground")
    }
}
