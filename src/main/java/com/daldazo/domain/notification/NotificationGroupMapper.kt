/*
 * Sorts incoming notification type strings into NotificationGroup buckets by exact string match,
 * with General as the fallback. The mapping is stateless, so the same input always gives the same
 * group. Grouping follows each listed string, not its prefix: a type that is not listed, or null,
 * lands in General rather than in the group its name seems to belong to.
 */
package com.daldazo.domain.notification

import com.daldazo.service.notification.NotificationGroup

/**
 * A singleton object with no fields, so map can be called directly without creating or injecting
 * an instance.
 */
object NotificationGroupMapper {

    /**
     * Accepts null, and null matches none of the string branches, so it maps to General. Matching
     * is case-sensitive: "vehicle_charging_started" in lower case also falls through to General,
     * while "VEHICLE_CHARGING_STARTED" gives Charging.
     */
    fun map(notificationType: String?): NotificationGroup {
        // The first branch that matches wins. Some strings break the pattern of the block they sit
        // in. "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CLIMA_TIMER" maps to Clima, while the other
        // CABLE_NOT_PLUGGED entries map to Charging. "WARNING_LOW_VOLTAGE_SHUTDOWN" sits among the
        // antitheft entries but maps to ConnectionWarning. A new type string must be added here,
        // or it is silently treated as General.
        return when (notificationType) {
            "VEHICLE_GEOFENCE_ALERT_ENTERS_ZONE" -> NotificationGroup.Geofence
            "VEHICLE_GEOFENCE_ALERT_EXITS_ZONE" -> NotificationGroup.Geofence

            "VEHICLE_ANTITHEFTALARM_MOVEMENT" -> NotificationGroup.Antitheft
            "VEHICLE_ANTITHEFTALARM_EXTERIOR" -> NotificationGroup.Antitheft
            "VEHICLE_ANTITHEFTALARM_INTERIOR" -> NotificationGroup.Antitheft
            "VEHICLE_ANTITHEFTALARM_TRAILER" -> NotificationGroup.Antitheft
            "VEHICLE_ANTITHEFTALARM_UNKNOWN" -> NotificationGroup.Antitheft
            "WARNING_LOW_VOLTAGE_SHUTDOWN" -> NotificationGroup.ConnectionWarning

            "VEHICLE_SPEED_ALERT_EXCEED_ENDED" -> NotificationGroup.SpeedAlert
            "VEHICLE_SPEED_ALERT_EXCEEDED" -> NotificationGroup.SpeedAlert

            "VEHICLE_CLIMATISATION_START_FAIL_BATTERY_LOW" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_START_FAIL_IGNITION" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_STARTED_BY_TIMER" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_STARTED_MANUALLY" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_ABORTED" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_COMPLETED" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_STARTED" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_STOPPED" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_START_ERROR" -> NotificationGroup.Clima
            "VEHICLE_CLIMATISATION_START_TIMEOUT" -> NotificationGroup.Clima
            "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CLIMA_TIMER" -> NotificationGroup.Clima

            "SECONDARY_USER_SET" -> NotificationGroup.RoleChange
            "GUEST_USER_SET" -> NotificationGroup.RoleChange
            "GUEST_USER_SET_PU_NOTIFY" -> NotificationGroup.RoleChange
            "GUEST_USER_REVOKED" -> NotificationGroup.RoleChange
            "SECONDARY_USER_REVOKED" -> NotificationGroup.RoleChange

            "VEHICLE_CHARGING_STARTED" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_CABLE_NOT_PLUGGED" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CHARGING_TIMER" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_STOPPED" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_ERROR_SLOW_CHARGING" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_COMPLETE" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_ABORTED" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_ABORTED_FAIL_INFRASTRUCTURE" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_COMPLETED" -> NotificationGroup.Charging
            "VEHICLE_CHARGING_ABORTED_PLUG_DISCONNECTED" -> NotificationGroup.Charging
            "TARGET_SOC_REACHED" -> NotificationGroup.Charging

            "MDK_KEY_EXPIRES_SOON" -> NotificationGroup.MobileDeviceKey
            "MDK_ACTIVATION_STATE_CHANGED" -> NotificationGroup.MobileDeviceKey
            "MDK_OWNER_UNPAIRED" -> NotificationGroup.MobileDeviceKey
            "MDK_OWNER_UNPAIRING_SOON" -> NotificationGroup.MobileDeviceKey
            "MDK_SERVICE_CARD_STATE_CHANGED" -> NotificationGroup.MobileDeviceKey

            "USER_IDENT_PROCESS_FAILED" -> NotificationGroup.TelvaTia
            "USER_IDENT_PROCESS_COMPLETED" -> NotificationGroup.TelvaTia
            "USER_IDENT_PROCESS_FAILED_USER_PHOTO" -> NotificationGroup.TelvaTia
            "USER_IDENT_PROCESS_FAILED_ID_PHOTO" -> NotificationGroup.TelvaTia
            "USER_IDENT_PROCESS_FAILED_ID_DAMAGED" -> NotificationGroup.TelvaTia
            "USER_IDENT_PROCESS_FAILED_ID_WRONG_PHOTO" -> NotificationGroup.TelvaTia
            "USER_IDENT_PROCESS_FAILED_ID_NOT_SUPPORTED" -> NotificationGroup.TelvaTia
            "USER_IDENT_PROCESS_FAILED_ID_EXPIRED" -> NotificationGroup.TelvaTia
            "USER_IDENT_PROCESS_FAILED_ID_DATA_NOT_READABLE" -> NotificationGroup.TelvaTia

            else -> NotificationGroup.General
        }
    }
}
