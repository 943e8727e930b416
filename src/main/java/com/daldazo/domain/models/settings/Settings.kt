/*
 * Holds user settings, defaulting to metric distances with haptic feedback turned on.
 */
package com.daldazo.domain.models.settings

data class Settings(
    val distanceUnit: DistanceUnit = DistanceUnit.Metric,
    val isHapticFeedbackActive: Boolean = true,
)
