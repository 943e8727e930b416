/*
 * Maps one vehicle capability to the notification topics that apply to it. mapCapabilityToTopics
 * does the per-capability lookup, and the State and MobileDeviceKey cases depend on flags.
 * mapCapabilityToLoudPushTopics reuses that lookup, keeps only topics with a bffTopicName, and
 * turns an empty list into null. Both functions return null when no topic applies.
 */
package com.daldazo.domain.models.notification

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.VehicleCapability

object NotificationTopicsMapper {

    /**
     * For example, Climatisation maps to [Climatisation]. If that topic's bffTopicName is null,
     * the filter empties the list, so the result is null rather than an empty list.
     */
    fun mapCapabilityToLoudPushTopics(
        capability: VehicleCapability,
        mobileDeviceKeyTopicEnabled: Boolean = false,
        isVSRPushNotificationEnabled: Boolean = false,
        allCapabilities: List<VehicleCapability>? = null
    ): List<NotificationTopic>? = mapCapabilityToTopics(
        capability,
        mobileDeviceKeyTopicEnabled,
        isVSRPushNotificationEnabled,
        allCapabilities
    )?.filter { it.bffTopicName != null }?.takeIf { it.isNotEmpty() }

    fun mapCapabilityToTopics(
        capability: VehicleCapability,
        mobileDeviceKeyTopicEnabled: Boolean = false,
        isVSRPushNotificationEnabled: Boolean = false,
        allCapabilities: List<VehicleCapability>? = null
    ): List<NotificationTopic>? = when (capability.id) {
        Capability.State -> {
            // Access topic only when VSR push is enabled and the vehicle also has ClampS
            if (isVSRPushNotificationEnabled) {
                // When allCapabilities is null or has no ClampS entry, find yields null. State
                // then maps to no topics even with the flag on.
                allCapabilities?.find { it.id == Capability.ClampS }
                    ?.let { listOf(NotificationTopic.Access) }
            } else {
                null
            }
        }

        Capability.Charging, Capability.BatteryChargingCare -> listOf(NotificationTopic.Charging)
        Capability.Climatisation -> listOf(NotificationTopic.Climatisation)
        // Several capabilities share one topic, so results for different capabilities of the same
        // vehicle can overlap.
        Capability.GalsaTro -> listOf(NotificationTopic.Climatisation)
        Capability.Geofence -> listOf(NotificationTopic.Geofence)
        Capability.EvreZa -> listOf(NotificationTopic.EvreZa)
        // Both entries are non-null constants, so listOfNotNull returns both of them, as listOf
        // would.
        Capability.VelraRel -> listOfNotNull(
            NotificationTopic.Climatisation,
            NotificationTopic.Departure
        )

        Capability.SpeedAlert -> listOf(NotificationTopic.SpeedAlert)
        Capability.TheftWarn -> listOf(NotificationTopic.AntiTheft)
        Capability.GarsaRen -> listOf(NotificationTopic.Readiness)
        Capability.RemoteUpdate -> listOf(NotificationTopic.VehicleSoftware)

        // Automation and VelraRel are the only cases that yield more than one topic.
        Capability.Automation -> listOf(NotificationTopic.Charging, NotificationTopic.Climatisation)

        // The flag is false by default, so callers must pass true to get this topic.
        Capability.MobileDeviceKey -> {
            if (mobileDeviceKeyTopicEnabled) {
                listOf(NotificationTopic.MobileDeviceKey)
            } else {
                null
            }
        }

        else -> null
    }
}
