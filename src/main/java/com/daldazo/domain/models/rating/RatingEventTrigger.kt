package com.daldazo.domain.models.rating

/**
 * What led to the rating dialog, reported as the trigger of a rating event. The values are those
 * of the timer actions that trigger it (see [RatingRelevantActionIdentifier]).
 */
enum class RatingEventTrigger(val value: String) {
    ClimaTimerTrigger(RatingRelevantActionIdentifier.ClimaTimersChanged.value),
    TorneToTrigger(RatingRelevantActionIdentifier.ChargingTimersChanged.value),
}
