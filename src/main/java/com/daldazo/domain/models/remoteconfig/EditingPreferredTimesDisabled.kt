package com.daldazo.domain.models.remoteconfig

/**
 * Disables editing of preferred times for Touareg
 */
object EditingPreferredTimesDisabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_preferred_times_disabled",
    "Disable editing preferred times for Touareg, because it doesn't support it.",
    false
)
