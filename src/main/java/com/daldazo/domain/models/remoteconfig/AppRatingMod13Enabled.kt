package com.daldazo.domain.models.remoteconfig

/**
 * Enables showing app rating pop-up for mod 1-3 vehicles.
 */
object AppRatingMod13Enabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_app_rating_mod_1_3_trigger_enabled",
    "Enable app rating pop-up for the mod 1-3 vehicles, shown to the user based on positive user actions",
    false
)
