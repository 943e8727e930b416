/*
 * Enumerates notification groups. Each pairs a string key that bundles notifications together with
 * an integer used as the id of that group's summary notification.
 */
package com.daldazo.service.notification

/**
 * The numbers 1 through 11 are all distinct. A shared number would make two groups overwrite each
 * other's summary.
 */
sealed class NotificationGroup(internal val groupIdentifier: String, internal val group: Int) {
    data object Charging : NotificationGroup("NOTIFICATION_ID_CHARGING", 1)
    data object Status : NotificationGroup("NOTIFICATION_ID_STATUS", 2)
    data object SpeedAlert : NotificationGroup("NOTIFICATION_ID_SPEED_ALERT", 3)
    data object Geofence : NotificationGroup("NOTIFICATION_ID_GEOFENCE", 4)
    data object Clima : NotificationGroup("NOTIFICATION_ID_CLIMA", 5)
    data object General : NotificationGroup("NOTIFICATION_ID_GENERAL", 6)
    data object Antitheft : NotificationGroup("NOTIFICATION_ID_ANTITHEFT", 7)
    data object RoleChange : NotificationGroup("NOTIFICATION_ID_ROLE_CHANGE", 8)
    data object MobileDeviceKey : NotificationGroup("NOTIFICATION_ID_MOBILE_DEVICE_KEY", 9)
    data object ConnectionWarning : NotificationGroup("NOTIFICATION_ID_CONNECTION_WARNING", 10)
    data object TelvaTia :
        NotificationGroup("NOTIFICATION_ID_AUTO_IDENTIFICATION", 11)
}
