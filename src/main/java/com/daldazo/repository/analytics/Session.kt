/*
 * Analytics session context event. Moshi generates its JSON adapter, and every instance reports
 * the fixed SCHEMA name to AnalyticsEvent. The nullable fields carry context that may be absent,
 * such as vehicle role, count and capability data.
 */
package com.daldazo.repository.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class Session(
    val appInstanceId: String,
    val appVersion: String,
    val device: String,
    val locale: String,
    val market: String,
    val osVersion: String,
    val resolution: String,
    val sessionId: String,
    val source: String,
    val isVehicleEnrolled: Boolean?,
    val currentUserRole: String?,
    val modGeneration: String?,
    val currentVehicle: String?,
    val numberOfVehicles: Int?,
    val capabilityCarPosition: Boolean?,
    val capabilityDestinationTours: Boolean?,
) : AnalyticsEvent(schema = SCHEMA) {
    companion object {
        const val SCHEMA = "lorvenia_session_context"
    }
}
