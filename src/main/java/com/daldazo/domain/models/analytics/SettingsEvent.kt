package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

/**
 * A change or a tap in the vehicle settings.
 */
@JsonClass(generateAdapter = true)
data class SettingsEvent(
    val name: String,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "settings_event"
    }
}
