/*
 * Describes one request outcome for analytics, sent under schema "error_event". It carries a
 * required event name and service, plus a request id, operation and message that default to null
 * when not given. The companion holds the schema and the string values used for name and service.
 * Through @JsonClass, Moshi reads and writes it with ErrorEventJsonAdapter, which depends on this
 * constructor's parameter order.
 */
package com.daldazo.domain.models.analytics

import com.squareup.moshi.JsonClass
import com.daldazo.domain.repository.AnalyticsEvent

/**
 * Error Event
 */
@JsonClass(generateAdapter = true)
data class ErrorEvent(
    val name: String,
    val service: String,
    val requestId: String? = null,
    val operation: String? = null,
    val message: String? = null,
) : AnalyticsEvent(SCHEMA) {
    companion object {
        /**
         * Passed to the AnalyticsEvent constructor, so every ErrorEvent carries this schema.
         */
        const val SCHEMA = "error_event"

        /**
         * Values for name; SUCCESSFUL_EVENT_NAME shows that successes are logged through this type
         * as well as failures.
         */
        const val NETWORK_ERROR_EVENT_NAME = "network_error"
        const val SUCCESSFUL_EVENT_NAME = "successful"
        const val UNKNOWN_ERROR_EVENT_NAME = "unknown_error"

        /**
         * Values for service, sent exactly as written; several strings differ from their
         * constant's name.
         */
        const val VEHICLE_LOCATION_SERVICE = "vehicleLocation"
        const val DEPARTURE_TIMERS_SERVICE = "velraRelStatus"
        const val CHARGING_SERVICE = "chargingStatus"
        const val CHARGING_SETTINGS_SERVICE = "chargingSettings"
        const val CHARGING_PROFILES_SERVICE = "veldeRenStatus"
        const val CHARGING_CARE_SETTINGS_SERVICE = "chargingCareSettings"
        const val CHARGE_MODE_SERVICE = "chargeMode"
        const val CLIMA_SERVICE = "climatisationStatus"
        const val CLIMA_SETTINGS_SERVICE = "climatisationSettings"
        const val CLIMA_TIMERS_SERVICE = "climatisationTimersStatus"
        const val CAPABILITIES_SERVICE = "capabilitiesStatus"
        const val WINDOW_HEATING_SERVICE = "windowHeatingStatus"
        const val DEPARTURE_PROFILES_SERVICE = "departureProfilesStatus"
        const val ACCIDENT_DAMAGE_MANAGEMENT_SERVICE = "accidentDamageManagement"
        const val AUXILIARY_HEATING = "auxiliaryHeatingStatus"
        const val AUXILIARY_HEATING_TIMERS = "auxiliaryTordaLorStatus"
        const val VENTILATION = "ventilationStatus"
        const val VENTILATION_TIMERS = "activeVentilationTimersStatus"
        const val HYBRID_CLIMA_AUXILIARY_HEATING = "hybridCarAuxiliaryHeatingStatus"
        const val HONK_AND_FLASH = "talneRoStatus"
        const val LOCK_UNLOCK = "accessStatus"
    }
}
