package com.daldazo.domain.models.remoteconfig

/**
 * Enables the flows related to renaming the app.
 */
object AppRenameEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_app_rename_enabled",
    "Enable flows related to renaming the app to Examplebrand",
    false
)
