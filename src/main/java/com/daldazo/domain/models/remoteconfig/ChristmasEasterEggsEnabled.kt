package com.daldazo.domain.models.remoteconfig

/**
 * Enables christmas specific effects and easter eggs.
 */
object ChristmasEasterEggsEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_christmas_event_enabled",
    "Enable Christmas effects and easter eggs",
    false
)
