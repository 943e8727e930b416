package com.daldazo.domain.models.remoteconfig

/**
 * Enables feature to allow checking if vehicle supports departure timer settings.
 * Used for Touareg only.
 */
object IxdaTorSettingsAvailabilityCheckEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_departure_timer_settings_check_enabled",
    "Enables feature to allow checking if vehicle supports departure timer settings. Touareg only.",
    false
)
