package com.daldazo.appwidget.domain

import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository

/**
 * Hands the widget's analytics events to the analytics repository.
 */
class TrackEventUseCase(
    private val analyticsRepository: AnalyticsRepository,
) {
    fun trackEvent(event: AnalyticsEvent) {
        analyticsRepository.trackEvent(event)
    }
}
