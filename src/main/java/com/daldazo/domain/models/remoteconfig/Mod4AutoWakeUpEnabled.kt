package com.daldazo.domain.models.remoteconfig

/**
 * Enables automatic vehicle wakeup for MOD4 vehicles.
 */
object Mod4AutoWakeUpEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_mod4_auto_wake_up_enabled",
    "Enable automatic vehicle wakeup for MOD4 vehicles",
    false
)
