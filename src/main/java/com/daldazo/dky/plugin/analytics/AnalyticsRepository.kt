/*
 * Contract for handing any AnalyticsEvent subtype to a tracking backend.
 */
package com.daldazo.dky.plugin.analytics

interface AnalyticsRepository {
    fun <T : AnalyticsEvent> trackEvent(event: T)
}
