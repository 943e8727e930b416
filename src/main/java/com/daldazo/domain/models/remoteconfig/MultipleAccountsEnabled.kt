package com.daldazo.domain.models.remoteconfig

/**
 * Enables support of multiple accounts.
 */
data object MultipleAccountsEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_multiple_accounts_enabled",
    "Enables support of the multiple accounts.",
    false
)
