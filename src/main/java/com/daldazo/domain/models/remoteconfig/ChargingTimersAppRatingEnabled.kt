package com.daldazo.domain.models.remoteconfig

/**
 * Enables showing app rating pop-up after charging timer set.
 */
object ChargingTimersAppRatingEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_app_rating_trigger_charging_timers_enabled",
    "Enable manual app rating pop-up, shown to the user after charging timer changed",
    false
)
