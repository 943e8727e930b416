package com.daldazo.domain.models.remoteconfig

/**
 * Enables showing app rating pop-up automatically.
 */
object AutomatedAppRatingEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_app_rating_automated_trigger_enabled",
    "Enable automated app rating pop-up, shown to the user based on positive user actions",
    false
)
