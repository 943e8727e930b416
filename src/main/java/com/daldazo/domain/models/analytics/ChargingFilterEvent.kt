/*
 * Carries one charging-filter analytics event as eight non-null fields, five of them string sets,
 * and passes its SCHEMA constant to AnalyticsEvent.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class ChargingFilterEvent(
    val authType: Set<String>,
    val available: Boolean,
    val chargingSpeed: Int,
    val cpos: Set<String>,
    val freeOfCharge: Boolean,
    val msps: Set<String>,
    val sps: Set<String>,
    val plugType: Set<String>,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        /**
         * Schema name given to AnalyticsEvent for every instance.
         */
        const val SCHEMA = "charging_filter_event"
    }
}
