/*
 * Converts one selective vehicle status response into the domain VehicleStatus in a single pass.
 * Each optional section of the response is handed to a section mapper, to an inline enum lookup,
 * or to CommandStatusMapper, which turns that group's pending requests into a command status
 * tagged with a TrackingGroup. Capability status is mapped first because range mapping later reads
 * it to decide whether engine-type handling applies. Only the charging calibration mapper is
 * injected; the other mappers are called as objects or created during the call. Sections built
 * inline with let become null when missing, while every inline enum lookup falls back to a default
 * entry.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.BatteryStatus
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.LightsStatus
import com.daldazo.domain.models.vehicle.status.LowVoltageBatteryStatus
import com.daldazo.domain.models.vehicle.status.Measurements
import com.daldazo.domain.models.vehicle.status.PlugStatus
import com.daldazo.domain.models.vehicle.status.StatusError
import com.daldazo.domain.models.vehicle.status.Target
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.repository.vehicle.ChargeModeSettingsMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveVehicleStatusResponse

/**
 * The injected calibration mapper is its only state, and it is used for the charging calibration
 * status alone.
 */
class VehicleStatusMapper(
    private val chargingCalibrationMapper: ChargingCalibrationMapper
) {
    /**
     * The flag affects only the range status, and only together with the capability check and a
     * known engine. A null vehicle therefore turns engine-type mapping off even when the flag is
     * true, and the vehicle is still passed through to RangeStatusMapper. The response is only
     * read, never changed.
     */
    fun map(
        source: SelectiveVehicleStatusResponse,
        isEngineTypeMappingEnabled: Boolean,
        vehicle: Vehicle?
    ): VehicleStatus {
        // Kept in a local because it is used three times: as the capabilityStatus field, in the
        // engine-type condition, and as an argument to RangeStatusMapper. It is dereferenced
        // without a safe call, so the mapper returns a value even when the capabilities section is
        // absent.
        val capabilityStatus = CapabilityStatusMapper.map(source.userCapabilities?.capabilitiesStatus?.value)
        // Each enum lookup here compares the response string with every entry's StringValueEnum
        // value, case-sensitively. Entries that do not implement StringValueEnum never match. An
        // unmatched light name becomes Location.Unknown and an unmatched status becomes
        // Status.Off. For example, a status string that differs from an entry's value only in
        // letter case maps to Off. A null lights list yields an empty list, but a missing
        // lightsStatus value makes the whole field null.
        val lightsStatus = source.vehicleLights?.lightsStatus?.value?.let { responseValue ->
            LightsStatus(
                carCapturedTimestamp = responseValue.carCapturedTimestamp.mapCarCapturedTimestamp(),
                lights = responseValue.lights?.map { lightResponse ->
                    LightsStatus.Light(
                        name = LightsStatus.Location.entries.find {
                            (it as? StringValueEnum)?.value?.equals(
                                lightResponse.name,
                                ignoreCase = false
                            ) == true
                        } ?: LightsStatus.Location.Unknown,
                        status = LightsStatus.Status.entries.find {
                            (it as? StringValueEnum)?.value?.equals(
                                lightResponse.status,
                                ignoreCase = false
                            ) == true
                        } ?: LightsStatus.Status.Off,
                    )
                }.orEmpty()
            )
        }
        // Access and honk-and-flash requests get their operation from their own mappers; the
        // other groups pass none, so their requests carry Operation.Unknown.
        val accessStatusCommandStatus = CommandStatusMapper.map(
            source.access?.accessStatus?.requests,
            TrackingGroup.Access,
            AccessStatusMapper::mapOperation
        )

        // Every field reads its own path into the response, so a missing section affects only the
        // fields that read it. The target's charging settings come from the body of the latest
        // in-progress charging settings request, not from the current value. The target's
        // low-voltage state repeats the garsaRen lookup without a let, so it is never null and
        // becomes Invalid when the section is missing. The engine-type argument is true only when
        // all three conditions hold. For example, flag true with the capability present but
        // vehicle null gives false.
        return VehicleStatus(
            lightsStatus = lightsStatus,
            accessStatusTimestamp = source.access?.accessStatus?.value?.carCapturedTimestamp.mapCarCapturedTimestamp(),
            accessStatusRequestStatus = accessStatusCommandStatus,
            batteryStatus = source.charging?.batteryStatus?.value?.let {
                // Only the timestamp is converted; state of charge and cruising range are copied
                // as the response gives them. A missing battery status value makes batteryStatus
                // null, although the same value is still passed separately to RangeStatusMapper
                // below.
                BatteryStatus(
                    carCapturedTimestamp = it.carCapturedTimestamp.mapCarCapturedTimestamp(),
                    currentStateOfCharge = it.currentStateOfChargeCapacity,
                    remainingCruisingRange = it.remainingCruisingRange
                )
            },
            lowVoltageBatteryStatus = source.garsaRen?.garsaRenStatus?.value?.let { response ->
                LowVoltageBatteryStatus(
                    state = LowVoltageBatteryStatus.GarsaRenState.entries.find {
                        (it as? StringValueEnum)?.value?.equals(
                            response.garsaRen,
                            ignoreCase = false
                        ) == true
                    } ?: LowVoltageBatteryStatus.GarsaRenState.Invalid,
                )
            },
            capabilityStatus = capabilityStatus,
            capabilitiesRequestStatus = CommandStatusMapper.map(
                source.userCapabilities?.capabilitiesStatus?.requests,
                TrackingGroup.Capabilities
            ),
            chargingCalibrationStatus = chargingCalibrationMapper.map(source.charging?.calibrationStatus?.value),
            chargingStatus = ChargingStatusMapper.map(source.charging?.chargingStatus?.value),
            chargingStatusError = source.charging?.chargingStatus?.error?.let {
                // Created only when the chargingStatus section carries an error. Its code and
                // message pass through unchanged, independently of whatever ChargingStatusMapper
                // makes of the section's value.
                StatusError(
                    code = it.code,
                    message = it.message
                )
            },
            chargingRequestStatus = CommandStatusMapper.map(
                source.charging?.chargingStatus?.requests,
                TrackingGroup.Charging
            ),
            chargingRequestStatusError = source.charging?.chargingStatus?.error?.let {
                // Built from the same chargingStatus error as chargingStatusError, so both fields
                // hold the same code and message whenever that error is present, and both are null
                // otherwise.
                StatusError(
                    code = it.code,
                    message = it.message
                )
            },
            chargingSettings = ChargingSettingsMapper.map(source.charging?.chargingSettings?.value),
            chargingCareSettings = ChargingCareSettingsMapper.map(source.batteryChargingCare?.chargingCareSettings?.value),
            chargingCareSettingsRequestStatus = CommandStatusMapper.map(
                source.batteryChargingCare?.chargingCareSettings?.requests,
                TrackingGroup.ChargingCareSettings
            ),
            chargingSettingsRequestStatus = CommandStatusMapper.map(
                source.charging?.chargingSettings?.requests,
                TrackingGroup.ChargingSettings
            ),
            chargeModeSettings = ChargeModeSettingsMapper.map(source.charging?.chargeMode?.value),
            chargeModeRequestStatus = CommandStatusMapper.map(
                source.charging?.chargeMode?.requests,
                TrackingGroup.ChargeMode
            ),
            plugStatus = source.charging?.plugStatus?.value?.let { response ->
                PlugStatus(
                    lastUpdatedAt = response.carCapturedTimestamp.mapCarCapturedTimestamp(),
                    connectionState = PlugStatus.ConnectionState.entries.find {
                        (it as? StringValueEnum)?.value?.equals(
                            response.plugConnectionState,
                            ignoreCase = false
                        ) == true
                    } ?: PlugStatus.ConnectionState.Invalid,
                    lockState = PlugStatus.LockState.entries.find {
                        (it as? StringValueEnum)?.value?.equals(
                            response.plugLockState,
                            ignoreCase = false
                        ) == true
                    } ?: PlugStatus.LockState.Invalid,
                    externalPower = PlugStatus.ExternalPowerState.entries.find {
                        (it as? StringValueEnum)?.value?.equals(
                            response.externalPower,
                            ignoreCase = false
                        ) == true
                    } ?: PlugStatus.ExternalPowerState.Invalid,
                )
            },
            climatisationStatus = ClimaStatusMapper.map(source.climatisation?.climatisationStatus),
            climatisationStatusError = source.climatisation?.climatisationStatus?.error?.let {
                // Read from the same climatisationStatus section that ClimaStatusMapper receives
                // whole above. The error is mapped here separately, and it is null when the
                // section or its error is absent.
                StatusError(
                    code = it.code,
                    message = it.message
                )
            },
            windowHeatingStatus = ClimaStatusMapper.mapWindowHeatingStatus(source.climatisation?.windowHeatingStatus),
            windowHeatingRequestStatus = CommandStatusMapper.map(
                source.climatisation?.windowHeatingStatus?.requests,
                TrackingGroup.WindowHeating
            ),
            climatisationSettings = IxteTecMapper.map(source.climatisation?.climatisationSettings?.value),
            climatisationSettingsRequestStatus = CommandStatusMapper.map(
                source.climatisation?.climatisationSettings?.requests,
                TrackingGroup.IxteTec
            ),
            climatisationRequestStatus = CommandStatusMapper.map(
                source.climatisation?.climatisationStatus?.requests,
                TrackingGroup.Clima
            ),
            hybridCarAuxiliaryHeatingRequestStatus = CommandStatusMapper.map(
                source.climatisation?.hybridCarAuxiliaryHeatingStatus?.requests,
                TrackingGroup.HybridCarGalsaTro
            ),
            climatisationTimersRequestStatus = CommandStatusMapper.map(
                source.climatisationTimers?.climatisationTimersStatus?.requests,
                TrackingGroup.ClimaTimers
            ),
            galsaTroTimersRequestStatus = CommandStatusMapper.map(
                source.climatisationTimers?.auxiliaryTordaLorStatus?.requests,
                TrackingGroup.GalsaTroTimers
            ),
            activeVentilationTimersRequestStatus = CommandStatusMapper.map(
                source.climatisationTimers?.activeVentilationTimersStatus?.requests,
                TrackingGroup.VentilationTimers
            ),
            veldeRenRequestStatus = CommandStatusMapper.map(
                source.veldeRen?.veldeRenStatus?.requests,
                TrackingGroup.VeldeRen
            ),
            velraRelRequestStatus = CommandStatusMapper.map(
                source.velraRel?.velraRelStatus?.requests,
                TrackingGroup.VelraRel
            ),
            departureProfilesRequestStatus = CommandStatusMapper.map(
                source.departureProfiles?.departureProfilesStatus?.requests,
                TrackingGroup.DepartureProfiles
            ),
            ventilationRequestStatus = CommandStatusMapper.map(
                source.climatisation?.activeVentilationStatus?.requests,
                TrackingGroup.Ventilation
            ),
            galsaTroRequestStatus = CommandStatusMapper.map(
                source.climatisation?.auxiliaryHeatingStatus?.requests,
                TrackingGroup.GalsaTro
            ),
            measurements = source.measurements?.let {
                // A Measurements object exists whenever the measurements section does, even if its
                // rangeStatus is missing, in which case adBlueRange is null. The same section is
                // also passed whole to RangeStatusMapper for the separate rangeStatus field, and
                // that field does not depend on this one.
                Measurements(
                    rangeStatus = Measurements.RangeStatus(
                        adBlueRange = it.rangeStatus?.value?.adBlueRange
                    )
                )
            },
            rangeStatus = RangeStatusMapper.map(
                source.measurements,
                source.charging?.batteryStatus?.value,
                // Engine type mapping needs the capability and a known engine
                isEngineTypeMappingEnabled &&
                    capabilityStatus.getCapabilityById(Capability.EngineType) != null &&
                    vehicle?.engine != null,
                vehicle,
                capabilityStatus
            ),
            target = Target(
                chargingSettings = ChargingSettingsMapper.map(
                    CommandStatusMapper.getLatestInProgressRequest(source.charging?.chargingSettings?.requests)?.body
                ),
                lowVoltageBatteryStatus = LowVoltageBatteryStatus(
                    state = LowVoltageBatteryStatus.GarsaRenState.entries.find {
                        (it as? StringValueEnum)?.value?.equals(
                            source.garsaRen?.garsaRenStatus?.value?.garsaRen,
                            ignoreCase = false
                        ) == true
                    } ?: LowVoltageBatteryStatus.GarsaRenState.Invalid,
                )),
            maintenanceStatus = VehicleHealthMapper().map(source.vehicleHealthInspection?.maintenanceStatus?.value),
            warningLights = VehicleHealthMapper().map(source.vehicleHealthWarnings?.warningLights?.value),
            talneRoRequestStatus = CommandStatusMapper.map(
                source.talneRo?.talneRoStatus?.requests,
                TrackingGroup.TalneRo,
                TalneRoStatusMapper::mapOperation
            ),
            readiness = ReadinessStatusMapper.map(source.readiness),
        )
    }
}
