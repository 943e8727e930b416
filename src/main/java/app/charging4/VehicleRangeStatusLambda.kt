/*
 * Builds a VehicleRangeStatus from optional vehicle, capability and charging inputs, and relies on
 * GetVehicleRangeStatusUseCase for each engine and range calculation. It first derives electric
 * and combustion engine statuses from vehicleStatus's rangeStatus. It then checks capability
 * service states, then licenses, and only after that picks a range based on which engine statuses
 * exist. The earlier checks win: a capability in a limited, offline or insufficient-role state
 * returns NotAvailable even when a license is also invalid.
 */
package app.charging4

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.chargemode.ChargeModeSettings
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.ChargingStatus
import com.daldazo.domain.models.vehicle.status.CombustionEngineStatus
import com.daldazo.domain.models.vehicle.status.ElectricEngineStatus
import com.daldazo.domain.models.vehicle.status.TargetSocStatus
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase

internal class VehicleRangeStatusLambda(private val useCase: GetVehicleRangeStatusUseCase) {
    suspend operator fun invoke(
        vehicleStatus: VehicleStatus?,
        capabilityStatus: CapabilityStatus?,
        chargingStatus: AsyncResult<ChargingStatus?>?,
        chargeModeSettings: ChargeModeSettings?,
        chargingSettings: ChargingSettings?,
        targetSocStatus: TargetSocStatus?,
    ): VehicleRangeStatus {
        // Every engine value below depends on this. When vehicleStatus or its rangeStatus is null,
        // both engine statuses stay null, and only the capability checks and the final disabled
        // branch can decide the result.
        val vehicleCombustionEngine = vehicleStatus?.rangeStatus
        val chargingCapability = capabilityStatus?.getCapabilityById(Capability.Charging)
        val measurementsCapability = capabilityStatus?.getCapabilityById(Capability.Measurements)
        val vehicleElectricEngine =
            if (vehicleCombustionEngine != null) {
                useCase.getElectricEngine(vehicleCombustionEngine)
            } else {
                null
            }
        // This is built only when both rangeStatus and the derived electric engine exist. A
        // missing chargingStatus leaves charging null and isSyncing false, and a missing
        // calibration status gives isCalibrationCharging false.
        val electricEngineStatus =
            if (vehicleCombustionEngine != null && vehicleElectricEngine != null) {
                ElectricEngineStatus(
                    charging = chargingStatus?.value,
                    chargeMode = chargeModeSettings,
                    targetState = targetSocStatus,
                    engine = vehicleElectricEngine,
                    isSyncing = chargingStatus?.isSyncing ?: false,
                    isCalibrationCharging =
                        vehicleStatus.chargingCalibrationStatus?.isCalibrationCharging ?: false,
                )
            } else {
                null
            }
        val vehicleCombustionEngines =
            if (vehicleCombustionEngine != null) {
                useCase.getCombustionEngine(vehicleCombustionEngine)
            } else {
                null
            }
        // Each combustion engine from the use case is wrapped in its own CombustionEngineStatus in
        // the same order, so index 0 is the primary engine and index 1 the secondary.
        val combustionEngineStatus =
            if (vehicleCombustionEngine != null && vehicleCombustionEngines != null) {
                vehicleCombustionEngines.map { CombustionEngineStatus(it) }
            } else {
                null
            }
        // This is null when there are no combustion engines or the list is empty, and that null
        // routes the vehicle to the electric-only or disabled branches.
        val primaryEngineStatus = combustionEngineStatus?.firstOrNull()

        // check for capability service state
        val allCapabilities = useCase.toRangeRelatedCapabilities(capabilityStatus)
        // A null capability list yields null here, so the check passes and evaluation continues.
        val firstErrorCapability = allCapabilities?.firstOrNull {
            it.status.contains(CapabilityServiceStatus.LimitedFeature) ||
                it.status.contains(CapabilityServiceStatus.OfflineMode) ||
                it.status.contains(CapabilityServiceStatus.InsufficientUserRole)
        }
        if (firstErrorCapability != null) return VehicleRangeStatus.NotAvailable

        // check for license validity
        if ((chargingCapability?.isLicenseInvalid == true) ||
            (measurementsCapability?.isLicenseInvalid == true)
        ) {
            // An invalid license on either the charging or the measurements capability alone is
            // enough to reach this.
            return VehicleRangeStatus.DisabledByLicense(null)
        }

        return when {
            // With combustion engines but no electric engine status, the second combustion entry
            // is passed as secondary; a single engine passes null there.
            primaryEngineStatus != null && electricEngineStatus == null ->
                useCase.getCombustionVehicleRange(
                    measurementsCapability,
                    primaryEngineStatus,
                    secondaryCombustionEngine = combustionEngineStatus?.getOrNull(1),
                )
            primaryEngineStatus != null && electricEngineStatus != null -> {
                val chargingServiceDisabled =
                    useCase.isChargingCapabilityServiceDisabled(
                        chargingCapability,
                        vehicleCombustionEngine?.vehicleType,
                    )
                // Both conditions must hold. The && chain short-circuits, so
                // isMobileOnlineServiceLinkEnabled runs only for a present capability with
                // userDisablingAllowed set.
                val disablingThroughMobileLinkAllowed =
                    (chargingCapability != null) &&
                        chargingCapability.userDisablingAllowed &&
                        useCase.isMobileOnlineServiceLinkEnabled(chargingCapability)
                // This is true only when chargingCapability exists and its isDataSavingMode is
                // true; a null capability gives false.
                val isWeatherModeEnabled = chargingCapability?.isDataSavingMode == true
                val electricVehicleRange =
                    useCase.getElectricOnlyRange(
                        chargingCapability,
                        electricEngineStatus,
                        chargingServiceDisabled,
                        disablingThroughMobileLinkAllowed,
                        isWeatherModeEnabled,
                    )
                // The combustion side takes its disabled-service flag from the measurements
                // capability, while the electric side above uses the charging capability's flag.
                val combustionVehicleOnlyRange =
                    useCase.getCombustionOnlyRange(
                        measurementsCapability,
                        primaryEngineStatus,
                        drivenByDisabledServiceAllowed =
                            useCase.isMeasurementCapabilityServiceDisabled(
                                measurementsCapability,
                                vehicleCombustionEngine?.vehicleType,
                            ),
                    )
                VehicleRangeStatus.HybridVehicleRange(
                    electricVehicleOnlyRange = electricVehicleRange,
                    combustionVehicleOnlyRange = combustionVehicleOnlyRange,
                )
            }
            // This is reached only when there is no primary combustion engine. Unlike the hybrid
            // case, both disabled-service flags are fixed to false here.
            electricEngineStatus != null ->
                useCase.getElectricOnlyRange(
                    capability = chargingCapability,
                    electricEngine = electricEngineStatus,
                    drivenByDisabledServiceAllowed = false,
                    disablingThroughMobileLinkAllowed = false,
                    isWeatherModeEnabled = chargingCapability?.isDataSavingMode == true,
                )
            else -> {
                when {
                    // A capability disabled from the vehicle takes precedence over a plain
                    // disabled one and never allows a permission request.
                    chargingCapability?.isDisabledFromVehicle == true ||
                        measurementsCapability?.isDisabledFromVehicle == true ->
                        VehicleRangeStatus.DisabledByUser(permissionRequestAllowed = false, null)
                    chargingCapability?.isDisabled == true ||
                        measurementsCapability?.isDisabled == true -> {
                        // A missing measurements capability counts as true. For example, a null
                        // measurements capability with a disabled charging capability whose
                        // userDisablingAllowed is false still gives permissionRequestAllowed true.
                        val disablingAllowed =
                            (measurementsCapability?.userDisablingAllowed ?: true) ||
                                (chargingCapability?.userDisablingAllowed ?: false)
                        VehicleRangeStatus.DisabledByUser(permissionRequestAllowed = disablingAllowed, null)
                    }
                    else -> VehicleRangeStatus.NotAvailable
                }
            }
        }
    }
}
