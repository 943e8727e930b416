/*
 * Defines the closed set of notification kinds the domain reacts to, plus the string type codes
 * that arrive with them. forType turns an incoming type code into the KClass of a Notification
 * subclass, and each class it can return is annotated for Moshi's generated adapters. Codes it
 * does not list give null. The VinNotification branch carries a vehicle identifier, and the other
 * branches carry nothing. The top-level constants name a wider set of codes, most of which forType
 * does not map, and the codes it does map appear there as literals rather than through these
 * constants.
 */
package com.daldazo.domain.models.notification
import com.squareup.moshi.JsonClass
import kotlin.reflect.KClass

/**
 * Sealed, so a when over Notification can be exhaustive. Apart from the ProfileNotification
 * object, the subclasses are plain classes without equals overrides, so two decoded instances
 * never compare equal and must be matched by type.
 */
sealed class Notification {
    /**
     * Holds the vehicle identifier for every subclass tied to one vehicle; each such subclass only
     * forwards its vin constructor argument here, so vin is the one field they expose.
     */
    sealed class VinNotification(val vin: String) : Notification()

    /**
     * generateAdapter = true asks Moshi's code generator for a compile-time adapter; with no
     * constructor parameters the class has no fields, so its type is the only information it
     * carries.
     */
    @JsonClass(generateAdapter = true)
    class VehicleListUpdated : Notification()

    @JsonClass(generateAdapter = true)
    class SmartCardsUpdate : Notification()

    /**
     * forType returns this class for the VEHICLE_ACCESS_STATUS_CHANGED code, and the class name
     * does not echo that code, so trace codes through forType rather than by name.
     */
    @JsonClass(generateAdapter = true)
    class JalnoRoStatusChanged(
        vin: String
    ) : VinNotification(vin)

    /**
     * Six climatisation codes in forType collapse into this one class, so an instance alone cannot
     * tell started from stopped or completed.
     */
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

    /**
     * Unlike its siblings, this class is reached from a CMP_ code rather than a VEHICLE_ one.
     */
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
     * An object with no Moshi annotation, and forType never returns it, so no type code leads to
     * it through this mapping.
     */
    object ProfileNotification : Notification()

    /**
     * forType compares exact strings with no trimming or case folding, so "vehicle_list_updated"
     * falls to else and gives null. RELATION_DELETED and VEHICLE_LIST_UPDATED both give
     * VehicleListUpdated. Changing a constant's value below does not change this mapping, since
     * the literals here are separate copies.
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

const val NAV_TARGET_SOC_REACHED = "NAV_TARGET_SOC_REACHED"

/**
 * Of this charging group, forType maps only STATUS_CHANGED and SETTINGS_CHANGED; for example
 * forType("VEHICLE_CHARGING_STARTED") gives null.
 */
const val VEHICLE_CHARGING_STATUS_CHANGED = "VEHICLE_CHARGING_STATUS_CHANGED"
/**
 * VEHICLE_CHARGING_COMPLETE and VEHICLE_CHARGING_COMPLETED hold different values one letter apart,
 * so the two never compare equal.
 */
const val VEHICLE_CHARGING_COMPLETE = "VEHICLE_CHARGING_COMPLETE"
const val VEHICLE_CHARGING_ERROR_SLOW_CHARGING = "VEHICLE_CHARGING_ERROR_SLOW_CHARGING"
const val VEHICLE_CHARGING_CABLE_NOT_PLUGGED = "VEHICLE_CHARGING_CABLE_NOT_PLUGGED"
const val VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CHARGING_TIMER = "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CHARGING_TIMER"
const val VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CLIMA_TIMER = "VEHICLE_CHARGING_CABLE_NOT_PLUGGED_CLIMA_TIMER"
const val VEHICLE_CHARGING_ABORTED_FAIL_INFRASTRUCTURE = "VEHICLE_CHARGING_ABORTED_FAIL_INFRASTRUCTURE"
const val VEHICLE_CHARGING_ABORTED_PLUG_DISCONNECTED = "VEHICLE_CHARGING_ABORTED_PLUG_DISCONNECTED"
const val VEHICLE_CHARGING_STARTED = "VEHICLE_CHARGING_STARTED"
const val VEHICLE_CHARGING_STOPPED = "VEHICLE_CHARGING_STOPPED"
const val VEHICLE_CHARGING_COMPLETED = "VEHICLE_CHARGING_COMPLETED"
const val VEHICLE_CHARGING_SETTINGS_CHANGED = "VEHICLE_CHARGING_SETTINGS_CHANGED"
const val VEHICLE_CHARGING_ABORTED = "VEHICLE_CHARGING_ABORTED"

/**
 * forType sends STATUS_CHANGED, STARTED, STOPPED, COMPLETED, STARTED_BY_TIMER and STARTED_MANUALLY
 * of this group to ClimaStatusChanged and SETTINGS_CHANGED to IxteTecChanged. The START_ERROR,
 * START_FAIL, START_TIMEOUT and ABORTED codes give null.
 */
const val VEHICLE_CLIMATISATION_STATUS_CHANGED = "VEHICLE_CLIMATISATION_STATUS_CHANGED"
const val VEHICLE_CLIMATISATION_STARTED = "VEHICLE_CLIMATISATION_STARTED"
const val VEHICLE_CLIMATISATION_STOPPED = "VEHICLE_CLIMATISATION_STOPPED"
const val VEHICLE_CLIMATISATION_COMPLETED = "VEHICLE_CLIMATISATION_COMPLETED"
const val VEHICLE_CLIMATISATION_START_ERROR = "VEHICLE_CLIMATISATION_START_ERROR"
const val VEHICLE_CLIMATISATION_START_FAIL_BATTERY_LOW = "VEHICLE_CLIMATISATION_START_FAIL_BATTERY_LOW"
const val VEHICLE_CLIMATISATION_START_FAIL_IGNITION = "VEHICLE_CLIMATISATION_START_FAIL_IGNITION"
const val VEHICLE_CLIMATISATION_START_TIMEOUT = "VEHICLE_CLIMATISATION_START_TIMEOUT"
const val VEHICLE_CLIMATISATION_SETTINGS_CHANGED = "VEHICLE_CLIMATISATION_SETTINGS_CHANGED"
const val VEHICLE_CLIMATISATION_STARTED_MANUALLY = "VEHICLE_CLIMATISATION_STARTED_MANUALLY"
const val VEHICLE_CLIMATISATION_STARTED_BY_TIMER = "VEHICLE_CLIMATISATION_STARTED_BY_TIMER"
const val VEHICLE_CLIMATISATION_ABORTED = "VEHICLE_CLIMATISATION_ABORTED"

const val VEHICLE_LIST_UPDATED = "VEHICLE_LIST_UPDATED"
const val VEHICLE_ACCESS_STATUS_CHANGED = "VEHICLE_ACCESS_STATUS_CHANGED"

const val VEHICLE_AUTOMATION_STATUS_CHANGED = "VEHICLE_AUTOMATION_STATUS_CHANGED"
const val VEHICLE_GARSAREN_STATUS_CHANGED = "VEHICLE_GARSAREN_STATUS_CHANGED"
/**
 * Name and value differ: the value spells out AUXILIARY, so match on the value.
 */
const val VEHICLE_AUX_HEATING_STARTED = "VEHICLE_AUXILIARY_HEATING_STARTED"
const val VEHICLE_LIGHTS_STATUS_CHANGED = "VEHICLE_LIGHTS_STATUS_CHANGED"
const val VEHICLE_MELRINIA_STATUS_CHANGED = "VEHICLE_MELRINIA_STATUS_CHANGED"
const val VEHICLE_USER_CAPABILITIES_STATUS_CHANGED = "VEHICLE_USER_CAPABILITIES_STATUS_CHANGED"

/**
 * The geofence values add ALERT and end in ENTERS_ZONE and EXITS_ZONE, so they do not match the
 * constant names.
 */
const val VEHICLE_GEOFENCE_ENTER = "VEHICLE_GEOFENCE_ALERT_ENTERS_ZONE"
const val VEHICLE_GEOFENCE_EXIT = "VEHICLE_GEOFENCE_ALERT_EXITS_ZONE"

const val VEHICLE_ANTITHEFTALARM_INTERIOR = "VEHICLE_ANTITHEFTALARM_INTERIOR"
const val VEHICLE_ANTITHEFTALARM_EXTERIOR = "VEHICLE_ANTITHEFTALARM_EXTERIOR"
const val VEHICLE_ANTITHEFTALARM_MOVEMENT = "VEHICLE_ANTITHEFTALARM_MOVEMENT"
const val VEHICLE_ANTITHEFTALARM_TRAILER = "VEHICLE_ANTITHEFTALARM_TRAILER"
const val VEHICLE_ANTITHEFTALARM_UNKNOWN = "VEHICLE_ANTITHEFTALARM_UNKNOWN"

const val GUEST_USER_SET = "GUEST_USER_SET"
const val GUEST_USER_SET_PU_NOTIFY = "GUEST_USER_SET_PU_NOTIFY"
const val GUEST_USER_REVOKED = "GUEST_USER_REVOKED"
const val SECONDARY_USER_SET = "SECONDARY_USER_SET"
const val SECONDARY_USER_REVOKED = "SECONDARY_USER_REVOKED"

/**
 * Only USER_IDENT_PROCESS_COMPLETED is in forType, and it gives UserIdentProcessCompleted; every
 * FAILED variant here gives null there.
 */
const val USER_IDENT_PROCESS_COMPLETED = "USER_IDENT_PROCESS_COMPLETED"
const val USER_IDENT_PROCESS_FAILED_USER_PHOTO = "USER_IDENT_PROCESS_FAILED_USER_PHOTO"
const val USER_IDENT_PROCESS_FAILED_ID_PHOTO = "USER_IDENT_PROCESS_FAILED_ID_PHOTO"
const val USER_IDENT_PROCESS_FAILED_ID_DATA_NOT_READABLE = "USER_IDENT_PROCESS_FAILED_ID_DATA_NOT_READABLE"
const val USER_IDENT_PROCESS_FAILED_ID_WRONG_PHOTO = "USER_IDENT_PROCESS_FAILED_ID_WRONG_PHOTO"
const val USER_IDENT_PROCESS_FAILED_ID_EXPIRED = "USER_IDENT_PROCESS_FAILED_ID_EXPIRED"
const val USER_IDENT_PROCESS_FAILED_ID_NOT_SUPPORTED = "USER_IDENT_PROCESS_FAILED_ID_NOT_SUPPORTED"
const val USER_IDENT_PROCESS_FAILED_ID_DAMAGED = "USER_IDENT_PROCESS_FAILED_ID_DAMAGED"
const val USER_IDENT_PROCESS_FAILED = "USER_IDENT_PROCESS_FAILED"

/**
 * The value lacks the VEHICLE_ prefix, and forType maps it to VehicleListUpdated rather than to a
 * class of its own.
 */
const val VEHICLE_RELATION_DELETED = "RELATION_DELETED"

/**
 * The values read SPEED_ALERT with an underscore, unlike the names.
 */
const val VEHICLE_SPEEDALERT_EXCEEDED = "VEHICLE_SPEED_ALERT_EXCEEDED"
const val VEHICLE_SPEEDALERT_EXCEED_ENDED = "VEHICLE_SPEED_ALERT_EXCEED_ENDED"

const val VEHICLE_SOFTWARE_UPDATE_AVAILABLE = "VEHICLE_SOFTWARE_UPDATE_AVAILABLE"
const val VEHICLE_SOFTWARE_UPDATE_IN_PROGRESS = "VEHICLE_SOFTWARE_UPDATE_IN_PROGRESS"
const val VEHICLE_SOFTWARE_UPDATE_COMPLETED = "VEHICLE_SOFTWARE_UPDATE_COMPLETED"
const val VEHICLE_SOFTWARE_UPDATE_FAILED = "VEHICLE_SOFTWARE_UPDATE_FAILED"

const val CHARGING_CALIBRATION_SUCCESSFUL = "CHARGING_CALIBRATION_SUCCESSFUL"
/**
 * TARGET_SOC_REACHED and NAV_TARGET_SOC_REACHED are separate codes, and neither appears in
 * forType.
 */
const val TARGET_SOC_REACHED = "TARGET_SOC_REACHED"

/**
 * These names do not follow their CMP_ values. VEHICLE_BATTERY_CARE_MODE_RECOMMENDED holds the one
 * code here that forType maps, to VehicleMelriNiaRecommended.
 */
const val BATTERY_HIGHER_TWENTY = "CMP_GBB_HIGHER_TWENTY"
const val BATTERY_LOWER_TWENTY = "CMP_GBB_LOWER_TWENTY"
const val WARNING_LOW_VOLTAGE_SHUTDOWN = "WARNING_LOW_VOLTAGE_SHUTDOWN"
const val VEHICLE_BATTERY_CARE_MODE_RECOMMENDED = "CMP_BCM_RECOMMENDATION"

const val MOCK_SALESFORCE_PUSH = "MOCK_SALESFORCE_PUSH"

/**
 * The MDK_ strings are separate from the DKY_ strings in NotificationTypes.EvreZa. For
 * example, MDK_KEY_EXPIRES_SOON is not DKY_MK_EXPIRES_SOON.
 */
const val MDK_OWNER_UNPAIRING_SOON = "MDK_OWNER_UNPAIRING_SOON"
/**
 * No MDK_ code appears in forType, so each of them gives null there.
 */
const val MDK_OWNER_UNPAIRED = "MDK_OWNER_UNPAIRED"
const val MDK_ACTIVATION_STATE_CHANGED = "MDK_ACTIVATION_STATE_CHANGED"
const val MDK_KEY_EXPIRES_SOON = "MDK_KEY_EXPIRES_SOON"
const val MDK_SERVICE_CARD_STATE_CHANGED = "MDK_SERVICE_CARD_STATE_CHANGED"

/**
 * forType turns this code into SmartCardsUpdate, and no other code reaches that class.
 */
const val SMARTCARDS_UPDATE_GENERAL = "SMARTCARDS_UPDATE_GENERAL"
const val CMP_RVS_UNSAFE = "CMP_RVS_UNSAFE"
