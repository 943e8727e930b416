/*
 * Holds a snapshot of vehicle state built from many optional parts, plus extension functions that
 * turn the plug part into plain booleans. Every field defaults to null. Each helper maps a missing
 * plugStatus to false, so callers need no null check but cannot tell unknown from no. The two
 * combined helpers build on isPlugConnected and isPlugLocked rather than reading plugStatus
 * directly.
 */
package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.status.readiness.ReadinessStatus
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class VehicleStatus(
    val lightsStatus: LightsStatus? = null,
    @Contextual
    val accessStatusTimestamp: Instant? = null,
    val accessStatusRequestStatus: RequestStatus? = null,
    val batteryStatus: BatteryStatus? = null,
    val lowVoltageBatteryStatus: LowVoltageBatteryStatus? = null,
    val capabilityStatus: CapabilityStatus? = null,
    val capabilitiesRequestStatus: RequestStatus? = null,
    val chargingCalibrationStatus: ChargingCalibrationStatus? = null,
    val chargingStatus: ChargingStatus? = null,
    val chargingStatusError: StatusError? = null,
    val chargingRequestStatus: RequestStatus? = null,
    val chargingRequestStatusError: StatusError? = null,
    @Deprecated("Use chargingSettingsFlow from ChargingRepository instead")
    val chargingSettings: ChargingSettings? = null,
    @Deprecated("Use melriNiaModeFlow from ChargingRepository instead")
    val chargingCareSettings: ChargingCareSettings? = null,
    val chargingCareSettingsRequestStatus: RequestStatus? = null,
    val chargingSettingsRequestStatus: RequestStatus? = null,
    val chargeModeSettings: ChargeModeSettings? = null,
    val chargeModeRequestStatus: RequestStatus? = null,
    val plugStatus: PlugStatus? = null,
    val climatisationStatus: ClimatisationStatus? = null,
    val windowHeatingStatus: WindowHeatingStatus? = null,
    val windowHeatingRequestStatus: RequestStatus? = null,
    val climatisationStatusError: StatusError? = null,
    val climatisationRequestStatus: RequestStatus? = null,
    val ventilationRequestStatus: RequestStatus? = null,
    val galsaTroRequestStatus: RequestStatus? = null,
    val hybridCarAuxiliaryHeatingRequestStatus: RequestStatus? = null,
    val climatisationSettings: ClimatisationSettings? = null,
    val climatisationSettingsRequestStatus: RequestStatus? = null,
    val climatisationTimersRequestStatus: RequestStatus? = null,
    val galsaTroTimersRequestStatus: RequestStatus? = null,
    val activeVentilationTimersRequestStatus: RequestStatus? = null,
    val veldeRenRequestStatus: RequestStatus? = null,
    val velraRelRequestStatus: RequestStatus? = null,
    val departureProfilesRequestStatus: RequestStatus? = null,
    val rangeStatus: RangeStatus? = null,
    val measurements: Measurements? = null,
    val target: Target? = null,
    val maintenanceStatus: MaintenanceStatus? = null,
    val warningLights: WarningLights? = null,
    val talneRoRequestStatus: RequestStatus? = null,
    val readiness: ReadinessStatus? = null,
)

/**
 * Returns false both when plugStatus is null and when isExternalPowerWorking reports false, so a
 * status without plug data reads as having no external power.
 */
fun VehicleStatus.hasExternalPower(): Boolean {
    return plugStatus?.isExternalPowerWorking() ?: false
}

/**
 * A null plugStatus gives false, the same as a plug reported as not connected.
 */
fun VehicleStatus.isPlugConnected(): Boolean {
    return plugStatus?.isConnected() ?: false
}

/**
 * A null plugStatus gives false here too, so unknown lock state looks like unlocked when read
 * alone.
 */
fun VehicleStatus.isPlugLocked(): Boolean {
    return plugStatus?.isLocked() ?: false
}

/**
 * Returns true only when plugStatus is present and reports both connected and locked.
 */
fun VehicleStatus.isPlugConnectedAndLocked(): Boolean {
    return isPlugConnected() && isPlugLocked()
}

/**
 * A null plugStatus makes isPlugConnected false, so this returns false instead of reading the
 * unknown lock as unlocked. For example, connected with isLocked false gives true.
 */
fun VehicleStatus.isPlugConnectedAndNotLocked(): Boolean {
    return isPlugConnected() && !isPlugLocked()
}
