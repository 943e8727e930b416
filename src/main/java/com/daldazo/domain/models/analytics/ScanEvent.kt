package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

/**
 * A step of adding a vehicle: scanning its code, entering its VIN, identifying the user.
 */
@JsonClass(generateAdapter = true)
data class ScanEvent(
    val name: String,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        const val SCHEMA = "scan_event"
    }
}
