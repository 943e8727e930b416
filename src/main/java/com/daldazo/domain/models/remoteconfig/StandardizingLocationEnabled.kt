package com.daldazo.domain.models.remoteconfig

/**
 * Enables the new flow to standardizing location.
 */
data object StandardizingLocationEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_standardizing_location_enabled",
    "Enables standardizing of location services and permissions handling.",
    false
)
