package com.daldazo.domain.models.remoteconfig

/**
 * Enables showing app rating pop-up after clima timer set.
 */
object ClimaTimersAppRatingEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_app_rating_trigger_clima_timers_enabled",
    "Enable manual app rating pop-up, shown to the user after clima timer changed",
    false
)
