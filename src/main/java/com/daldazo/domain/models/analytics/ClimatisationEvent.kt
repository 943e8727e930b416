/*
 * Defines the climatisation analytics event as an immutable data class with a generated Moshi
 * adapter, passing its schema constant to the AnalyticsEvent base.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

@JsonClass(generateAdapter = true)
data class ClimatisationEvent(
    val name: String,
    val acState: Boolean,
    val acStateWindow: Boolean?,
    val acStateWindowModal: Boolean?,
    val acTemp: Float?,
    val accessPoint: String?,
    val climaZone: Set<String>,
    val outsideTemp: Float?,
    val acWithBattery: Boolean?,
    val acMode: String?
) : AnalyticsEvent(SCHEMA) {
    companion object {
        /**
         * Schema identifier handed to the base constructor.
         */
        const val SCHEMA = "climatisation_event"
    }
}
