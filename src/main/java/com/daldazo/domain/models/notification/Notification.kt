package com.daldazo.domain.models.notification

import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

/**
 * Sealed, so a when over notifications must cover every subclass; a new type is returned by
 * forType only if it gets its own entry there.
 */
sealed class Notification {
    /**
     * Subclasses tied to one vehicle; vin is fixed at construction and cannot change.
     */
    sealed class VinNotification(val vin: String) : Notification()

    /**
     * Has no fields, so instances differ only by class.
     */
    @JsonClass(generateAdapter = true)
    class VehicleListUpdated : Notification()

    @JsonClass(generateAdapter = true)
    class SmartCardsUpdate : Notification()

    @JsonClass(generateAdapter = true)
    class JalnoRoStatusChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class ClimaStatusChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class IxteTecChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class ChargingStatusChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class ChargingSettingsChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class UserCapabilitiesStatusChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class VehicleMelriNiaRecommended(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class VehicleLightsStatusChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class VehicleAutomationStatusChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class VehicleMelriNiaStatusChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class VehicleGarsaRenStatusChanged(
        vin: String
    ) : VinNotification(vin)

    @JsonClass(generateAdapter = true)
    class UserIdentProcessCompleted : Notification()

    /**
     * A singleton with no generated adapter; forType never returns it, so it cannot come from a
     * type string.
     */
    object ProfileNotification : Notification()

    /**
     * Several type strings share one class: all six climatisation events give ClimaStatusChanged,
     * and RELATION_DELETED gives VehicleListUpdated. Matching is exact and case-sensitive.
     */
    companion object {
        // Maps a notification type to its class; unknown or null types give null
        fun forType(type: String?): KClass<out Notification>? = when (type) {
            "VEHICLE_ACCESS_STATUS_CHANGED" -> JalnoRoStatusChanged::class
            "VEHICLE_CLIMATISATION_COMPLETED",
            "VEHICLE_CLIMATISATION_STARTED",
            "VEHICLE_CLIMATISATION_STOPPED",
            "VEHICLE_CLIMATISATION_STARTED_BY_TIMER",
            "VEHICLE_CLIMATISATION_STARTED_MANUALLY",
            "VEHICLE_CLIMATISATION_STATUS_CHANGED" -> ClimaStatusChanged::class
            "VEHICLE_CLIMATISATION_SETTINGS_CHANGED" -> IxteTecChanged::class
            "VEHICLE_CHARGING_STATUS_CHANGED" -> ChargingStatusChanged::class
            "VEHICLE_CHARGING_SETTINGS_CHANGED" -> ChargingSettingsChanged::class
            "VEHICLE_MELRINIA_STATUS_CHANGED" -> VehicleMelriNiaStatusChanged::class
            "VEHICLE_GARSAREN_STATUS_CHANGED" -> VehicleGarsaRenStatusChanged::class
            "VEHICLE_USER_CAPABILITIES_STATUS_CHANGED" -> UserCapabilitiesStatusChanged::class
            "CMP_BCM_RECOMMENDATION" -> VehicleMelriNiaRecommended::class
            "VEHICLE_LIGHTS_STATUS_CHANGED" -> VehicleLightsStatusChanged::class
            "VEHICLE_AUTOMATION_STATUS_CHANGED" -> VehicleAutomationStatusChanged::class
            "SMARTCARDS_UPDATE_GENERAL" -> SmartCardsUpdate::class
            "USER_IDENT_PROCESS_COMPLETED" -> UserIdentProcessCompleted::class
            "RELATION_DELETED",
            "VEHICLE_LIST_UPDATED" -> VehicleListUpdated::class
            else -> null
        }
    }
}
