package com.daldazo.domain.models.remoteconfig

/**
 * Enables to validate the backend capabilities for 3006/07 HG3 cases.
 */
data object HG3CheckByDisabledReasonEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_hg3_check_by_capability_disabled_reason_enabled",
    "Enable security relevant features check based on capabilities disabled reasons 3006, 3007.",
    false
)
