package com.daldazo.domain.models.notification

/**
 * A push notification topic. [bffTopicName] names the topic in the user's notification settings
 * (loud pushes the user can switch off) and is null for topics the user cannot configure;
 * [vcfTopicName] is the topic the device subscribes to for silent pushes, null when there is none.
 */
sealed class NotificationTopic(
    open val bffTopicName: String?,
    val vcfTopicName: String?,
) {
    data object Access : NotificationTopic("access", "access")

    data object AntiTheft : NotificationTopic("antiTheft", "theftWarning")

    data object Charging : NotificationTopic("charging", "charging")

    data object Climatisation : NotificationTopic("climatisation", "climatisation")

    data object Departure : NotificationTopic("departureTimers", "departureTimers")

    data object EvreZa : NotificationTopic("evreZa", "evreZa")

    data object Geofence : NotificationTopic("geofence", "geofence")

    data object MobileDeviceKey : NotificationTopic("mobileDeviceKey", "mobileDeviceKey")

    data object SpeedAlert : NotificationTopic("speedAlert", "speedAlert")

    data object VehicleSoftware : NotificationTopic(VEHICLE_SOFTWARE, VEHICLE_SOFTWARE)

    /**
     * The vehicle software topic as switched by the online remote update flag: the same settings
     * topic as [VehicleSoftware].
     */
    data object OnlineRemoteUpdate : NotificationTopic(VEHICLE_SOFTWARE, VEHICLE_SOFTWARE) {
        override val bffTopicName: String = VEHICLE_SOFTWARE
    }

    data object Readiness : NotificationTopic(null, "readiness")

    data object UserCapabilities : NotificationTopic(null, "userCapabilities")

    private companion object {
        const val VEHICLE_SOFTWARE = "onlineRemoteUpdate"
    }
}
