package com.daldazo.domain.models.remoteconfig

/**
 * Enables new handling of 1014 disabled reason and new popup.
 */
object DisabledReason1014Enabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_new_service_deactivation_handling_enabled",
    "Enable new handling of 1014 disabled reason and new popup.",
    false
)
