/*
 * Declares one generic entry point that tracks any AnalyticsEvent subtype.
 */
package com.daldazo.domain.repository

interface AnalyticsRepository {
    fun <T : AnalyticsEvent> trackEvent(event: T)
}
