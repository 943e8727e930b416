package com.daldazo.domain.models.remoteconfig

/**
 * Enables to reading target SOC from active profile and displaying it on vehicle tab.
 */
object DisplayTargetSocEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_display_target_soc_enabled",
    "Enable reading target SOC from active profile and display it on vehicle tab",
    false
)
