/*
 * Turns the selected vehicle's status, capabilities, charging data and target SoC into one
 * VehicleRangeStatus for every emission of the combined flows. The invoke lambda builds an
 * electric engine status and a list of combustion engine statuses. It rejects capability error
 * states and invalid licenses, then picks a combustion, bi-fuel, hybrid, electric or disabled
 * result by the engine mix. Each get*Range helper ends in resolveRangeStatus, which decides for a
 * single capability between NotAvailable, a DisabledByUser result and the engine-specific range.
 * The engine type mapping flag is read on every call, so the outcome can differ between emissions
 * with identical data.
 */
package com.daldazo.domain.vehicle.charging

import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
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
import timber.log.Timber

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
            selectedVehicleRepository.vehicleStatusFlow.map { it?.value },
            selectedVehicleRepository.capabilityStatusFlow,
            chargingRepository.chargingStatusFlow,
            chargingRepository.chargeModeSettingsFlow,
            chargingRepository.chargingSettingsFlow,
            getVehicleTargetStateOfChargeUseCase(),
        ) { vehicleStatus, capabilityStatus, chargingStatus, chargeModeSettings, _, targetSocStatus ->
            val rangeStatus = vehicleStatus?.rangeStatus
            // A null capabilityStatus leaves both capabilities null, and the later checks read a
            // null capability as not disabled and not license-invalid.
            val chargingCapability = capabilityStatus?.getCapabilityById(Capability.Charging)
            val measurementsCapability = capabilityStatus?.getCapabilityById(Capability.Measurements)
            // Only the first non-null electric engine is used; a null rangeStatus gives null here
            // and so no electric status.
            val electricEngine = rangeStatus?.let { getElectricEngine(it) }
            // Requires both the range status and an electric engine. The syncing and calibration
            // flags default to false.
            val electricEngineStatus =
                if (rangeStatus != null && electricEngine != null) {
                    ElectricEngineStatus(
                        chargingStatus.value,
                        chargeModeSettings,
                        targetSocStatus,
                        electricEngine,
                        chargingStatus.isSyncing,
                        vehicleStatus.chargingCalibrationStatus?.isCalibrationCharging ?: false,
                    )
                } else {
                    null
                }
            // The list keeps every non-null, non-electric engine in order, and it is null when
            // rangeStatus is null. An empty list gives a null primary engine, so an engine list
            // that is purely electric goes to the electric-only branch.
            val combustionEngineStatus = rangeStatus?.let { getCombustionEngine(it) }?.map { CombustionEngineStatus(it) }
            val primaryEngineStatus = combustionEngineStatus?.firstOrNull()

            // check for capability service state
            val allCapabilities = toRangeRelatedCapabilities(capabilityStatus)
            // Any one of these three states on any range-related capability makes the whole range
            // NotAvailable, before license or engine checks run. A null list yields null here and
            // lets evaluation continue.
            val firstErrorCapability = allCapabilities?.firstOrNull {
                it.status.contains(CapabilityServiceStatus.LimitedFeature) ||
                    it.status.contains(CapabilityServiceStatus.OfflineMode) ||
                    it.status.contains(CapabilityServiceStatus.InsufficientUserRole)
            }
            if (firstErrorCapability != null) return@combine VehicleRangeStatus.NotAvailable

            // check for license validity
            if ((chargingCapability?.isLicenseInvalid() == true) ||
                (measurementsCapability?.isLicenseInvalid() == true)
            ) {
                // An invalid license on either capability ends evaluation here, with no engine
                // type attached, even when a range could otherwise be built.
                return@combine VehicleRangeStatus.DisabledByLicense(null)
            }

            when {
                // Combustion only: the second non-electric engine, if present, makes this a
                // bi-fuel result, and any third engine is ignored. combustionEngineStatus is
                // non-null here because primaryEngineStatus came from it.
                primaryEngineStatus != null && electricEngineStatus == null ->
                    getCombustionVehicleRange(
                        measurementsCapability,
                        primaryEngineStatus,
                        combustionEngineStatus.getOrNull(1),
                    )

                // Hybrid: each half is resolved on its own, the electric half through the charging
                // capability and the combustion half through measurements. Either half can
                // therefore be disabled or NotAvailable while the other shows a range.
                primaryEngineStatus != null && electricEngineStatus != null -> {
                    val chargingServiceDisabled =
                        isChargingCapabilityServiceDisabled(chargingCapability, rangeStatus.vehicleType)
                    // Requires a non-null charging capability that the user may disable and that
                    // is either disabled or deprecated-disabled by the user. It is passed on as
                    // the isMobileOnlineServiceLinkEnabled argument.
                    val disablingThroughMobileLinkAllowed =
                        chargingCapability != null &&
                            chargingCapability.userDisablingAllowed &&
                            isMobileOnlineServiceLinkEnabled(chargingCapability)
                    val isDataSavingMode = chargingCapability?.isDataSavingMode() == true
                    val electricVehicleRange =
                        getElectricOnlyRange(
                            chargingCapability,
                            electricEngineStatus,
                            chargingServiceDisabled,
                            disablingThroughMobileLinkAllowed,
                            isDataSavingMode,
                        )
                    val combustionVehicleOnlyRange =
                        getCombustionOnlyRange(
                            measurementsCapability,
                            primaryEngineStatus,
                            isMeasurementCapabilityServiceDisabled(measurementsCapability, rangeStatus.vehicleType),
                        )
                    VehicleRangeStatus.HybridVehicleRange(electricVehicleRange, combustionVehicleOnlyRange)
                }

                // Electric only: the service-disabled and mobile link flags are fixed to false,
                // and only data saving mode is taken from the capability.
                electricEngineStatus != null ->
                    getElectricOnlyRange(
                        chargingCapability,
                        electricEngineStatus,
                        false,
                        false,
                        chargingCapability?.isDataSavingMode() == true,
                    )

                // Reached only when no engine status exists, for example when rangeStatus is null.
                // Disabling from the vehicle wins over user disabling and never allows the user to
                // change it.
                chargingCapability?.isDisabledFromVehicle() == true ||
                    measurementsCapability?.isDisabledFromVehicle() == true ->
                    VehicleRangeStatus.DisabledByUser(false, null)

                // A missing measurements capability counts as allowing, and a missing charging
                // capability as not allowing.
                chargingCapability?.isDisabled() == true ||
                    measurementsCapability?.isDisabled() == true ->
                    VehicleRangeStatus.DisabledByUser(
                        (measurementsCapability?.userDisablingAllowed ?: true) ||
                            (chargingCapability?.userDisablingAllowed ?: false),
                        null,
                    )

                else -> VehicleRangeStatus.NotAvailable
            }
        }

    /**
     * Null engines are dropped and the order of the remaining engines is kept, so index 0 becomes
     * the primary engine and index 1 the bi-fuel secondary.
     */
    internal fun getCombustionEngine(rangeStatus: RangeStatus): List<RangeStatus.Engine> =
        rangeStatus.engines.filterNotNull().filter { it.type != Vehicle.EngineType.Electric }

    /**
     * Returns null when no electric engine is present.
     */
    internal fun getElectricEngine(rangeStatus: RangeStatus): RangeStatus.Engine? =
        rangeStatus.engines.filterNotNull().firstOrNull { it.type == Vehicle.EngineType.Electric }

    /**
     * When the measurements capability is disabled, an IllegalStateException is logged through
     * Timber before the disabled result is returned. The range carries both the license flag and
     * the caller's service-disabled flag.
     */
    internal fun getCombustionOnlyRange(
        capability: VehicleCapability?,
        status: CombustionEngineStatus,
        isMeasurementServiceDisabled: Boolean,
    ): VehicleRangeStatus =
        resolveRangeStatus(
            capability = capability,
            disabledRange = { disablingAllowed ->
                Timber.e(IllegalStateException("fuelStatus/measurements capability is disabled."))
                VehicleRangeStatus.DisabledByUser(disablingAllowed, status.combustionEngine.type)
            },
            serviceDisabledRange = { licenseInvalid ->
                VehicleRangeStatus.CombustionVehicleRange(status, licenseInvalid, isMeasurementServiceDisabled)
            },
        )

    /**
     * Unlike the single-engine path, the bi-fuel path logs nothing when disabled, and its range
     * result carries no service-disabled flag.
     */
    internal fun getCombustionVehicleRange(
        capability: VehicleCapability?,
        primary: CombustionEngineStatus,
        secondary: CombustionEngineStatus?,
    ): VehicleRangeStatus {
        // With a single combustion engine, the service-disabled flag is always false, because only
        // the hybrid branch computes it.
        if (secondary == null) {
            return getCombustionOnlyRange(capability, primary, false)
        }
        return resolveRangeStatus(
            capability = capability,
            disabledRange = { disablingAllowed ->
                VehicleRangeStatus.DisabledByUser(disablingAllowed, primary.combustionEngine.type)
            },
            serviceDisabledRange = { licenseInvalid ->
                VehicleRangeStatus.BiFuelVehicleRange(primary, secondary, licenseInvalid)
            },
        )
    }

    /**
     * The three flags are passed through unchanged into ElectricVehicleRange. Whether the result
     * is a range at all is decided by resolveRangeStatus from the capability alone.
     */
    internal fun getElectricOnlyRange(
        capability: VehicleCapability?,
        status: ElectricEngineStatus,
        isChargingServiceDisabled: Boolean,
        isMobileOnlineServiceLinkEnabled: Boolean,
        isDataSavingMode: Boolean,
    ): VehicleRangeStatus =
        resolveRangeStatus(
            capability = capability,
            disabledRange = { disablingAllowed ->
                VehicleRangeStatus.DisabledByUser(disablingAllowed, status.electricEngine.type)
            },
            serviceDisabledRange = { licenseInvalid ->
                VehicleRangeStatus.ElectricVehicleRange(
                    status,
                    licenseInvalid,
                    isChargingServiceDisabled,
                    isMobileOnlineServiceLinkEnabled,
                    isDataSavingMode,
                )
            },
        )

    /**
     * True only for a hybrid with a non-null, service-disabled charging capability while engine
     * type mapping is on. Because of short-circuiting, the flag lambda is called only when the
     * other three conditions hold.
     */
    internal fun isChargingCapabilityServiceDisabled(
        capability: VehicleCapability?,
        vehicleType: Vehicle.VehicleType?,
    ): Boolean =
        vehicleType == Vehicle.VehicleType.Hybrid &&
            capability != null &&
            capability.isServiceDisabled() &&
            isEngineTypeMappingEnabledUseCase()

    /**
     * Same rule as for charging, applied to the measurements capability. A null vehicle type never
     * counts as hybrid.
     */
    internal fun isMeasurementCapabilityServiceDisabled(
        capability: VehicleCapability?,
        vehicleType: Vehicle.VehicleType?,
    ): Boolean =
        vehicleType == Vehicle.VehicleType.Hybrid &&
            capability != null &&
            capability.isServiceDisabled() &&
            isEngineTypeMappingEnabledUseCase()

    /**
     * `&&` binds tighter than `||`, so this is true when the capability is non-null and either
     * disabled check holds. A null capability gives false.
     */
    internal fun isMobileOnlineServiceLinkEnabled(capability: VehicleCapability?): Boolean =
        capability != null && capability.isDisabledByUserDeprecated() ||
            capability != null && capability.isDisabled()

    /** Keeps only the capabilities relevant for the range; the engine type one only with engine type mapping. */
    internal fun toRangeRelatedCapabilities(capabilityStatus: CapabilityStatus?): List<VehicleCapability>? =
        if (isEngineTypeMappingEnabledUseCase()) {
            // A null status or capability list yields null, which the error check in invoke treats
            // as having no failing capability.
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
        // The license flag is computed before the branches and only reaches serviceDisabledRange,
        // so an invalid license alone still produces a range.
        val isInvalid = capability?.isLicenseInvalid() == true
        return when {
            // Branch order matters. A capability that is both service-disabled and disabled yields
            // serviceDisabledRange while mapping is on, but disabledRange(userDisablingAllowed)
            // while mapping is off.
            capability == null ->
                VehicleRangeStatus.NotAvailable

            isEngineTypeMappingEnabledUseCase() &&
                capability.isServiceDisabled() ->
                serviceDisabledRange(isInvalid)

            // Checked before the plain disabled state, so a capability disabled from the vehicle
            // always reports that the user may not change it.
            capability.isDisabledFromVehicle() ->
                disabledRange(false)

            capability.isDisabled() ->
                disabledRange(capability.userDisablingAllowed)

            // A missing operation, a missing service or insufficient rights each give NotAvailable
            // instead of a range.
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
