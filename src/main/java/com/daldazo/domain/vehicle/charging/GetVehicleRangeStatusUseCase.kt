package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.CombustionEngineStatus
import com.daldazo.domain.models.vehicle.status.ElectricEngineStatus
import com.daldazo.domain.models.vehicle.status.RangeStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.lib.flow.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The engine type mapping flag is read on every emission, so a change takes effect with the next
 * upstream value.
 */
class GetVehicleRangeStatusUseCase(
    private val selectedVehicleRepository: SelectedVehicleRepository,
    private val chargingRepository: ChargingRepository,
    private val getVehicleTargetStateOfChargeUseCase: GetVehicleTargetStateOfChargeUseCase,
    private val isEngineTypeMappingEnabledUseCase: () -> Boolean,
) {

    /**
     * Use case that combines vehicle status, capability status and charging flows to get status
     * regarding crucial services or capabilities that are required in order to properly render
     * text and UI components of the Range area.
     */
    operator fun invoke(): Flow<VehicleRangeStatus> =
        combine(
            selectedVehicleRepository.vehicleStatusFlow.map { it.value },
            selectedVehicleRepository.capabilityStatusFlow,
            chargingRepository.chargingStatusFlow,
            chargingRepository.chargeModeSettingsFlow,
            chargingRepository.chargingSettingsFlow,
            getVehicleTargetStateOfChargeUseCase(),
        ) { vehicleStatus, capabilityStatus, chargingStatus, chargeModeSettings, chargingSettings, targetSocStatus ->
            val rangeStatus = vehicleStatus?.rangeStatus ?: return@combine VehicleRangeStatus.NotAvailable
            // A null capability status gives an empty list, so every capability below is null and
            // resolveRangeStatus returns NotAvailable.
            val capabilities = toRangeRelatedCapabilities(capabilityStatus).orEmpty()
            // With duplicate ids the first entry wins.
            val chargingCapability = capabilities.firstOrNull { it.id == Capability.Charging }
            val fuelStatusCapability = capabilities.firstOrNull { it.id == Capability.FuelStatus }
            val measurementCapability = capabilities.firstOrNull { it.id == Capability.Measurements }
            val vehicleType = vehicleStatus.vehicleType
            // True only for hybrids with engine type mapping on; other vehicle types never get a
            // disabled charging or measurement service.
            val isChargingServiceDisabled = isChargingCapabilityServiceDisabled(chargingCapability, vehicleType)
            val isMeasurementServiceDisabled =
                isMeasurementCapabilityServiceDisabled(measurementCapability, vehicleType)
            // Null engine entries are skipped, and only the first electric engine is used.
            val electricEngine = getElectricEngine(rangeStatus)
            // Every non-electric engine counts as combustion, kept in list order.
            val combustionEngines = getCombustionEngine(rangeStatus).map { CombustionEngineStatus(engine = it) }
            val primaryCombustion = combustionEngines.firstOrNull()
            // A third or later combustion engine is ignored.
            val secondaryCombustion = combustionEngines.getOrNull(1)
            when {
                // Must stay before the plain electric branch, which matches any electric engine. A
                // hybrid whose charging service is disabled is shown as combustion-only and judged
                // by the fuel status capability. Without a combustion engine it still falls
                // through to the electric view.
                electricEngine != null && isChargingServiceDisabled && primaryCombustion != null ->
                    getCombustionOnlyRange(fuelStatusCapability, primaryCombustion, isMeasurementServiceDisabled)

                electricEngine != null ->
                    getElectricOnlyRange(
                        capability = chargingCapability,
                        status = ElectricEngineStatus(
                            engine = electricEngine,
                            chargingStatus = chargingStatus,
                            chargeModeSettings = chargeModeSettings,
                            chargingSettings = chargingSettings,
                            targetSoc = targetSocStatus,
                        ),
                        isMobileOnlineServiceLinkEnabled = isMobileOnlineServiceLinkEnabled(chargingCapability),
                        isChargingServiceDisabled = isChargingServiceDisabled,
                        isMeasurementServiceDisabled = isMeasurementServiceDisabled,
                    )

                primaryCombustion != null ->
                    getCombustionVehicleRange(fuelStatusCapability, primaryCombustion, secondaryCombustion)

                else ->
                    VehicleRangeStatus.NotAvailable
            }
        }

    private fun getCombustionEngine(rangeStatus: RangeStatus): List<RangeStatus.Engine> =
        rangeStatus.engines.filterNotNull().filter { it.type != Vehicle.EngineType.Electric }

    private fun getElectricEngine(rangeStatus: RangeStatus): RangeStatus.Engine? =
        rangeStatus.engines.filterNotNull().firstOrNull { it.type == Vehicle.EngineType.Electric }

    private fun getCombustionOnlyRange(
        capability: VehicleCapability?,
        status: CombustionEngineStatus,
        isMeasurementServiceDisabled: Boolean,
    ): VehicleRangeStatus =
        resolveRangeStatus(
            capability = capability,
            disabledRange = { disablingAllowed ->
                VehicleRangeStatus.CombustionDisabled(status, disablingAllowed)
            },
            serviceDisabledRange = { licenseInvalid ->
                VehicleRangeStatus.Combustion(status, null, licenseInvalid, isMeasurementServiceDisabled)
            },
        )

    private fun getCombustionVehicleRange(
        capability: VehicleCapability?,
        primary: CombustionEngineStatus,
        secondary: CombustionEngineStatus?,
    ): VehicleRangeStatus {
        // A single engine gets the combustion-only view. Measurement service is always reported as
        // enabled on this path.
        if (secondary == null) {
            return getCombustionOnlyRange(capability, primary, false)
        }
        return resolveRangeStatus(
            capability = capability,
            disabledRange = { disablingAllowed ->
                VehicleRangeStatus.CombustionDisabled(primary, disablingAllowed)
            },
            serviceDisabledRange = { licenseInvalid ->
                VehicleRangeStatus.Combustion(primary, secondary, licenseInvalid, false)
            },
        )
    }

    private fun getElectricOnlyRange(
        capability: VehicleCapability?,
        status: ElectricEngineStatus,
        isMobileOnlineServiceLinkEnabled: Boolean,
        isChargingServiceDisabled: Boolean,
        isMeasurementServiceDisabled: Boolean,
    ): VehicleRangeStatus =
        resolveRangeStatus(
            capability = capability,
            disabledRange = { disablingAllowed ->
                VehicleRangeStatus.ElectricDisabled(status, disablingAllowed)
            },
            serviceDisabledRange = { licenseInvalid ->
                VehicleRangeStatus.Electric(
                    status,
                    licenseInvalid,
                    isMobileOnlineServiceLinkEnabled,
                    isChargingServiceDisabled,
                    isMeasurementServiceDisabled,
                )
            },
        )

    /**
     * The flag is read last, so it is only called for hybrids whose charging capability has a
     * disabled service.
     */
    private fun isChargingCapabilityServiceDisabled(
        capability: VehicleCapability?,
        vehicleType: Vehicle.VehicleType,
    ): Boolean =
        vehicleType == Vehicle.VehicleType.Hybrid &&
            capability != null &&
            capability.isServiceDisabled() &&
            isEngineTypeMappingEnabledUseCase()

    private fun isMeasurementCapabilityServiceDisabled(
        capability: VehicleCapability?,
        vehicleType: Vehicle.VehicleType,
    ): Boolean =
        vehicleType == Vehicle.VehicleType.Hybrid &&
            capability != null &&
            capability.isServiceDisabled() &&
            isEngineTypeMappingEnabledUseCase()

    /**
     * && binds tighter than ||, so this is true when the capability exists and is disabled by the
     * user or disabled. A null capability gives false.
     */
    private fun isMobileOnlineServiceLinkEnabled(capability: VehicleCapability?): Boolean =
        capability != null && capability.isDisabledByUserDeprecated() ||
            capability != null && capability.isDisabled()

    /** Keeps only the capabilities relevant for the range; the engine type one only with engine type mapping. */
    private fun toRangeRelatedCapabilities(capabilityStatus: CapabilityStatus?): List<VehicleCapability>? =
        if (isEngineTypeMappingEnabledUseCase()) {
            capabilityStatus?.capabilities?.filter {
                it.id == Capability.Charging ||
                    it.id == Capability.FuelStatus ||
                    it.id == Capability.Measurements ||
                    it.id == Capability.EngineType
            }
        } else {
            capabilityStatus?.capabilities?.filter {
                it.id == Capability.Charging ||
                    it.id == Capability.FuelStatus ||
                    it.id == Capability.Measurements
            }
        }

    /**
     * Maps the capability state to a range status: [disabledRange] gets whether the user may
     * change the disabling, [serviceDisabledRange] gets whether the license is invalid.
     */
    private fun resolveRangeStatus(
        capability: VehicleCapability?,
        disabledRange: (Boolean) -> VehicleRangeStatus,
        serviceDisabledRange: (Boolean) -> VehicleRangeStatus,
    ): VehicleRangeStatus {
        // Computed before the checks; false when the capability is null.
        val isInvalid = capability?.isLicenseInvalid() == true
        // The first matching check wins, so the order sets the priority. When nothing blocks,
        // serviceDisabledRange builds the regular status with isInvalid passed through.
        return when {
            capability == null ->
                VehicleRangeStatus.NotAvailable

            // A disabled service outranks every other state, but only with engine type mapping on;
            // without it this state has no branch of its own.
            isEngineTypeMappingEnabledUseCase() &&
                capability.isServiceDisabled() ->
                serviceDisabledRange(isInvalid)

            // Checked before isDisabled, so a vehicle-side disabling always reports
            // disablingAllowed as false, whatever userDisablingAllowed holds.
            capability.isDisabledFromVehicle() ->
                disabledRange(false)

            capability.isDisabled() ->
                disabledRange(capability.userDisablingAllowed)

            // A missing operation, a missing service and insufficient rights hide the range
            // instead of showing a disabled view.
            capability.isOperationMissing() ->
                VehicleRangeStatus.NotAvailable

            capability.isServiceMissing() ->
                VehicleRangeStatus.NotAvailable

            capability.hasInsufficientRights() ->
                VehicleRangeStatus.NotAvailable

            else ->
                serviceDisabledRange(isInvalid)
        }
    }
}
