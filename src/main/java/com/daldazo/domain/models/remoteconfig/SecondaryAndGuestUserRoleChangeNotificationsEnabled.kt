package com.daldazo.domain.models.remoteconfig

/**
 * Enable push notifications showing secondary or guest user role changes for vehicles.
 */
object SecondaryAndGuestUserRoleChangeNotificationsEnabled : RemoteFeatureConfig.BooleanRemoteFeatureConfig(
    "anna_secondary_and_guest_user_role_change_notifications_enabled",
    "Enable push notifications showing secondary or guest user role changes for vehicles.",
    false
)
